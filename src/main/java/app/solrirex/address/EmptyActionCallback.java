package app.solrirex.address;

import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;

/**
 * Adds no members of its own beyond what Marker.OnMarkerClickListener declares: a tap on the marker
 * does nothing.
 */
public final class EmptyActionCallback implements Marker.OnMarkerClickListener {

    @Override
    public boolean onMarkerClick(Marker marker, MapView mapView) {
        return false;
    }
}
