/*
 * Describes one vehicle as delivered in JSON, with its identity, registration, service dates,
 * subscription and device status and nested climate settings, and carries it between Android
 * components as a Parcelable. Gson maps JSON keys onto fields through SerializedName, and several
 * keys differ from their field names, such as id for vehicleId. The Parcel constructor and
 * writeToParcel copy fields in one shared order that differs from declaration order, so the two
 * methods must change together. The long constructor sets every field except encryptVin and
 * batteryCapacity, which stay null until their setters run or a parcel supplies them.
 */
package com.torvirel.adrenox.common.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torvirel.adrenox.remote.model.ClimateControlDatamodel;

public class Vehicle implements Parcelable {
  /**
   * User's Parcel constructor passes this to createTypedArrayList, so it also rebuilds every
   * vehicle in a user's list.
   */
  public static final Parcelable.Creator<Vehicle> CREATOR = new VehicleCreator();

  /**
   * Filled from the JSON key id; Gson builds through the no-argument constructor, so an absent key
   * leaves 0.
   */
  @SerializedName("id")
  @Expose
  private int vehicleId;

  @SerializedName("vehicleName")
  @Expose
  private String vehicleName;

  @SerializedName("vin")
  @Expose
  private String vin;

  @SerializedName("vinPlainText")
  @Expose
  private String vinPlainText;

  @SerializedName("variant")
  @Expose
  private String variant;

  @SerializedName("make")
  @Expose
  private String make;

  @SerializedName("image")
  @Expose
  private String image;

  @SerializedName("model")
  @Expose
  private String model;

  @SerializedName("color")
  @Expose
  private String color;

  @SerializedName("odometer")
  @Expose
  private String odometer;

  @SerializedName("cylinder")
  @Expose
  private String cylinder;

  @SerializedName("fuelType")
  @Expose
  private String fuelType;

  @SerializedName("originalWarrantyStartDate")
  @Expose
  private String originalWarrantyStartDate;

  @SerializedName("serviceDueDate")
  @Expose
  private String serviceDueDate;

  /**
   * The JSON key is lastServiceDate with a capital S, and the accessors are getLastServiceDate and
   * setLastServiceDate.
   */
  @SerializedName("lastServiceDate")
  @Expose
  private String lastserviceDate;
  @SerializedName("primaryUser")
  @Expose
  private boolean primaryUser;
  @SerializedName("capacity")
  @Expose
  private String capacity;
  @SerializedName("registrationNumber")
  @Expose
  private String registrationNumber;
  /**
   * Filled from the key insuranceExpiry and kept as the raw string, with no date parsing here.
   */
  @SerializedName("insuranceExpiry")
  @Expose
  private String insuranceExpiryDate;

  /**
   * Filled from the key pucExpiry and kept as the raw string.
   */
  @SerializedName("pucExpiry")
  @Expose
  private String pucExpiryDate;

  /**
   * Parcelled with writeValue, so the parcel records the object's type and a null value survives
   * the round trip.
   */
  @SerializedName("climateSettings")
  @Expose
  private ClimateControlDatamodel climateSettings;

  @SerializedName("modelName")
  @Expose
  private String modelName;

  /**
   * Boxed, so a missing batteryCapacity key leaves null rather than 0.0.
   */
  @Expose
  @SerializedName("batteryCapacity")
  private Float batteryCapacity;

  /**
   * A boolean parcelled as one byte, separate from the int subscriptionCurrentStatus below.
   */
  @SerializedName("subscriptionStatus")
  @Expose
  private boolean subscriptionStatus;

    @SerializedName("userType")
    @Expose
    private int userType;

    @SerializedName("subscriptionCurrentStatus")
    @Expose
    private int subscriptionCurrentStatus;
    @SerializedName("deviceCurrentStatus")
    @Expose
    private int deviceCurrentStatus;
    /**
     * A long taken as given with no conversion here; it stays 0 when the JSON key is absent.
     */
    @SerializedName("subsExpiryDate")
    @Expose
    private long subsExpiryDate;
  /**
   * Parameter order differs from field order: vinPlainText comes after pucExpiryDate, and
   * subscriptionStatusCurrent and deviceStatus fill subscriptionCurrentStatus and
   * deviceCurrentStatus. Most parameters are Strings, so arguments passed in field order would
   * compile and still land in the wrong fields.
   */
  public Vehicle(int vehicleId, String vehicleName, String vin, String variant, String make,
      String image, String model, String color, String odometer, String cylinder, String fuelType,
      String originalWarrantyStartDate, String serviceDueDate, boolean primaryUser, String capacity, String registrationNumber,
      String insuranceExpiryDate, String pucExpiryDate, String vinPlainText,
      String lastserviceDate, ClimateControlDatamodel climateSettings, String modelName, boolean subscriptionStatus,int userType,int subscriptionStatusCurrent,int deviceStatus, long subsExpiryDate) {


    this.vehicleId = vehicleId;
    this.vehicleName = vehicleName;
    this.vin = vin;
    this.vinPlainText = vinPlainText;
    this.variant = variant;
    this.make = make;
    this.image = image;
    this.model = model;
    this.color = color;
    this.odometer = odometer;
    this.cylinder = cylinder;
    this.fuelType = fuelType;
    this.originalWarrantyStartDate = originalWarrantyStartDate;
    this.serviceDueDate = serviceDueDate;
    this.lastserviceDate = lastserviceDate;
    this.primaryUser = primaryUser;
    this.capacity = capacity;
    this.registrationNumber = registrationNumber;
    this.insuranceExpiryDate = insuranceExpiryDate;
    this.pucExpiryDate = pucExpiryDate;
    this.climateSettings = climateSettings;
    this.modelName = modelName;
    this.subscriptionStatus = subscriptionStatus;
      this.userType  = userType;
      this.subscriptionCurrentStatus = subscriptionStatusCurrent;
      this.deviceCurrentStatus = deviceStatus;
      this.subsExpiryDate = subsExpiryDate;
  }

  /**
   * Gson uses a no-argument constructor when a class has one, so fields start at Java defaults
   * until JSON or setters fill them.
   */
  public Vehicle() {
  }

    public int getDeviceCurrentStatus() {
        return deviceCurrentStatus;
    }

    public void setDeviceCurrentStatus(int deviceCurrentStatus) {
        this.deviceCurrentStatus = deviceCurrentStatus;
    }


    public int getSubscriptionCurrentStatus() {
        return subscriptionCurrentStatus;
    }

    public long getSubsExpiryDate() {
        return subsExpiryDate;
    }

    public void setSubsExpiryDate(long subsExpiryDate) {
        this.subsExpiryDate = subsExpiryDate;
    }

    public void setSubscriptionCurrentStatus(int subscriptionCurrentStatus) {
        this.subscriptionCurrentStatus = subscriptionCurrentStatus;
    }

    public boolean getSubscriptionStatus() {
    return subscriptionStatus;
  }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setSubscriptionStatus(boolean subscriptionStatus) {
    this.subscriptionStatus = subscriptionStatus;
  }

  public String getCapacity() {
    return capacity;
  }

  public void setCapacity(String capacity) {
    this.capacity = capacity;
  }

  public boolean isPrimaryUser() {
    return primaryUser;
  }

  public void setPrimaryUser(boolean primaryUser) {
    this.primaryUser = primaryUser;
  }

  public String getLastServiceDate() {
    return lastserviceDate;
  }

  public void setLastServiceDate(String lastserviceDate) {
    this.lastserviceDate = lastserviceDate;
  }

  public String getVehicleName() {
    return vehicleName;
  }

  public void setVehicleName(String vehicleName) {
    this.vehicleName = vehicleName;
  }

  public int getVehicleId() {
    return vehicleId;
  }

  public void setVehicleId(int vehicleId) {
    this.vehicleId = vehicleId;
  }

  public String getVin() {
    return vin;
  }

  public void setVin(String vin) {
    this.vin = vin;
  }

  public String getVariant() {
    return variant;
  }

  public void setVariant(String variant) {
    this.variant = variant;
  }

  public String getMake() {
    return make;
  }

  public void setMake(String make) {
    this.make = make;
  }

  public String getImage() {
    return image;
  }

  public void setImage(String image) {
    this.image = image;
  }

  public String getModel() {
    return model;
  }

  public void setModel(String model) {
    this.model = model;
  }

  public String getColor() {
    return color;
  }

  public void setColor(String color) {
    this.color = color;
  }

  public String getOdometer() {
    return odometer;
  }

  public void setOdometer(String odometer) {
    this.odometer = odometer;
  }

  public String getCylinder() {
    return cylinder;
  }

  public void setCylinder(String cylinder) {
    this.cylinder = cylinder;
  }

  public String getFuelType() {
    return fuelType;
  }

  public void setFuelType(String fuelType) {
    this.fuelType = fuelType;
  }

  public String getOriginalWarrantyStartDate() {
    return originalWarrantyStartDate;
  }

  public void setOriginalWarrantyStartDate(String originalWarrantyStartDate) {
    this.originalWarrantyStartDate = originalWarrantyStartDate;
  }

  public String getServiceDueDate() {
    return serviceDueDate;
  }

  public void setServiceDueDate(String serviceDueDate) {
    this.serviceDueDate = serviceDueDate;
  }

  public String getRegistrationNumber() {
    return registrationNumber;
  }

  public void setRegistrationNumber(String registrationNumber) {
    this.registrationNumber = registrationNumber;
  }

  public String getInsuranceExpiryDate() {
    return insuranceExpiryDate;
  }

  public void setInsuranceExpiryDate(String insuranceExpiryDate) {
    this.insuranceExpiryDate = insuranceExpiryDate;
  }

  public String getPucExpiryDate() {
    return pucExpiryDate;
  }

  public void setPucExpiryDate(String pucExpiryDate) {
    this.pucExpiryDate = pucExpiryDate;
  }

    public String getVinPlainText() {
        return vinPlainText;
    }

    public void setVinPlainText(String vinPlainText) {
        this.vinPlainText = vinPlainText;
    }


    /**
     * Returns the held object itself, so changes made through it show up in this vehicle.
     */
    public ClimateControlDatamodel getClimateSettings() {
        return climateSettings;
    }

    public void setClimateSettings(ClimateControlDatamodel climateSettings) {
        this.climateSettings = climateSettings;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public Float getBatteryCapacity() {
        return batteryCapacity;
    }

    public void setBatteryCapacity(Float batteryCapacity) {
        this.batteryCapacity = batteryCapacity;
    }


    /**
     * Filled from the JSON key encrptVin; it is declared here, but it is parcelled between
     * pucExpiryDate and climateSettings.
     */
    @SerializedName("encrptVin")
    @Expose
    private String encryptVin;

    public String getEncryptVin() {
        return encryptVin;
    }

    public void setEncryptVin(String encryptVin) {
        this.encryptVin = encryptVin;
    }



  /**
   * 0 means the parcel holds no file descriptors.
   */
  @Override public int describeContents() {
    return 0;
  }

  /**
   * Prints only five fields; for example, id 7 with name A, vin B, variant C and make D gives
   * Vehicle{vehicleId=7, vehicleName='A', vin='B', variant='C', make='D'}, and a null string
   * prints as null inside the quotes.
   */
  @Override public String toString() {

    return "Vehicle{"
        + "vehicleId="
        + vehicleId
        + ", vehicleName='"
        + vehicleName
        + '\''
        + ", vin='"
        + vin
        + '\''
        + ", variant='"
        + variant
        + '\''
        + ", make='"
        + make
        + '\''
        + '}';
  }

  /**
   * Reads in writeToParcel's order: modelName follows model, encryptVin follows pucExpiryDate, and
   * climateSettings, the subscription byte, three ints, the long and batteryCapacity come last. A
   * read out of step misreads every later value, since a Parcel stores no field names.
   */
  public Vehicle(Parcel in) {
    vehicleId = in.readInt();
    vehicleName = in.readString();
    vin = in.readString();
    vinPlainText = in.readString();
    variant = in.readString();
    make = in.readString();
    image = in.readString();
    model = in.readString();
    modelName = in.readString();
    color = in.readString();
    odometer = in.readString();
    cylinder = in.readString();
    fuelType = in.readString();
    originalWarrantyStartDate = in.readString();
    serviceDueDate = in.readString();
    lastserviceDate = in.readString();
    // Any nonzero byte counts as true, which matches the 1 or 0 that is written.
    primaryUser = in.readByte() != 0;
    capacity = in.readString();
    registrationNumber = in.readString();
    insuranceExpiryDate = in.readString();
    pucExpiryDate = in.readString();
    encryptVin = in.readString();
    // readValue returns whatever writeValue stored here, or null; the cast holds only while the
    // writer puts a ClimateControlDatamodel at this position.
    climateSettings = (ClimateControlDatamodel) in.readValue(ClimateControlDatamodel.class.getClassLoader());
    subscriptionStatus = in.readByte()!=0;
      // These three ints come back in the same order writeToParcel wrote them: userType, then
      // subscriptionCurrentStatus, then deviceCurrentStatus.
      userType = in.readInt();
      subscriptionCurrentStatus = in.readInt();
      deviceCurrentStatus = in.readInt();
      // Followed only by batteryCapacity. Any new field must be appended after batteryCapacity on
      // both the write and read sides.
      subsExpiryDate = in.readLong();
      // Pairs with writeValue, so a null batteryCapacity stays null.
      batteryCapacity = (Float) in.readValue(Float.class.getClassLoader());

  }

  /**
   * Sets the layout the Parcel constructor reads: one int id, fifteen strings, a byte for
   * primaryUser, five strings, climateSettings as a value, a byte for subscriptionStatus, three
   * ints, one long, and batteryCapacity as a value.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(this.vehicleId);
    dest.writeString(this.vehicleName);
    dest.writeString(this.vin);
    dest.writeString(this.vinPlainText);
    dest.writeString(this.variant);
    dest.writeString(this.make);
    dest.writeString(this.image);
    dest.writeString(this.model);
    dest.writeString(this.modelName);
    dest.writeString(this.color);
    dest.writeString(this.odometer);
    dest.writeString(this.cylinder);
    dest.writeString(this.fuelType);
    dest.writeString(this.originalWarrantyStartDate);
    dest.writeString(this.serviceDueDate);
    dest.writeString(this.lastserviceDate);
    dest.writeByte((byte) (primaryUser ? 1 : 0));
    dest.writeString(this.capacity);
    dest.writeString(this.registrationNumber);
    dest.writeString(this.insuranceExpiryDate);
    dest.writeString(this.pucExpiryDate);
    dest.writeString(this.encryptVin);
    // writeValue puts a type tag before the object, which lets readValue rebuild it or return
    // null.
    dest.writeValue(this.climateSettings);
    // Written as 1 or 0, and the Parcel constructor reads any nonzero byte as true.
    dest.writeByte((byte)(subscriptionStatus?1:0));
      dest.writeInt(userType);
      dest.writeInt(subscriptionCurrentStatus);
      dest.writeInt(deviceCurrentStatus);
      dest.writeLong(subsExpiryDate);
      dest.writeValue(this.batteryCapacity);
  }
}
