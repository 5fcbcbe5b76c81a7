// Stand-in for the resource class of Mapbox GL Android 9 (com.mapbox.mapboxsdk.R; the SDK is not served):
// the one resource the screens name, the location puck's default style, lives in the app's res/values/map.xml.
package com.mapbox.mapboxsdk;

public final class R {
    private R() {
    }

    public static final class style {
        public static final int mapbox_LocationComponent = com.example.solrirex.R.style.mapbox_LocationComponent;

        private style() {
        }
    }
}
