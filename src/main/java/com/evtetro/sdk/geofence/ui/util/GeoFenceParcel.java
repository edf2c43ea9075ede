/*
 * Immutable bundle of geofence display settings (colours, opacities, stroke width, radius,
 * visibility and priority) that can be written into and rebuilt from an Android Parcel.
 */
package com.evtetro.sdk.geofence.ui.util;

import android.os.Parcel;
import android.os.Parcelable;

public class GeoFenceParcel implements Parcelable {
    public final   int  fillColor;
    public final   int  outlineColor;
    public final   int  fillOpacity;
    public final   int  outlineOpacity;
    public final   int  strokeWidth;
    public final   int  radius;
    public final   boolean visible;
    public final   int  priority;

    public GeoFenceParcel(int fillColor, int outlineColor, int fillOpacity, int outlineOpacity, int strokeWidth, int radius, boolean visible, int priority) {
        this.fillColor = fillColor;
        this.outlineColor = outlineColor;
        this.fillOpacity = fillOpacity;
        this.outlineOpacity = outlineOpacity;
        this.strokeWidth = strokeWidth;
        this.radius = radius;
        this.visible = visible;
        this.priority = priority;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one order without the
     * other shifts every later value.
     */
    public GeoFenceParcel(Parcel in) {
        this.fillColor = in.readInt();
        this.outlineColor = in.readInt();
        this.fillOpacity = in.readInt();
        this.outlineOpacity = in.readInt();
        this.strokeWidth = in.readInt();
        this.radius = in.readInt();
        // visible travels as one byte, 1 for true and 0 for false; any non-zero byte reads back as
        // true.
        this.visible = in.readByte() != 0;
        this.priority = in.readInt();
    }

    public boolean isVisible() {
        return visible;
    }

    public int getRadius() {
        return radius;
    }

    public int getPriority() {
        return priority;
    }

    public int getOutlineOpacity() {
        return outlineOpacity;
    }

    public int getFillOpacity() {
        return fillOpacity;
    }

    public int getOutlineColor() {
        return outlineColor;
    }

    public int getFillColor() {
        return fillColor;
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(fillColor);
        dest.writeInt(outlineColor);
        dest.writeInt(fillOpacity);
        dest.writeInt(outlineOpacity);
        dest.writeInt(strokeWidth);
        dest.writeInt(radius);
        // Written as a byte that the Parcel constructor decodes back to a boolean.
        dest.writeByte((byte) (visible ? 1 : 0));
        dest.writeInt(priority);

    }

    /**
     * CREATOR is the static factory Android looks up to rebuild instances from a Parcel and to
     * allocate arrays of them.
     */
    public static final Parcelable.Creator<GeoFenceParcel> CREATOR = new Parcelable.Creator<GeoFenceParcel>() {
        @Override
        public GeoFenceParcel createFromParcel(Parcel in) {
            return new GeoFenceParcel(in);
        }

        @Override
        public GeoFenceParcel[] newArray(int size) {
            return new GeoFenceParcel[size];
        }
    };
}
