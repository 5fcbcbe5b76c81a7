// Stand-in for Mapbox GL Android 9's com.mapbox.mapboxsdk.maps.OnMapReadyCallback (not served).
package com.mapbox.mapboxsdk.maps;

public interface OnMapReadyCallback {
    void onMapReady(MapboxMap mapboxMap);
}
