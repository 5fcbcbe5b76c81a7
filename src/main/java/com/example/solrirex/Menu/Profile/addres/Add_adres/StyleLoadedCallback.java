/*
 * Last step of the map setup chain: stores the loaded style on Maps, which lets the location
 * button go on, moves the camera to the start point at zoom 11 over 300 ms, and adds the
 * camera-idle listener that tracks the chosen point.
 */
package com.example.solrirex.Menu.Profile.addres.Add_adres;

import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Style;

public final class StyleLoadedCallback implements Style.OnStyleLoaded {
    public final MapReadyCallback mapReadyCallback;
    public final MapboxMap mapboxMap;

    public StyleLoadedCallback(MapReadyCallback mapReadyCallback, MapboxMap mapboxMap) {
        this.mapReadyCallback = mapReadyCallback;
        this.mapboxMap = mapboxMap;
    }

    @Override
    public void onStyleLoaded(Style style) {
        Maps maps = mapReadyCallback.maps;
        maps.style = style;
        LatLng latLng = mapReadyCallback.latLng;
        maps.mapboxMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 11.0), 300);
        mapboxMap.addOnCameraIdleListener(new CameraIdleCallback(this));
    }
}
