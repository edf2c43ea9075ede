/*
 * Gson model of one attraction that can also travel inside an Android Parcel, for example between
 * screens. Gson fills the fields from the JSON keys named in @SerializedName, while the
 * three-argument constructor builds one from a name and position alone. The Parcel constructor and
 * writeToParcel must keep the same field order, since values are read back by position.
 */
package com.torvirel.adrenox.common.thrillophilia.models;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * One attraction found near a place.
 */
public class Response implements Parcelable {

    /**
     * Android uses CREATOR to rebuild a Response, or an array of them, from a Parcel.
     */
    public static final Creator<Response> CREATOR = new Creator<Response>() {
        @Override
        public Response createFromParcel(Parcel in) {
            return new Response(in);
        }

        @Override
        public Response[] newArray(int size) {
            return new Response[size];
        }
    };

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("slug")
    @Expose
    private String slug;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("latitude")
    @Expose
    private Double latitude;

    @SerializedName("longitude")
    @Expose
    private Double longitude;

    @SerializedName("rating")
    @Expose
    private Double rating;

    @SerializedName("imageUrls")
    @Expose
    private ImageUrls imageUrls;

    /**
     * Slug, description, rating and image URLs stay null, so callers of getSlug or getImageUrls
     * must allow for that.
     */
    public Response(String name, Double latitude, Double longitude) {
        this.name = name;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /** Reads the fields in the order writeToParcel writes them. */
    public Response(Parcel in) {
        // readValue pairs with writeValue and restores nulls as null; each cast matches the type
        // that field was written with.
        this.name = (String) in.readValue(Response.class.getClassLoader());
        this.slug = (String) in.readValue(Response.class.getClassLoader());
        this.description = (String) in.readValue(Response.class.getClassLoader());
        this.latitude = (Double) in.readValue(Response.class.getClassLoader());
        this.longitude = (Double) in.readValue(Response.class.getClassLoader());
        this.rating = (Double) in.readValue(Response.class.getClassLoader());
        this.imageUrls = (ImageUrls) in.readValue(Response.class.getClassLoader());
    }

    /**
     * Adding a field means writing it here and reading it in the Parcel constructor at the same
     * position, or every later field is read wrongly.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(name);
        dest.writeValue(slug);
        dest.writeValue(description);
        dest.writeValue(latitude);
        dest.writeValue(longitude);
        dest.writeValue(rating);
        dest.writeValue(imageUrls);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getName() {
        return name;
    }

    public String getSlug() {
        return slug;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public Double getRating() {
        return rating;
    }

    public ImageUrls getImageUrls() {
        return imageUrls;
    }
}
