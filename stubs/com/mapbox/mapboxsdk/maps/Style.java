// Stand-in for Mapbox GL Android 9's com.mapbox.mapboxsdk.maps.Style (not served). Nothing is drawn, so the
// style's JSON is not fetched: the style counts as loaded once MapboxMap.setStyle delivers it.
package com.mapbox.mapboxsdk.maps;

public class Style {
    boolean fullyLoaded;

    Style(Builder builder) {
    }

    public boolean isFullyLoaded() {
        return fullyLoaded;
    }

    public interface OnStyleLoaded {
        void onStyleLoaded(Style style);
    }

    public static class Builder {
        String uri;

        public Builder fromUri(String uri) {
            this.uri = uri;
            return this;
        }

        public Builder fromUrl(String url) {
            return fromUri(url);
        }
    }
}
