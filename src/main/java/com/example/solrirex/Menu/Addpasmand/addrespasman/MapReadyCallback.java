/*
 * Runs once the map is ready: it stores the map on the activity, then starts loading a style from
 * a URL. It hands itself and the map to StyleLoadedCallback, which reads the activity and the
 * starting position from it.
 */
package com.example.solrirex.Menu.Addpasmand.addrespasman;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback;
import com.mapbox.mapboxsdk.maps.Style;

public final class MapReadyCallback implements OnMapReadyCallback {
    public final LatLng latLng;
    public final Map_new1 activity;

    public MapReadyCallback(Map_new1 activity, LatLng latLng) {
        this.activity = activity;
        this.latLng = latLng;
    }

    @Override
    public final void onMapReady(MapboxMap mapboxMap) {
        activity.mapboxMap = mapboxMap;
        Style.Builder styleBuilder = new Style.Builder();
        styleBuilder.fromUrl("https://map.ir/vector/styles/main/main_mobile_style.json");
        mapboxMap.setStyle(styleBuilder, new StyleLoadedCallback(this, mapboxMap));
    }
}
