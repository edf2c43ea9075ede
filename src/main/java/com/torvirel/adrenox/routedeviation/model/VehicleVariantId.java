/*
 * Holds one vehicle variant record that Gson fills from the JSON keys id, variantId, variantCode
 * and vehicleVariant, and that can also travel in a Parcel. writeToParcel and the Parcel
 * constructor form a pair: both walk the four fields in one fixed order. VehicleVariantIdCreator
 * calls the constructor when Android unparcels the object.
 */
package com.torvirel.adrenox.routedeviation.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VehicleVariantId implements Parcelable
{

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("variantId")
    @Expose
    private Object variantId;
    @SerializedName("variantCode")
    @Expose
    private String variantCode;
    @SerializedName("vehicleVariant")
    @Expose
    private String vehicleVariant;
    /**
     * Android finds this field by name when unparceling, so it must stay public, static and named
     * CREATOR.
     */
    public final static Parcelable.Creator<VehicleVariantId> CREATOR = new VehicleVariantIdCreator();

    @SuppressWarnings({
            "unchecked"
    })
    public VehicleVariantId(Parcel in) {
        // Reads follow the exact order of writeToParcel (vehicleVariant, id, variantId,
        // variantCode); changing one side without the other shifts each value into the wrong
        // field.
        this.vehicleVariant = ((String) in.readValue((String.class.getClassLoader())));
        this.id = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.variantId = in.readValue((Object.class.getClassLoader()));
        this.variantCode = ((String) in.readValue((String.class.getClassLoader())));
    }

    public VehicleVariantId() {
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Object getVariantId() {
        return variantId;
    }

    public void setVariantId(Object variantId) {
        this.variantId = variantId;
    }

    public String getVariantCode() {
        return variantCode;
    }

    public void setVariantCode(String variantCode) {
        this.variantCode = variantCode;
    }

    public String getVehicleVariant() {
        return vehicleVariant;
    }

    public void setVehicleVariant(String vehicleVariant) {
        this.vehicleVariant = vehicleVariant;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(vehicleVariant);
        dest.writeValue(id);
        // variantId is typed Object, so writeValue accepts it only if its runtime type is one
        // Parcel supports, and throws a RuntimeException otherwise.
        dest.writeValue(variantId);
        dest.writeValue(variantCode);
    }

    public int describeContents() {
        return  0;
    }

}
