/*
 * Holds one component's details as parsed by Gson and lets them travel between Android components
 * as a Parcelable. Gson fills the fields through the no-argument constructor. The Parcel
 * constructor and writeToParcel must read and write the same sequence of entries, and on the
 * reading side the image data and description go through AlertViewHelper.
 */
package com.torvirel.adrenox.featureawareness.models.datamodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * This POJO can be used to serialize and deserialize the FW Component Detail Data
 */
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

    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("videoLink")
    @Expose
    private String videoLink;
    @SerializedName("imageData")
    @Expose
    private List<ImageDatum> imageData = null;

    /**
     * Android looks up this static field by the name CREATOR to rebuild instances from a Parcel.
     */
    public static final Creator<DataModel> CREATOR = new DataModelCreator();

    public DataModel(Parcel in) {
        this.active = (Boolean) in.readValue((Boolean.class.getClassLoader()));
        this.componentId = (String) in.readValue((String.class.getClassLoader()));
        this.componentName = (String) in.readValue((String.class.getClassLoader()));
        this.videoLink = (String) in.readValue((String.class.getClassLoader()));
        this.imageData = new ArrayList<>();
        // A Parcel is read in the order it was written, so after videoLink the remaining entries
        // are the image list and then description. The helper receives the fresh list and
        // String.class, and its return value becomes description.
        this.description = (String) AlertViewHelper.readListAndValue(ImageDatum.class, in, imageData, String.class);

    }

    public DataModel() {
    }

    public Boolean getActive() {
        return active;
    }

    public String getComponentId() {
        return componentId;
    }

    public String getComponentName() {
        return componentName;
    }

    public String getDescription() {
        return description;
    }

    public List<ImageDatum> getImageData() {
        return imageData;
    }

    public String getVideoLink() {
        return videoLink;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public void setComponentId(String componentId) {
        this.componentId = componentId;
    }

    public void setComponentName(String componentName) {
        this.componentName = componentName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImageData(List<ImageDatum> imageData) {
        this.imageData = imageData;
    }

    public void setVideoLink(String videoLink) {
        this.videoLink = videoLink;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeValue(active);
        dest.writeValue(componentId);
        dest.writeValue(componentName);
        dest.writeValue(videoLink);
        // Description must stay after the list so that it matches the read order in the Parcel
        // constructor.
        dest.writeList(imageData);
        dest.writeValue(description);
    }
}
