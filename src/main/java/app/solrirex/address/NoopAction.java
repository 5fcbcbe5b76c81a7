package app.solrirex.address;

import com.mapbox.mapboxsdk.location.OnLocationClickListener;

/**
 * onLocationComponentClick() returns immediately, so a tap on the location has no effect.
 */
public final class NoopAction implements OnLocationClickListener {

    @Override
    public void onLocationComponentClick() {}
}
