/*
 * Models one asset model's details for Gson, which fills each field from the JSON key named in its
 * SerializedName annotation. The getters and setters only read and write those fields, with no
 * checks, defaults or conversion.
 */
package com.torvirel.adrenox.routeandplace.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AssetDetails {

    /**
     * Boxed Integer, so a missing or null JSON value leaves null rather than 0, and unboxing it
     * without a check throws NullPointerException.
     */
    @SerializedName("assetModelDetailsId")
    @Expose
    private Integer assetModelDetailsId;
    /**
     * Typed Object, so Gson keeps whatever JSON value arrives: a string stays a String, a number
     * becomes a Double, an object becomes a map and null stays null.
     */
    @SerializedName("manufacturerName")
    @Expose
    private Object manufacturerName;
    @SerializedName("modelCode")
    @Expose
    private String modelCode;
    @SerializedName("modelDescription")
    @Expose
    private String modelDescription;
    @SerializedName("modelLogo")
    @Expose
    private String modelLogo;
    @SerializedName("modelName")
    @Expose
    private String modelName;

    public Integer getAssetModelDetailsId() {
        return assetModelDetailsId;
    }

    public Object getManufacturerName() {
        return manufacturerName;
    }

    public String getModelCode() {
        return modelCode;
    }

    public String getModelDescription() {
        return modelDescription;
    }

    public String getModelLogo() {
        return modelLogo;
    }

    public String getModelName() {
        return modelName;
    }

    public void setAssetModelDetailsId(Integer assetModelDetailsId) {
        this.assetModelDetailsId = assetModelDetailsId;
    }

    public void setManufacturerName(Object manufacturerName) {
        this.manufacturerName = manufacturerName;
    }

    public void setModelCode(String modelCode) {
        this.modelCode = modelCode;
    }

    public void setModelDescription(String modelDescription) {
        this.modelDescription = modelDescription;
    }

    public void setModelLogo(String modelLogo) {
        this.modelLogo = modelLogo;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }
}
