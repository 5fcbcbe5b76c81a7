// Stand-in for Mapbox GL Android 9's com.mapbox.mapboxsdk.camera.CameraUpdateFactory (not served).
// A negative bearing, tilt or zoom keeps the camera's current value, as in Mapbox;
// nothing is drawn, so the padding is not used.
package com.mapbox.mapboxsdk.camera;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapboxMap;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraPositionUpdate(-1, latLng, -1, -1, null);
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, double zoom) {
        return new CameraPositionUpdate(-1, latLng, -1, zoom, null);
    }

    public static final class CameraPositionUpdate implements CameraUpdate {
        private final double bearing;
        private final LatLng target;
        private final double tilt;
        private final double zoom;

        public CameraPositionUpdate(double bearing, LatLng target, double tilt, double zoom, double[] padding) {
            this.bearing = bearing;
            this.target = target;
            this.tilt = tilt;
            this.zoom = zoom;
        }

        @Override
        public CameraPosition getCameraPosition(MapboxMap mapboxMap) {
            CameraPosition now = mapboxMap.getCameraPosition();
            return new CameraPosition(target != null ? target : now.target, zoom < 0 ? now.zoom : zoom,
                    tilt < 0 ? now.tilt : tilt, bearing < 0 ? now.bearing : bearing);
        }
    }
}
