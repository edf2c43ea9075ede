/*
 * Gson model for a vehicle's variant, nested inside Vehicle under the vehicleVariantId key; it
 * carries an Integer id, a variant code, a vehicleVariant string and an untyped variantId.
 */
package com.torvirel.adrenox.routeandplace.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VehicleVariantId {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("variantCode")
    @Expose
    private String variantCode;
    /**
     * Object, so its runtime type follows the JSON value (String, Double, map and so on); its type
     * is unrelated to the Integer id above.
     */
    @SerializedName("variantId")
    @Expose
    private Object variantId;
    @SerializedName("vehicleVariant")
    @Expose
    private String vehicleVariant;

    public Integer getId() {
        return id;
    }

    public String getVariantCode() {
        return variantCode;
    }

    public Object getVariantId() {
        return variantId;
    }

    public String getVehicleVariant() {
        return vehicleVariant;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setVariantCode(String variantCode) {
        this.variantCode = variantCode;
    }

    public void setVariantId(Object variantId) {
        this.variantId = variantId;
    }

    public void setVehicleVariant(String vehicleVariant) {
        this.vehicleVariant = vehicleVariant;
    }

}
