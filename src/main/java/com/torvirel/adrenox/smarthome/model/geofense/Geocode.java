/*
 * Carries a coordinates string and a geocode id from JSON, and writes both to a Parcel so that
 * GeocodeCreator can rebuild the object. Coordinates stay raw text, because nothing here parses
 * them.
 */
package com.torvirel.adrenox.smarthome.model.geofense;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Geocode implements Parcelable {

    @SerializedName("coordinates")
    @Expose
    private String coordinates;
    @SerializedName("geocodeId")
    @Expose
    private String geocodeId;

    /**
     * The order must match writeToParcel, with coordinates first and geocodeId second. Swapping
     * only one side would put the id into coordinates. A null written by writeString reads back as
     * null.
     */
    public Geocode(Parcel in) {
        coordinates = in.readString();
        geocodeId = in.readString();
    }

    public static final Creator<Geocode> CREATOR = new GeocodeCreator();

    public String getCoordinates() {
        return coordinates;
    }

    public void setCoordinates(String coordinates) {
        this.coordinates = coordinates;
    }

    public String getGeocodeId() {
        return geocodeId;
    }

    public void setGeocodeId(String geocodeId) {
        this.geocodeId = geocodeId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(coordinates);
        parcel.writeString(geocodeId);
    }
}
