/*
 * Describes one image of a component: its file name, numeric id, URL and a primary flag, all
 * filled by Gson from the matching JSON keys. ComponentListAdapter loads the imageURL of a
 * component's first ImageData as its row thumbnail. The four fields go into a Parcel in
 * declaration order, and the Parcel constructor reads them back in that same order.
 */
package com.torvirel.adrenox.featureawareness.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("all")
public class ImageData implements Parcelable {

    @SerializedName("imageFileName")
    @Expose
    private String imageFileName;
    @SerializedName("imageId")
    @Expose
    private Integer imageId;
    /**
     * The list adapter skips loading when this is null or empty and shows the placeholder instead.
     */
    @SerializedName("imageURL")
    @Expose
    private String imageURL;
    /**
     * A boxed Boolean, so it is null when the JSON omits the key. Unboxing it without a check
     * throws.
     */
    @SerializedName("primary")
    @Expose
    private Boolean primary;

    public ImageData() {
    }

    /**
     * The read order must match writeToParcel: file name, id, URL, then primary.
     */
    public ImageData(Parcel in) {
        this.imageFileName = ((String) in.readValue((String.class.getClassLoader())));
        this.imageId = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.imageURL = ((String) in.readValue((String.class.getClassLoader())));
        this.primary = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
    }

    public final static Parcelable.Creator<ImageData> CREATOR = new ImageDataCreator();

    public String getImageFileName() {
        return imageFileName;
    }

    public void setImageFileName(String imageFileName) {
        this.imageFileName = imageFileName;
    }

    public Integer getImageId() {
        return imageId;
    }

    public void setImageId(Integer imageId) {
        this.imageId = imageId;
    }

    public String getImageURL() {
        return imageURL;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public Boolean getPrimary() {
        return primary;
    }

    public void setPrimary(Boolean primary) {
        this.primary = primary;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(imageFileName);
        dest.writeValue(imageId);
        dest.writeValue(imageURL);
        dest.writeValue(primary);
    }

    public int describeContents() {
        return 0;
    }

}
