/*
 * Copies the map camera's target into the Maps activity each time the camera stops moving, so
 * latitude and longitude follow the map centre that the next button sends on.
 */
package com.example.solrirex.Menu.Profile.addres.Add_adres;

import com.mapbox.mapboxsdk.maps.MapboxMap;

public final class CameraIdleCallback implements MapboxMap.OnCameraIdleListener {
    public final StyleLoadedCallback styleLoadedCallback;

    public CameraIdleCallback(StyleLoadedCallback styleLoadedCallback) {
        this.styleLoadedCallback = styleLoadedCallback;
    }

    @Override
    public void onCameraIdle() {
        Maps maps = styleLoadedCallback.mapReadyCallback.maps;
        maps.latitude = styleLoadedCallback.mapboxMap.getCameraPosition().target.getLatitude();
        maps.longitude = styleLoadedCallback.mapboxMap.getCameraPosition().target.getLongitude();
    }
}
