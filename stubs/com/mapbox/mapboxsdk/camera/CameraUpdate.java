// Stand-in for Mapbox GL Android 9's com.mapbox.mapboxsdk.camera.CameraUpdate (not served).
package com.mapbox.mapboxsdk.camera;

import com.mapbox.mapboxsdk.maps.MapboxMap;

public interface CameraUpdate {
    CameraPosition getCameraPosition(MapboxMap mapboxMap);
}
