/*
 * Pairs one LocationData with its LocationGeocode, matching one entry of the locations array in
 * DataModel. Both parts are written with writeValue and read back with readValue in the same
 * order, location first, so each nested object is rebuilt by its own creator.
 */
package com.torvirel.adrenox.smarthome.model.geofense;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Locations implements Parcelable {

    @SerializedName("location")
    @Expose
    private LocationData location;
    @SerializedName("locationGeocodes")
    @Expose
    private LocationGeocode locationGeocodes;

    /**
     * The casts hold only while writeToParcel writes location before locationGeocodes; a null part
     * comes back as null.
     */
    public Locations(Parcel in) {
        location = (LocationData) in.readValue(LocationData.class.getClassLoader());
        locationGeocodes = (LocationGeocode) in.readValue(LocationGeocode.class.getClassLoader());
    }

    public static final Creator<Locations> CREATOR = new LocationsCreator();

    public LocationData getLocation() {
        return location;
    }

    public void setLocation(LocationData location) {
        this.location = location;
    }

    public LocationGeocode getLocationGeocodes() {
        return locationGeocodes;
    }

    public void setLocationGeocodes(LocationGeocode locationGeocodes) {
        this.locationGeocodes = locationGeocodes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(location);
        parcel.writeValue(locationGeocodes);
    }
}
