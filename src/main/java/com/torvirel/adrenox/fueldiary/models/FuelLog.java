/*
 * A fuel fill record that Gson maps to and from JSON by its SerializedName keys, and that Android
 * passes between components as a Parcelable. The long constructor sets all sixteen fields.
 * writeToParcel and the Parcel constructor move the same sixteen values in one fixed order, so
 * adding, removing or reordering a field means changing both in step. The class has getters only;
 * none of its own code changes a field after construction.
 */
package com.torvirel.adrenox.fueldiary.models;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One fuel fill of the car: price, quantity, cost, fuel, station and place, as the server and the local fuel table keep it.
 */
public class FuelLog implements Parcelable {

    /**
     * Android finds this static field by the name CREATOR when it rebuilds a FuelLog from a
     * parcel, so it must stay public, static and keep this exact name.
     */
    public static final Creator<FuelLog> CREATOR = new FuelLogCreator();

    @SerializedName("manual")
    @Expose
    private Boolean manual;

    @SerializedName("fuelLogId")
    @Expose
    private String fuelLogId;

    @SerializedName("username")
    @Expose
    private String username;

    @SerializedName("vin")
    @Expose
    private String vin;

    @SerializedName("fuelPrice")
    @Expose
    private String fuelPrice;

    @SerializedName("quantity")
    @Expose
    private String quantity;

    @SerializedName("totalCost")
    @Expose
    private String totalCost;

    @SerializedName("fuelType")
    @Expose
    private String fuelType;

    @SerializedName("fuelCompany")
    @Expose
    private String fuelCompany;

    @SerializedName("location")
    @Expose
    private Location location;

    @SerializedName("refillDate")
    @Expose
    private Long refillDate;

    @SerializedName("isModified")
    @Expose
    private Boolean isModified;

    @SerializedName("modifiedDate")
    @Expose
    private Long modifiedDate;

    @SerializedName("calweek")
    @Expose
    private Integer calweek;

    @SerializedName("stationName")
    @Expose
    private String stationName;

    /**
     * A primitive, unlike the boxed manual field, so it is never null and defaults to false; it is
     * set separately from manual, and nothing here keeps the two in step.
     */
    @SerializedName("manualInput")
    @Expose
    private boolean manualInput;

    /**
     * Stores each argument as given, with no checks; any boxed argument may be null and stays
     * null.
     */
    public FuelLog(Boolean manual, String fuelLogId, String username, String vin, String fuelPrice, String quantity, String totalCost, String fuelType, String fuelCompany, Location location, Long refillDate, Boolean isModified, Long modifiedDate, Integer calweek, String stationName, boolean manualInput) {
        this.manual = manual;
        this.fuelLogId = fuelLogId;
        this.username = username;
        this.vin = vin;
        this.fuelPrice = fuelPrice;
        this.quantity = quantity;
        this.totalCost = totalCost;
        this.fuelType = fuelType;
        this.fuelCompany = fuelCompany;
        this.location = location;
        this.refillDate = refillDate;
        this.isModified = isModified;
        this.modifiedDate = modifiedDate;
        this.calweek = calweek;
        this.stationName = stationName;
        this.manualInput = manualInput;
    }

    /** Reads the fields in the order writeToParcel writes them. */
    public FuelLog(Parcel in) {
        // Each cast must match the type written at the same position, or the read fails with
        // ClassCastException. FuelLog's class loader is handed to readValue for values whose class
        // has to be found to rebuild them, such as the location.
        this.manual = (Boolean) in.readValue(FuelLog.class.getClassLoader());
        this.fuelLogId = (String) in.readValue(FuelLog.class.getClassLoader());
        this.username = (String) in.readValue(FuelLog.class.getClassLoader());
        this.vin = (String) in.readValue(FuelLog.class.getClassLoader());
        this.fuelPrice = (String) in.readValue(FuelLog.class.getClassLoader());
        this.quantity = (String) in.readValue(FuelLog.class.getClassLoader());
        this.totalCost = (String) in.readValue(FuelLog.class.getClassLoader());
        this.fuelType = (String) in.readValue(FuelLog.class.getClassLoader());
        this.fuelCompany = (String) in.readValue(FuelLog.class.getClassLoader());
        this.location = (Location) in.readValue(FuelLog.class.getClassLoader());
        this.refillDate = (Long) in.readValue(FuelLog.class.getClassLoader());
        this.isModified = (Boolean) in.readValue(FuelLog.class.getClassLoader());
        this.modifiedDate = (Long) in.readValue(FuelLog.class.getClassLoader());
        this.calweek = (Integer) in.readValue(FuelLog.class.getClassLoader());
        this.stationName = (String) in.readValue(FuelLog.class.getClassLoader());
        // Written from a primitive, so the Boolean read back is never null and unboxing it into
        // manualInput cannot throw.
        this.manualInput = (Boolean) in.readValue(FuelLog.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records a type tag before each value and accepts null, which is why the boxed
        // fields need no null checks here.
        dest.writeValue(manual);
        dest.writeValue(fuelLogId);
        dest.writeValue(username);
        dest.writeValue(vin);
        dest.writeValue(fuelPrice);
        dest.writeValue(quantity);
        dest.writeValue(totalCost);
        dest.writeValue(fuelType);
        dest.writeValue(fuelCompany);
        dest.writeValue(location);
        dest.writeValue(refillDate);
        dest.writeValue(isModified);
        dest.writeValue(modifiedDate);
        dest.writeValue(calweek);
        dest.writeValue(stationName);
        dest.writeValue(manualInput);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags apply.
        return 0;
    }

    public Boolean getManual() {
        return manual;
    }

    public String getFuelLogId() {
        return fuelLogId;
    }

    public String getUsername() {
        return username;
    }

    public String getVin() {
        return vin;
    }

    /**
     * Price, quantity and cost are kept as text; any arithmetic needs them parsed to numbers
     * first.
     */
    public String getFuelPrice() {
        return fuelPrice;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getTotalCost() {
        return totalCost;
    }

    public String getFuelType() {
        return fuelType;
    }

    public String getFuelCompany() {
        return fuelCompany;
    }

    public Location getLocation() {
        return location;
    }

    public Long getRefillDate() {
        return refillDate;
    }

    /** Whether the fill was typed in by hand rather than read from the car. */
    public boolean isManual() {
        // Reads manualInput, not manual; getManual returns the other field.
        return manualInput;
    }

    public Boolean getIsModified() {
        return isModified;
    }

    public Long getModifiedDate() {
        return modifiedDate;
    }

    public Integer getCalweek() {
        return calweek;
    }

    public String getStationName() {
        return stationName;
    }
}
