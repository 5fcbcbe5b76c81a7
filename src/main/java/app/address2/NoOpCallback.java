/*
 * Mapbox location-click listener that ignores every click on the location component.
 */
package app.address2;

import com.mapbox.mapboxsdk.location.OnLocationClickListener;

public final class NoOpCallback implements OnLocationClickListener {
    @Override
    public final void onLocationComponentClick() {

    }
}
