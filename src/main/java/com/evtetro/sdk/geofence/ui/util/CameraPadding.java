/*
 * Holds four fixed pixel insets and moves them through an Android Parcel. writeToParcel writes
 * left, top, right, bottom as ints, and CREATOR reads them back in that order into the
 * constructor, so the two must change together.
 */
package com.evtetro.sdk.geofence.ui.util;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The padding, in pixels, kept around a fence when the camera is fitted to it.
 */
public class CameraPadding implements Parcelable {

    public static final Creator<CameraPadding> CREATOR = new Creator<CameraPadding>() {
        @Override
        public CameraPadding createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the four reads land in left, top, right,
            // bottom, matching the write order.
            return new CameraPadding(in.readInt(), in.readInt(), in.readInt(), in.readInt());
        }

        @Override
        public CameraPadding[] newArray(int size) {
            return new CameraPadding[size];
        }
    };

    private final int left;
    private final int top;
    private final int right;
    private final int bottom;

    public CameraPadding(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public int getLeft() {
        return left;
    }

    public int getTop() {
        return top;
    }

    public int getRight() {
        return right;
    }

    public int getBottom() {
        return bottom;
    }

    @Override
    public int describeContents() {
        // Zero, since no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(left);
        out.writeInt(top);
        out.writeInt(right);
        out.writeInt(bottom);
    }
}
