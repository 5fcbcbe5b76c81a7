/*
 * Each time the map camera stops moving, copies the camera's centre into the activity's latitude
 * and longitude. It reaches the activity through StyleLoadedCallback and MapReadyCallback, and the
 * next button reads the values it writes.
 */
package com.example.solrirex.Menu.Addpasmand.addrespasman;

import com.mapbox.mapboxsdk.maps.MapboxMap;

public final class CameraIdleCallback implements MapboxMap.OnCameraIdleListener {
    public final StyleLoadedCallback styleLoadedCallback;

    public CameraIdleCallback(final StyleLoadedCallback styleLoadedCallback) {
        this.styleLoadedCallback = styleLoadedCallback;

    }
    @Override
    public final void onCameraIdle() {
        styleLoadedCallback.mapReadyCallback.activity.latitude = styleLoadedCallback.mapboxMap.getCameraPosition().target.getLatitude();
        styleLoadedCallback.mapReadyCallback.activity.longitude = styleLoadedCallback.mapboxMap.getCameraPosition().target.getLongitude();
    }
}
