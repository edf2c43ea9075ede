/*
 * Wraps the message text of a points-of-interest reply as Gson reads it. The class is Parcelable
 * through an inline CREATOR that delegates to the Parcel constructor and allocates typed arrays in
 * newArray.
 */
package com.torvirel.adrenox.poi.responses;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The status message of a points-of-interest reply.
 */
public class PoiResponse implements Parcelable {

    public static final Creator<PoiResponse> CREATOR = new Creator<PoiResponse>() {
        @Override
        public PoiResponse createFromParcel(Parcel in) {
            return new PoiResponse(in);
        }

        @Override
        public PoiResponse[] newArray(int size) {
            return new PoiResponse[size];
        }
    };

    @SerializedName("message")
    @Expose
    private String message;

    public PoiResponse() {
    }

    /** Reads the fields in the order writeToParcel writes them. */
    public PoiResponse(Parcel in) {
        // writeValue and readValue keep a null message as null; the cast narrows the returned
        // Object to String.
        this.message = (String) in.readValue(PoiResponse.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(message);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getMessage() {
        return message;
    }
}
