/*
 * Carries a preference id and its new value, serialised by Gson as prefId and prefValue and
 * parcelled in that same order. Build one with the two-argument constructor, or with the empty one
 * followed by setters.
 */
package com.torvirel.adrenox.common.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppPreferenceRequest implements Parcelable {
    @Expose
    @SerializedName("prefId")
    private Integer prefId;

    @Expose
    @SerializedName("prefValue")
    private String prefValue;

    public AppPreferenceRequest(Integer prefId, String prefValue) {
        this.prefId = prefId;
        this.prefValue = prefValue;
    }

    public AppPreferenceRequest(Parcel in) {
        prefId = (Integer) in.readValue(Integer.class.getClassLoader());
        // Must come after prefId, matching the order in writeToParcel.
        prefValue = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * Android uses this field to rebuild a request from a parcel.
     */
    public static final Creator<AppPreferenceRequest> CREATOR = new AppPreferenceRequestCreator();
    public AppPreferenceRequest() {
    }

    public Integer getPrefId() {
        return prefId;
    }

    public String getPrefValue() {
        return prefValue;
    }

    public void setPrefId(Integer prefId) {
        this.prefId = prefId;
    }

    public void setPrefValue(String prefValue) {
        this.prefValue = prefValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Integer goes through writeValue, so a null id is written as null instead of failing
        // when it is unboxed.
        dest.writeValue(prefId);
        dest.writeValue(prefValue);
    }
}
