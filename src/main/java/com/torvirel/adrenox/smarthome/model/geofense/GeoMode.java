/*
 * Holds two optional flags, entry and exit, that Gson reads from JSON and that move between
 * components as a Parcelable. GeoModeCreator calls the Parcel constructor, which must read the
 * values in the same order that writeToParcel writes them.
 */
package com.torvirel.adrenox.smarthome.model.geofense;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GeoMode implements Parcelable {

    @SerializedName("entry")
    @Expose
    private Boolean entry;
    @SerializedName("exit")
    @Expose
    private Boolean exit;

    /**
     * Reads entry and then exit. readValue restores a null written by writeValue, so a missing
     * flag stays null rather than becoming false.
     */
    public GeoMode(Parcel in) {
        entry = (Boolean) in.readValue(Boolean.class.getClassLoader());
        exit = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public static final Creator<GeoMode> CREATOR = new GeoModeCreator();

    public Boolean getEntry() {
        return entry;
    }

    public void setEntry(Boolean entry) {
        this.entry = entry;
    }

    public Boolean getExit() {
        return exit;
    }

    public void setExit(Boolean exit) {
        this.exit = exit;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(entry);
        parcel.writeValue(exit);
    }
}
