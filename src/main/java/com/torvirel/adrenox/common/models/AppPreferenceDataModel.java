/*
 * Holds one app preference (id, name, description and value), which Gson maps by the annotated
 * JSON keys and which an Android Parcel carries as four boxed values. Every field is a nullable
 * object, and a null written to the parcel comes back as null.
 */
package com.torvirel.adrenox.common.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppPreferenceDataModel implements Parcelable {
    @Expose
    @SerializedName("prefId")
    private Integer prefId;

    @Expose
    @SerializedName("prefName")
    private String prefName;

    @Expose
    @SerializedName("prefDesc")
    private String prefDesc;

    @Expose
    @SerializedName("prefValue")
    private String prefValue;

    /**
     * Reads the fields in the order writeToParcel writes them; changing one order without the
     * other shifts every later field into the wrong slot.
     */
    public AppPreferenceDataModel(Parcel in) {
        prefId = (Integer) in.readValue(Integer.class.getClassLoader());
        prefName = (String) in.readValue(String.class.getClassLoader());
        prefDesc = (String) in.readValue(String.class.getClassLoader());
        prefValue = (String) in.readValue(String.class.getClassLoader());
    }

    public AppPreferenceDataModel() {
    }

    /**
     * Android looks up this public static field to rebuild instances from a parcel.
     */
    public static final Creator<AppPreferenceDataModel> CREATOR = new DataParcelCreator();

    public String getPrefDesc() {
        return prefDesc;
    }

    public Integer getPrefId() {
        return prefId;
    }

    public String getPrefName() {
        return prefName;
    }

    public String getPrefValue() {
        return prefValue;
    }

    public void setPrefDesc(String prefDesc) {
        this.prefDesc = prefDesc;
    }

    public void setPrefId(Integer prefId) {
        this.prefId = prefId;
    }

    public void setPrefName(String prefName) {
        this.prefName = prefName;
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
        // writeValue stores a type tag before each value, which lets a null pass through and lets
        // readValue return the same boxed type.
        dest.writeValue(prefId);
        dest.writeValue(prefName);
        dest.writeValue(prefDesc);
        dest.writeValue(prefValue);
    }
}
