// Stand-in for Mapbox GL Android 9's com.mapbox.mapboxsdk.geometry.LatLng (the Mapbox map SDK is not served):
// a point in degrees.
package com.mapbox.mapboxsdk.geometry;

public class LatLng {
    private double latitude;
    private double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
