/*
 * Holds one component as read from JSON by Gson, using the key named on each field. It also moves
 * through a Parcel. writeToParcel writes active, componentId, componentName, videoLink, the
 * imageData list and then description, and the Parcel constructor must read them back in exactly
 * that order. CREATOR hands Parcel rebuilding to DataModelCreator.
 */
package com.torvirel.adrenox.featureawareness.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("all")
public class DataModel implements Parcelable {

    @SerializedName("active")
    @Expose
    private Boolean active;
    @SerializedName("componentId")
    @Expose
    private String componentId;
    @SerializedName("componentName")
    @Expose
    private String componentName;
    @SerializedName("videoLink")
    @Expose
    private String videoLink;
    @SerializedName("imageData")
    @Expose
    private List<ImageData> imageData = null;
    @SerializedName("description")
    @Expose
    private String description;

    /**
     * Android finds the Parcelable factory through a static field that must be named CREATOR.
     */
    public final static Parcelable.Creator<DataModel> CREATOR = new DataModelCreator();

    /**
     * Each readValue call must match the writeValue call at the same place in writeToParcel, or
     * later fields get the wrong values or casts fail.
     */
    public DataModel(Parcel in) {
        this.active = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.componentId = ((String) in.readValue((String.class.getClassLoader())));
        this.componentName = ((String) in.readValue((String.class.getClassLoader())));
        this.videoLink = ((String) in.readValue((String.class.getClassLoader())));
        // The image list is read into the imageData field, which is given an empty list here, and then
        // the description is read; the result of the helper becomes the description.
        this.imageData = new ArrayList<ImageData>();
        this.description = (String) AlertViewHelper.readListAndValue(ImageData.class, in, imageData, String.class);
    }

    public DataModel() {
    }

    public Boolean getActive() {
        return active;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public String getComponentId() {
        return componentId;
    }

    public void setComponentId(String componentId) {
        this.componentId = componentId;
    }

    public String getComponentName() {
        return componentName;
    }

    public void setComponentName(String componentName) {
        this.componentName = componentName;
    }

    public String getVideoLink() {
        return videoLink;
    }

    public void setVideoLink(String videoLink) {
        this.videoLink = videoLink;
    }

    public List<ImageData> getImageData() {
        return imageData;
    }

    public void setImageData(List<ImageData> imageData) {
        this.imageData = imageData;
    }


    public String getDescription() {
        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Any field added here must be read at the same place in the Parcel constructor.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(active);
        dest.writeValue(componentId);
        dest.writeValue(componentName);
        dest.writeValue(videoLink);
        dest.writeList(imageData);
        dest.writeValue(description);
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    public int describeContents() {
        return 0;
    }

}
