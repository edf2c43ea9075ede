/*
 * Holds one asset model's details, filled from JSON by Gson through the @SerializedName keys and
 * passed between Android components as a Parcelable. writeToParcel writes the six fields in one
 * fixed order and the Parcel constructor reads them back in that same order, so the two must
 * change together. CREATOR is how Android rebuilds an instance from a Parcel.
 */
package com.torvirel.adrenox.routedeviation.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AssetDetails implements Parcelable {

    @SerializedName("assetModelDetailsId")
    @Expose
    private Integer assetModelDetailsId;
    @SerializedName("modelName")
    @Expose
    private String modelName;
    @SerializedName("modelCode")
    @Expose
    private String modelCode;
    @SerializedName("modelDescription")
    @Expose
    private String modelDescription;
    /**
     * Typed as Object, so Gson fills it with whatever shape the JSON holds (String, Double, Map or
     * List); before parceling it must hold a type Parcel.writeValue accepts, or writeToParcel
     * throws.
     */
    @SerializedName("manufacturerName")
    @Expose
    private Object manufacturerName;
    @SerializedName("modelLogo")
    @Expose
    private String modelLogo;


    /**
     * Reads in writeToParcel's order; readValue gives back null for a null that was written, so
     * unset fields survive the round trip, and a shifted order makes these casts throw
     * ClassCastException.
     */
    public AssetDetails(Parcel in) {
        assetModelDetailsId = ((Integer) in.readValue((Integer.class.getClassLoader())));
        modelName = ((String) in.readValue((String.class.getClassLoader())));
        modelCode = ((String) in.readValue((String.class.getClassLoader())));
        modelDescription = ((String) in.readValue((String.class.getClassLoader())));
        manufacturerName = in.readValue((Object.class.getClassLoader()));
        modelLogo = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * Used by Gson when parsing; every field stays null until set.
     */
    public AssetDetails() {
    }

    /**
     * @return The assetModelDetailsId
     */
    public Integer getAssetModelDetailsId() {
        return assetModelDetailsId;
    }

    /**
     * @param assetModelDetailsId The assetModelDetailsId
     */
    public void setAssetModelDetailsId(Integer assetModelDetailsId) {
        this.assetModelDetailsId = assetModelDetailsId;
    }

    /**
     * @return The manufacturerName
     */
    public Object getManufacturerName() {
        return manufacturerName;
    }

    /**
     * @param manufacturerName The manufacturerName
     */
    public void setManufacturerName(Object manufacturerName) {
        this.manufacturerName = manufacturerName;
    }

    /**
     * @return The modelCode
     */
    public String getModelCode() {
        return modelCode;
    }

    /**
     * @param modelCode The modelCode
     */
    public void setModelCode(String modelCode) {
        this.modelCode = modelCode;
    }

    /**
     * @return The modelDescription
     */
    public String getModelDescription() {
        return modelDescription;
    }

    /**
     * @param modelDescription The modelDescription
     */
    public void setModelDescription(String modelDescription) {
        this.modelDescription = modelDescription;
    }

    /**
     * @return The modelLogo
     */
    public String getModelLogo() {
        return modelLogo;
    }

    /**
     * @param modelLogo The modelLogo
     */
    public void setModelLogo(String modelLogo) {
        this.modelLogo = modelLogo;
    }

    /**
     * @return The modelName
     */
    public String getModelName() {
        return modelName;
    }

    /**
     * @param modelName The modelName
     */
    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    /**
     * Zero means the parceled contents hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * writeValue tags each value with its type, which lets the constructor restore it, nulls
     * included, with readValue.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeValue(assetModelDetailsId);
        dest.writeValue(modelName);
        dest.writeValue(modelCode);
        dest.writeValue(modelDescription);
        dest.writeValue(manufacturerName);
        dest.writeValue(modelLogo);
    }

    /**
     * Android finds this public static field by the name CREATOR when unparceling, so the name and
     * modifiers must stay as they are.
     */
    public static final Parcelable.Creator<AssetDetails> CREATOR = new Creator<AssetDetails>() {


        @SuppressWarnings({
                "unchecked"
        })
        @Override
        public AssetDetails createFromParcel(Parcel in) {
            return new AssetDetails(in);
        }

        @Override
        public AssetDetails[] newArray(int size) {
            return (new AssetDetails[size]);
        }

    };


}
