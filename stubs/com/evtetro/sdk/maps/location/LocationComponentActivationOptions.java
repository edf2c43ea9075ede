// Stand-in for the map engine's LocationComponentActivationOptions (outside code, not served).
package com.evtetro.sdk.maps.location;

import android.content.Context;

import com.evtetro.sdk.maps.Style;
import com.evtetro.sdk.maps.location.engine.LocationEngine;
import com.evtetro.sdk.maps.location.engine.LocationEngineProvider;

public final class LocationComponentActivationOptions {

    final Context context;
    final Style style;
    final LocationEngine locationEngine;
    final LocationComponentOptions locationComponentOptions;
    final boolean useSpecializedLocationLayer;

    private LocationComponentActivationOptions(Builder builder) {
        context = builder.context;
        style = builder.style;
        locationEngine = builder.useDefaultLocationEngine && !builder.engineSet
                ? LocationEngineProvider.getBestLocationEngine(builder.context) : builder.locationEngine;
        locationComponentOptions = builder.locationComponentOptions;
        useSpecializedLocationLayer = builder.useSpecializedLocationLayer;
    }

    public static Builder builder(Context context, Style style) {
        return new Builder(context, style);
    }

    public static final class Builder {

        private final Context context;
        private final Style style;
        private LocationEngine locationEngine;
        private boolean engineSet;
        private boolean useDefaultLocationEngine = true;
        private LocationComponentOptions locationComponentOptions;
        private boolean useSpecializedLocationLayer;

        Builder(Context context, Style style) {
            this.context = context;
            this.style = style;
        }

        public Builder locationEngine(LocationEngine locationEngine) {
            this.locationEngine = locationEngine;
            this.engineSet = true;
            return this;
        }

        public Builder useDefaultLocationEngine(boolean useDefaultLocationEngine) {
            this.useDefaultLocationEngine = useDefaultLocationEngine;
            return this;
        }

        public Builder useSpecializedLocationLayer(boolean useSpecializedLocationLayer) {
            this.useSpecializedLocationLayer = useSpecializedLocationLayer;
            return this;
        }

        public Builder locationComponentOptions(LocationComponentOptions options) {
            this.locationComponentOptions = options;
            return this;
        }

        public LocationComponentActivationOptions build() {
            if (style == null || !style.isFullyLoaded()) {
                throw new IllegalArgumentException("Style in LocationComponentActivationOptions isn't fully loaded");
            }
            return new LocationComponentActivationOptions(this);
        }
    }
}
