/*
 * Holds the pre-signed URL from a push-to-IVI reply and parcels it as a single string, so it can
 * be nested inside PushIVIResponse's parcel.
 */
package com.torvirel.adrenox.screensaver.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PushIVIDataModel implements Parcelable {
    @SerializedName("preSignedUrl")
    @Expose
    private String preSignedUrl;

    public PushIVIDataModel(Parcel in) {
        // readString returns null when null was written, so a missing URL survives the round trip
        // without a flag byte.
        preSignedUrl = in.readString();
    }

    public static final Creator<PushIVIDataModel> CREATOR = new Creator<PushIVIDataModel>() {
        @Override
        public PushIVIDataModel createFromParcel(Parcel in) {
            return new PushIVIDataModel(in);
        }

        @Override
        public PushIVIDataModel[] newArray(int size) {
            return new PushIVIDataModel[size];
        }
    };

    public String getPreSignedUrl() {
        return preSignedUrl;
    }

    public void setPreSignedUrl(String preSignedUrl) {
        this.preSignedUrl = preSignedUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This must stay the only value written, matching the constructor's single readString.
        dest.writeString(preSignedUrl);
    }
}
