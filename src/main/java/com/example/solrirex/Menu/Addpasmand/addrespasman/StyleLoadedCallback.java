package com.example.solrirex.Menu.Addpasmand.addrespasman;

import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Style;

/**
 * Finishes map setup once the style exists. It stores the style, moves the camera and starts
 * tracking the picked point.
 */
public final class StyleLoadedCallback implements Style.OnStyleLoaded {
    public final MapReadyCallback mapReadyCallback;
    public final MapboxMap mapboxMap;

    public StyleLoadedCallback(MapReadyCallback mapReadyCallback, MapboxMap mapboxMap) {
        this.mapReadyCallback = mapReadyCallback;
        this.mapboxMap = mapboxMap;
    }

    @Override
    public final void onStyleLoaded(Style style) {
        // Storing the style here is what lets the location button activate. Before this a tap does nothing.
        mapReadyCallback.activity.style = style;
        MapboxMap activityMap = mapReadyCallback.activity.mapboxMap;
        CameraUpdateFactory.CameraPositionUpdate cameraUpdate =
                new CameraUpdateFactory.CameraPositionUpdate(-1.0, mapReadyCallback.latLng, -1.0, 11.0, null);
        // Move the camera to the given position at zoom 11
        activityMap.animateCamera(cameraUpdate, 300);
        // Registered only after the style loads, so the picked point stays 0.0 until then.
        mapboxMap.addOnCameraIdleListener(new CameraIdleCallback(this));
    }
}
