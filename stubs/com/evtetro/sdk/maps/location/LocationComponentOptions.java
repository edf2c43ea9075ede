// Stand-in for the map engine's LocationComponentOptions (outside code, not served): the look of the
// location puck, kept as set.
package com.evtetro.sdk.maps.location;

import android.content.Context;
import android.graphics.Color;
import android.os.Parcel;

public class LocationComponentOptions {

    private final int accuracyColor;
    private final boolean trackingGesturesManagement;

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

    public static final class Builder {

        private int accuracyColor = Color.parseColor("#4A90E2");
        private boolean trackingGesturesManagement;

        public Builder accuracyColor(int accuracyColor) {
            this.accuracyColor = accuracyColor;
            return this;
        }

        public Builder trackingGesturesManagement(boolean trackingGesturesManagement) {
            this.trackingGesturesManagement = trackingGesturesManagement;
            return this;
        }

        public LocationComponentOptions build() {
            return new LocationComponentOptions(accuracyColor, trackingGesturesManagement);
        }
    }
}
