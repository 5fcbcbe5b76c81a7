package com.example.solrirex.Menu.Addpasmand.addrespasman;

import com.mapbox.mapboxsdk.maps.MapboxMap;

/**
 * Keeps the activity's latitude and longitude in step with the map camera target. The next button
 * reads them.
 */
public final class CameraIdleCallback implements MapboxMap.b_2 {
    public final StyleLoadedCallback styleLoadedCallback;

    public CameraIdleCallback(final StyleLoadedCallback styleLoadedCallback) {
        this.styleLoadedCallback = styleLoadedCallback;

    }
    @Override
    public final void d() {
        // Both values come from the target at the moment the callback runs, so the last call wins.
        styleLoadedCallback.mapReadyCallback.activity.latitude = styleLoadedCallback.mapboxMap.b().target.b();
        styleLoadedCallback.mapReadyCallback.activity.longitude = styleLoadedCallback.mapboxMap.b().target.c();
    }
}
