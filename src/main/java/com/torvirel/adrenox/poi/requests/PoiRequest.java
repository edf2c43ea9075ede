/*
 * Builds the body of a points-of-interest query: Gson turns its fields into JSON under the names
 * given. The same fields are parcelled, so the request can be handed between components and
 * rebuilt by PoiRequestCreator. Values are fixed at construction, and there are no getters or
 * setters.
 */
package com.torvirel.adrenox.poi.requests;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Asks for the points of interest of a kind near a position (city or highway, at a time).
 */
public class PoiRequest implements Parcelable {

    public static final Creator<PoiRequest> CREATOR = new PoiRequestCreator();

    @SerializedName("latitude")
    @Expose
    private double latitude;

    @SerializedName("longitude")
    @Expose
    private double longitude;

    @SerializedName("city")
    @Expose
    private int city;

    @SerializedName("highway")
    @Expose
    private int highway;

    @SerializedName("poiType")
    @Expose
    private int poiType;

    @SerializedName("timeStamp")
    @Expose
    private Long timeStamp;

    public PoiRequest(double latitude, double longitude, int city, int highway, int poiType, Long timeStamp) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.city = city;
        this.highway = highway;
        this.poiType = poiType;
        this.timeStamp = timeStamp;
    }

    /**
     * The primitives use readDouble and readInt, which carry no type tags, so these reads must
     * keep the exact order and types of writeToParcel or every later field is misread.
     */
    public PoiRequest(Parcel in) {
        latitude = in.readDouble();
        longitude = in.readDouble();
        city = in.readInt();
        highway = in.readInt();
        poiType = in.readInt();
        // timeStamp is the one boxed field, written with writeValue so that a null timeStamp
        // survives the round trip.
        timeStamp = (Long) in.readValue(Long.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Same order as the Parcel constructor reads. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeInt(city);
        dest.writeInt(highway);
        dest.writeInt(poiType);
        dest.writeValue(timeStamp);
    }
}
