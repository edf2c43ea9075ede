/*
 * Holds one point-of-interest outlet that Gson parses into image URLs, a name, rating, type,
 * landmark, distance, an id with its source, and nested PoiLocation and PoiGeolocation objects.
 * Because it is Parcelable, it can be written inside PoiModel and FuelNavigationResponse parcels.
 * writeToParcel and the Parcel constructor keep one field order, and the two nested objects go
 * through their own Parcelable implementations.
 */
package com.torvirel.adrenox.poi.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PoiOutlet implements Parcelable {

    public static final Creator<PoiOutlet> CREATOR = new PoiOutletCreator();
    /**
     * A list of image URL strings, which is null when the "imgurl" key is missing.
     */
    @SerializedName("imgurl")
    @Expose
    private List<String> imgurl = null;
    @SerializedName("poiSource")
    @Expose
    private String poiSource;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("rating")
    @Expose
    private String rating;
    /**
     * Gson builds this nested object from the "location" key. The nested object for "geolocation"
     * below is built the same way.
     */
    @SerializedName("location")
    @Expose
    private PoiLocation location;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("landmark")
    @Expose
    private String landmark;
    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("distance")
    @Expose
    private String distance;
    @SerializedName("geolocation")
    @Expose
    private PoiGeolocation geolocation;

    /**
     * The no-argument constructor lets Gson instantiate the class and set its fields by
     * reflection.
     */
    public PoiOutlet() {
    }

    /**
     * Mirrors writeToParcel field by field. createStringArrayList pairs with writeStringList and
     * returns null for a list that was written as null. Each readParcelable uses the nested type's
     * class loader so that type's CREATOR can be found, and a nested object written as null comes
     * back as null.
     */
    public PoiOutlet(Parcel in) {
        imgurl = in.createStringArrayList();
        poiSource = in.readString();
        name = in.readString();
        rating = in.readString();
        location = in.readParcelable(PoiLocation.class.getClassLoader());
        id = in.readString();
        landmark = in.readString();
        type = in.readString();
        distance = in.readString();
        geolocation = in.readParcelable(PoiGeolocation.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public PoiGeolocation getGeolocation() {
        return geolocation;
    }

    public void setGeolocation(PoiGeolocation geolocation) {
        this.geolocation = geolocation;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<String> getImgurl() {
        return imgurl;
    }

    public void setImgurl(List<String> imgurl) {
        this.imgurl = imgurl;
    }

    public String getLandmark() {
        return landmark;
    }

    public void setLandmark(String landmark) {
        this.landmark = landmark;
    }

    public PoiLocation getLocation() {
        return location;
    }

    public void setLocation(PoiLocation location) {
        this.location = location;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPoiSource() {
        return poiSource;
    }

    public void setPoiSource(String poiSource) {
        this.poiSource = poiSource;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * This order is the parcel format: the image list, poiSource, name, rating, location, id,
     * landmark, type, distance and geolocation. Any change here needs the same change in the
     * Parcel constructor, or later fields are read as the wrong type.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(imgurl);
        dest.writeString(poiSource);
        dest.writeString(name);
        dest.writeString(rating);
        dest.writeParcelable(location, flags);
        dest.writeString(id);
        dest.writeString(landmark);
        dest.writeString(type);
        dest.writeString(distance);
        dest.writeParcelable(geolocation, flags);
    }
}
