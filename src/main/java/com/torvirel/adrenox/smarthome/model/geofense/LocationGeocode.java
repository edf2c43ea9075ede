/*
 * Wraps a single Geocode under the JSON key geocode and passes it through a Parcel.
 * LocationGeocodeCreator calls the Parcel constructor to rebuild it.
 */
package com.torvirel.adrenox.smarthome.model.geofense;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LocationGeocode implements Parcelable {

    @SerializedName("geocode")
    @Expose
    private Geocode geocode;

    public LocationGeocode(Parcel in) {
        // writeValue stores a Parcelable's class name first, so readValue needs this class loader
        // to find Geocode and create it through Geocode's CREATOR.
        geocode = (Geocode) in.readValue(Geocode.class.getClassLoader());
    }

    public static final Creator<LocationGeocode> CREATOR = new LocationGeocodeCreator();

    public Geocode getGeocode() {
        return geocode;
    }

    public void setGeocode(Geocode geocode) {
        this.geocode = geocode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(geocode);
    }
}
