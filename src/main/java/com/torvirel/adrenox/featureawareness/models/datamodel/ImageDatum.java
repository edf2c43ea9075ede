/*
 * Describes one image of a component as parsed from JSON by Gson: a file name, a numeric id, a URL
 * and a primary flag. All four fields are boxed and written with writeValue, which records a type
 * tag for each entry, so null values survive a Parcel round trip. The constructor reads them back
 * in the same order that writeToParcel writes them.
 */
package com.torvirel.adrenox.featureawareness.models.datamodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * This POJO can be used to parse the Image List for any ID.
 */
public class ImageDatum implements Parcelable {


    @SerializedName("imageFileName")
    @Expose
    private String imageFileName;
    @SerializedName("imageId")
    @Expose
    private Integer imageId;
    @SerializedName("imageURL")
    @Expose
    private String imageURL;
    /**
     * Nullable; ImageDataComparator leaves a pair unordered when either flag is null.
     */
    @SerializedName("primary")
    @Expose
    private Boolean primary;
    public static final Parcelable.Creator<ImageDatum> CREATOR = new ImageDatumCreator();

    public ImageDatum(Parcel in) {
        this.imageFileName = (String) in.readValue((String.class.getClassLoader()));
        this.imageId = (Integer) in.readValue((Integer.class.getClassLoader()));
        this.imageURL = (String) in.readValue((String.class.getClassLoader()));
        this.primary = (Boolean) in.readValue((Boolean.class.getClassLoader()));
    }

    public ImageDatum() {
    }

    public String getImageFileName() {
        return imageFileName;
    }

    public Integer getImageId() {
        return imageId;
    }

    public String getImageURL() {
        return imageURL;
    }

    public Boolean getPrimary() {
        return primary;
    }

    public void setImageFileName(String imageFileName) {
        this.imageFileName = imageFileName;
    }

    public void setImageId(Integer imageId) {
        this.imageId = imageId;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public void setPrimary(Boolean primary) {
        this.primary = primary;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {


        // This order is fixed by the Parcel constructor, which reads file name, id, URL and
        // primary in turn, so adding a field means changing both methods.
        dest.writeValue(imageFileName);
        dest.writeValue(imageId);
        dest.writeValue(imageURL);
        dest.writeValue(primary);

    }
}
