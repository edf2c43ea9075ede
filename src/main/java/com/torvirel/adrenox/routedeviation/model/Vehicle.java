/*
 * Describes a registered vehicle received in JSON through Gson, including the nested
 * VehicleVariantId and AssetDetails objects, and carries it across Android components as a
 * Parcelable. writeToParcel writes all thirteen fields with writeValue in declaration order. The
 * Parcel constructor, reached through CREATOR, reads them back in that same order, so adding,
 * removing or reordering a field means changing both methods together. The no-argument constructor
 * leaves every field null for Gson or the setters to fill.
 */
package com.torvirel.adrenox.routedeviation.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Vehicle implements Parcelable {

    @SerializedName("imei")
    @Expose
    private String imei;
    /**
     * Declared as Object, so Gson fills it with whatever JSON type arrives, such as a String, a
     * Double or a map. writeValue must then be able to store that type, or parcelling fails with a
     * RuntimeException.
     */
    @SerializedName("dataSecurityKey")
    @Expose
    private Object dataSecurityKey;
    @SerializedName("vehicleName")
    @Expose
    private String vehicleName;
    @SerializedName("registeredDate")
    @Expose
    private String registeredDate;
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * An Object for the same reason as dataSecurityKey, and whatever Gson puts here must be
     * storable by writeValue.
     */
    @SerializedName("mobileNumber")
    @Expose
    private Object mobileNumber;
    /**
     * An Object like mobileNumber, with the same need that writeValue can store its runtime type.
     */
    @SerializedName("sim")
    @Expose
    private Object sim;
    @SerializedName("serialNumber")
    @Expose
    private String serialNumber;
    /**
     * An Integer rather than an int, so a missing key leaves it null instead of 0.
     */
    @SerializedName("assetModelDetId")
    @Expose
    private Integer assetModelDetId;
    @SerializedName("startingHmr")
    @Expose
    private String startingHmr;
    /**
     * A nested object that writeValue can store only if VehicleVariantId is a type that Parcel
     * supports, such as a Parcelable.
     */
    @SerializedName("vehicleVariantId")
    @Expose
    private VehicleVariantId vehicleVariantId;
    @SerializedName("assetDetails")
    @Expose
    private AssetDetails assetDetails;
    @SerializedName("vin")
    @Expose
    private String vin;

    public Vehicle() {
        // do nothing
    }

    /**
     * Reads the thirteen values in the order writeToParcel wrote them. Each cast matches the type
     * written for that slot, so an order mismatch would show up as a ClassCastException or as
     * swapped fields.
     */
    public Vehicle(Parcel in) {
        imei = (String) in.readValue(String.class.getClassLoader());
        dataSecurityKey = in.readValue(Object.class.getClassLoader());
        vehicleName = (String) in.readValue(String.class.getClassLoader());
        registeredDate = (String) in.readValue(String.class.getClassLoader());
        id = (String) in.readValue(String.class.getClassLoader());
        mobileNumber = in.readValue(Object.class.getClassLoader());
        sim = in.readValue(Object.class.getClassLoader());
        serialNumber = (String) in.readValue(String.class.getClassLoader());
        assetModelDetId = (Integer) in.readValue(Integer.class.getClassLoader());
        startingHmr = (String) in.readValue(String.class.getClassLoader());
        // Passes each nested type's own class loader so that readValue can find that class when it
        // rebuilds the object.
        vehicleVariantId = (VehicleVariantId) in.readValue(VehicleVariantId.class.getClassLoader());
        assetDetails = (AssetDetails) in.readValue(AssetDetails.class.getClassLoader());
        vin = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * Android looks up this field by name to rebuild a Vehicle from a Parcel. newArray returns an
     * array of nulls of the given size.
     */
    public static final Creator<Vehicle> CREATOR = new Creator<Vehicle>() {
        @Override
        public Vehicle createFromParcel(Parcel in) {
            return new Vehicle(in);
        }

        @Override
        public Vehicle[] newArray(int size) {
            return new Vehicle[size];
        }
    };

    public AssetDetails getAssetDetails() {
        return assetDetails;
    }

    public void setAssetDetails(AssetDetails assetDetails) {
        this.assetDetails = assetDetails;
    }

    public Integer getAssetModelDetId() {
        return assetModelDetId;
    }

    public void setAssetModelDetId(Integer assetModelDetId) {
        this.assetModelDetId = assetModelDetId;
    }

    public Object getDataSecurityKey() {
        return dataSecurityKey;
    }

    public void setDataSecurityKey(Object dataSecurityKey) {
        this.dataSecurityKey = dataSecurityKey;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public Object getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(Object mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getRegisteredDate() {
        return registeredDate;
    }

    public void setRegisteredDate(String registeredDate) {
        this.registeredDate = registeredDate;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public Object getSim() {
        return sim;
    }

    public void setSim(Object sim) {
        this.sim = sim;
    }

    public String getStartingHmr() {
        return startingHmr;
    }

    public void setStartingHmr(String startingHmr) {
        this.startingHmr = startingHmr;
    }

    public String getVehicleName() {
        return vehicleName;
    }

    public void setVehicleName(String vehicleName) {
        this.vehicleName = vehicleName;
    }

    public VehicleVariantId getVehicleVariantId() {
        return vehicleVariantId;
    }

    public void setVehicleVariantId(VehicleVariantId vehicleVariantId) {
        this.vehicleVariantId = vehicleVariantId;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeValue stores a type tag with each value, so nulls and mixed types round-trip. The order
     * here defines the layout that the Parcel constructor reads.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(imei);
        dest.writeValue(dataSecurityKey);
        dest.writeValue(vehicleName);
        dest.writeValue(registeredDate);
        dest.writeValue(id);
        dest.writeValue(mobileNumber);
        dest.writeValue(sim);
        dest.writeValue(serialNumber);
        dest.writeValue(assetModelDetId);
        dest.writeValue(startingHmr);
        dest.writeValue(vehicleVariantId);
        dest.writeValue(assetDetails);
        dest.writeValue(vin);
    }
}
