// Stand-in for the map engine's LocationComponentOptions (outside code, not served): the look of the
// location puck, kept as set.
package com.evtetro.sdk.maps.location;

import android.content.Context;
import android.graphics.Color;
import android.os.Parcel;

public class LocationComponentOptions {

    private final int accuracyColor;
    private final boolean trackingGesturesManagement;
    private int gpsDrawable;
    private int gpsStaleDrawable;
    private int[] padding = new int[4];
    private String layerAbove;
    private boolean compassAnimationEnabled = true;

    LocationComponentOptions(int accuracyColor, boolean trackingGesturesManagement) {
        this.accuracyColor = accuracyColor;
        this.trackingGesturesManagement = trackingGesturesManagement;
    }

    public LocationComponentOptions(Parcel in) {
        this(in.readInt(), in.readInt() == 1);
    }

    public static Builder builder(Context context) {
        return new Builder();
    }

    public int accuracyColor() {
        return accuracyColor;
    }

    public boolean trackingGesturesManagement() {
        return trackingGesturesManagement;
    }

    public int gpsDrawable() {
        return gpsDrawable;
    }

    public int gpsStaleDrawable() {
        return gpsStaleDrawable;
    }

    public int[] padding() {
        return padding;
    }

    public String layerAbove() {
        return layerAbove;
    }

    public boolean compassAnimationEnabled() {
        return compassAnimationEnabled;
    }

    public static final class Builder {

        private int accuracyColor = Color.parseColor("#4A90E2");
        private boolean trackingGesturesManagement;
        private int gpsDrawable;
        private int gpsStaleDrawable;
        private int[] padding = new int[4];
        private String layerAbove;
        private boolean compassAnimationEnabled = true;

        public Builder gpsDrawable(int gpsDrawable) {
            this.gpsDrawable = gpsDrawable;
            return this;
        }

        public Builder gpsStaleDrawable(int gpsStaleDrawable) {
            this.gpsStaleDrawable = gpsStaleDrawable;
            return this;
        }

        public Builder padding(int[] padding) {
            this.padding = padding;
            return this;
        }

        public Builder layerAbove(String layerAbove) {
            this.layerAbove = layerAbove;
            return this;
        }

        public Builder compassAnimationEnabled(boolean compassAnimationEnabled) {
            this.compassAnimationEnabled = compassAnimationEnabled;
            return this;
        }

        public Builder accuracyColor(int accuracyColor) {
            this.accuracyColor = accuracyColor;
            return this;
        }

        public Builder trackingGesturesManagement(boolean trackingGesturesManagement) {
            this.trackingGesturesManagement = trackingGesturesManagement;
            return this;
        }

        public LocationComponentOptions build() {
            LocationComponentOptions options = new LocationComponentOptions(accuracyColor, trackingGesturesManagement);
            options.gpsDrawable = gpsDrawable;
            options.gpsStaleDrawable = gpsStaleDrawable;
            options.padding = padding;
            options.layerAbove = layerAbove;
            options.compassAnimationEnabled = compassAnimationEnabled;
            return options;
        }
    }
}
