/*
 * Gson model for one vehicle record, with plain fields bound to JSON keys through @SerializedName
 * and nested AssetDetails and VehicleVariantId objects parsed recursively. There is no logic:
 * getters and setters only read and write the fields, and any key missing from the JSON leaves its
 * field null.
 */
package com.torvirel.adrenox.routeandplace.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Vehicle {

    @SerializedName("assetDetails")
    @Expose
    private AssetDetails assetDetails;
    /**
     * Integer rather than int, so a missing or null key leaves null instead of zero, and unboxing
     * it unchecked would throw.
     */
    @SerializedName("assetModelDetId")
    @Expose
    private Integer assetModelDetId;
    /**
     * Declared as Object, so Gson picks the runtime type from the JSON: a String, a Double for
     * numbers, a Boolean, a List, or a map for objects; callers must check the type before
     * casting.
     */
    @SerializedName("dataSecurityKey")
    @Expose
    private Object dataSecurityKey;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("imei")
    @Expose
    private String imei;
    /**
     * Object like dataSecurityKey, with the same runtime-type rule; sim below is handled the same
     * way.
     */
    @SerializedName("mobileNumber")
    @Expose
    private Object mobileNumber;
    /**
     * The date is kept as raw text, and nothing here parses it or checks its format.
     */
    @SerializedName("registeredDate")
    @Expose
    private String registeredDate;
    @SerializedName("serialNumber")
    @Expose
    private String serialNumber;
    @SerializedName("sim")
    @Expose
    private Object sim;
    /**
     * Kept as text as sent; convert it before doing arithmetic on it.
     */
    @SerializedName("startingHmr")
    @Expose
    private String startingHmr;
    @SerializedName("vehicleName")
    @Expose
    private String vehicleName;
    @SerializedName("vehicleVariantId")
    @Expose
    private VehicleVariantId vehicleVariantId;

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    /**
     * Bound by its annotation, not by position: Gson ignores declaration order, so this field
     * sitting after its accessors changes nothing.
     */
    @SerializedName("vin")
    @Expose
    private String vin;

    public AssetDetails getAssetDetails() {
        return assetDetails;
    }

    public Integer getAssetModelDetId() {
        return assetModelDetId;
    }

    public Object getDataSecurityKey() {
        return dataSecurityKey;
    }

    public String getId() {
        return id;
    }

    public String getImei() {
        return imei;
    }

    public Object getMobileNumber() {
        return mobileNumber;
    }

    public String getRegisteredDate() {
        return registeredDate;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public Object getSim() {
        return sim;
    }

    public String getStartingHmr() {
        return startingHmr;
    }

    public String getVehicleName() {
        return vehicleName;
    }

    public VehicleVariantId getVehicleVariantId() {
        return vehicleVariantId;
    }

    public void setAssetDetails(AssetDetails assetDetails) {
        this.assetDetails = assetDetails;
    }

    public void setAssetModelDetId(Integer assetModelDetId) {
        this.assetModelDetId = assetModelDetId;
    }

    public void setDataSecurityKey(Object dataSecurityKey) {
        this.dataSecurityKey = dataSecurityKey;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setMobileNumber(Object mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setRegisteredDate(String registeredDate) {
        this.registeredDate = registeredDate;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setSim(Object sim) {
        this.sim = sim;
    }

    public void setStartingHmr(String startingHmr) {
        this.startingHmr = startingHmr;
    }

    public void setVehicleName(String vehicleName) {
        this.vehicleName = vehicleName;
    }

    public void setVehicleVariantId(VehicleVariantId vehicleVariantId) {
        this.vehicleVariantId = vehicleVariantId;
    }
}
