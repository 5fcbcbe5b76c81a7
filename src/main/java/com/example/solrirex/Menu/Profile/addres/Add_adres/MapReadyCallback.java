/*
 * First step of the map setup chain: once the map is ready it is stored on Maps and a remote style
 * is requested, and StyleLoadedCallback gets this object to reach maps and latLng.
 */
package com.example.solrirex.Menu.Profile.addres.Add_adres;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback;
import com.mapbox.mapboxsdk.maps.Style;

public final class MapReadyCallback implements OnMapReadyCallback {
    public final Maps maps;
    public final LatLng latLng;

    public MapReadyCallback(Maps maps, LatLng latLng) {
        this.maps = maps;
        this.latLng = latLng;
    }

    @Override
    public void onMapReady(MapboxMap mapboxMap) {
        // Set before the style loads, so Maps.mapboxMap is non-null while Maps.style may still be
        // null.
        maps.mapboxMap = mapboxMap;
        mapboxMap.setStyle(new Style.Builder().fromUrl("https://map.ir/vector/styles/main/main_mobile_style.json"),
                new StyleLoadedCallback(this, mapboxMap));
    }
}
