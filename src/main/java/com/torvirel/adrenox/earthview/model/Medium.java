/*
 * Describes one media item: who added it, a link for that person, when it was added, its source
 * and type as strings, and a nested ImageObject. Gson maps each field from the JSON key in its
 * annotation, and the getters and setters only read and replace the fields.
 */
package com.torvirel.adrenox.earthview.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Medium {

    @SerializedName("addedByName")
    @Expose
    private String addedByName;
    @SerializedName("addedByURL")
    @Expose
    private String addedByURL;
    /**
     * Kept as the raw string from JSON, with no date parsing here, so callers must parse it
     * themselves.
     */
    @SerializedName("addedOn")
    @Expose
    private String addedOn;
    /**
     * Gson decodes this nested object into ImageObject; it is null when the key is missing.
     */
    @SerializedName("imageObject")
    @Expose
    private ImageObject imageObject;
    @SerializedName("source")
    @Expose
    private String source;
    @SerializedName("type")
    @Expose
    private String type;

    public String getAddedByName() {
        return addedByName;
    }

    public String getAddedByURL() {
        return addedByURL;
    }

    public String getAddedOn() {
        return addedOn;
    }

    public ImageObject getImageObject() {
        return imageObject;
    }

    public String getSource() {
        return source;
    }

    public String getType() {
        return type;
    }

    public void setAddedByName(String addedByName) {
        this.addedByName = addedByName;
    }

    public void setAddedByURL(String addedByURL) {
        this.addedByURL = addedByURL;
    }

    public void setAddedOn(String addedOn) {
        this.addedOn = addedOn;
    }

    public void setImageObject(ImageObject imageObject) {
        this.imageObject = imageObject;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setType(String type) {
        this.type = type;
    }
}
