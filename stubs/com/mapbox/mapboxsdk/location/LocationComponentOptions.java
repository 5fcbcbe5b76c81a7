// Stand-in for Mapbox GL Android 9's com.mapbox.mapboxsdk.location.LocationComponentOptions (not served): how the
// location puck would be drawn. createFromAttributes reads the style's android:elevation, android:alpha (accuracy
// circle) and android:colorAccent (accuracy colour); the app's res/values/map.xml defines mapbox_LocationComponent.
package com.mapbox.mapboxsdk.location;

import android.content.Context;
import android.content.res.TypedArray;

/**
 * Holds only the puck's elevation, accuracy alpha and accuracy colour, far fewer settings than
 * Mapbox's class, and nothing in this stub draws with them.
 */
public final class LocationComponentOptions {
    private static final int[] ATTRS = {android.R.attr.alpha, android.R.attr.colorAccent, android.R.attr.elevation};
    private final float elevation;
    private final float accuracyAlpha;
    private final int accuracyColor;

    private LocationComponentOptions(Builder b) {
        this.elevation = b.elevation;
        this.accuracyAlpha = b.accuracyAlpha;
        this.accuracyColor = b.accuracyColor;
    }

    /**
     * Mapbox reads its own mapbox_ style attributes here, not android ones, and fills many more
     * settings from them.
     */
    public static LocationComponentOptions createFromAttributes(Context context, int styleRes) {
        TypedArray a = context.obtainStyledAttributes(styleRes, ATTRS);
        try {
            Builder b = new Builder();
            b.accuracyAlpha = a.getFloat(0, 0.15f);
            b.accuracyColor = a.getColor(1, 0xFF4A90E2);
            b.elevation = a.getDimension(2, 0);
            return b.build();
        } finally {
            a.recycle();
        }
    }

    public Builder toBuilder() {
        return new Builder(this);
    }

    public static final class Builder {
        private float elevation;
        private float accuracyAlpha;
        private int accuracyColor;

        Builder() {
        }

        public Builder(LocationComponentOptions options) {
            this.elevation = options.elevation;
            this.accuracyAlpha = options.accuracyAlpha;
            this.accuracyColor = options.accuracyColor;
        }

        public Builder elevation(float elevation) {
            this.elevation = elevation;
            return this;
        }

        public Builder accuracyAlpha(float accuracyAlpha) {
            this.accuracyAlpha = accuracyAlpha;
            return this;
        }

        public Builder accuracyColor(int accuracyColor) {
            this.accuracyColor = accuracyColor;
            return this;
        }

        public LocationComponentOptions build() {
            return new LocationComponentOptions(this);
        }
    }
}
