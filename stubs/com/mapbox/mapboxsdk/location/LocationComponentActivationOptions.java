// Stand-in for Mapbox GL Android 9's com.mapbox.mapboxsdk.location.LocationComponentActivationOptions (not served).
// The stand-in LocationComponent runs no location engine of its own: the screens ask for none
// (useDefaultLocationEngine(false)) and hand it their locations (forceLocationUpdate).
package com.mapbox.mapboxsdk.location;

import android.content.Context;
import com.mapbox.mapboxsdk.maps.Style;

/**
 * Carries only the style and the puck options from the builder to LocationComponent activation;
 * the context is kept by the builder but not passed on.
 */
public final class LocationComponentActivationOptions {
    final Style style;
    final LocationComponentOptions locationComponentOptions;

    private LocationComponentActivationOptions(Builder b) {
        this.style = b.style;
        this.locationComponentOptions = b.locationComponentOptions;
    }

    public static Builder builder(Context context, Style style) {
        return new Builder(context, style);
    }

    public static final class Builder {
        private final Context context;
        private final Style style;
        private LocationComponentOptions locationComponentOptions;

        public Builder(Context context, Style style) {
            this.context = context;
            this.style = style;
        }

        public Builder locationComponentOptions(LocationComponentOptions options) {
            this.locationComponentOptions = options;
            return this;
        }

        /**
         * The flag is ignored in this stub, while Mapbox sets up its default location engine when
         * it is true.
         */
        public Builder useDefaultLocationEngine(boolean useDefaultLocationEngine) {
            return this;
        }

        public LocationComponentActivationOptions build() {
            if (style == null) {
                throw new NullPointerException("Style in LocationComponentActivationOptions is null. Make sure the Style object isn't null. Wait for the map to fully load before passing the Style object to LocationComponentActivationOptions.");
            }
            if (!style.isFullyLoaded()) {
                throw new IllegalArgumentException("Style in LocationComponentActivationOptions isn't fully loaded. Wait for the map to fully load before passing the Style object to LocationComponentActivationOptions.");
            }
            return new LocationComponentActivationOptions(this);
        }
    }
}
