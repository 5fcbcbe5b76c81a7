// Stand-in for Mapbox GL Android 9's com.mapbox.mapboxsdk.location.OnLocationClickListener (not served).
package com.mapbox.mapboxsdk.location;

public interface OnLocationClickListener {
    void onLocationComponentClick();
}
