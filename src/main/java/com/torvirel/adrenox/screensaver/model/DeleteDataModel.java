/*
 * Holds no fields, so parcelling writes and reads nothing; the Creator rebuilds an empty instance
 * from any parcel and makes arrays of the requested size.
 */
package com.torvirel.adrenox.screensaver.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The reply data of a screensaver image deletion (no caller reads a field of it).
 */
public class DeleteDataModel implements Parcelable {

    public static final Creator<DeleteDataModel> CREATOR = new Creator<DeleteDataModel>() {
        @Override
        public DeleteDataModel createFromParcel(Parcel in) {
            return new DeleteDataModel(in);
        }

        @Override
        public DeleteDataModel[] newArray(int size) {
            return new DeleteDataModel[size];
        }
    };

    public DeleteDataModel() {
    }

    /**
     * Reads nothing from the parcel, which matches writeToParcel writing nothing.
     */
    public DeleteDataModel(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
