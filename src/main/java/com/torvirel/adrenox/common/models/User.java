/*
 * Holds a user's profile, login values and vehicle list as read from JSON by Gson, and carries
 * them between Android components as a Parcelable. Gson fills fields by their SerializedName keys.
 * The Parcel constructor and writeToParcel copy the same twenty fields in one fixed order, and
 * both must keep that order. Vehicles in the list travel through Vehicle.CREATOR, so a change to
 * Vehicle's parcel layout also changes how a User parcel reads. The accessors store and return
 * values unchecked, so any String or list field may be null.
 */
package com.torvirel.adrenox.common.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class User implements Parcelable {
  /**
   * Android finds this static field by name when it unparcels a User.
   */
  public static final Parcelable.Creator<User> CREATOR = new UserCreator();

  /**
   * Written with writeTypedList and read with createTypedArrayList, so a null list is recorded as
   * a -1 length and read back as null, not as an empty list.
   */
  @SerializedName("vehicleList")
  @Expose
  private List<Vehicle> vehicleList = null;

  @SerializedName("email")
  @Expose
  private String email;

  @SerializedName("mobileNumber")
  @Expose
  private String mobilenumber;

  @SerializedName("firstName")
  @Expose
  private String firstname;

  @SerializedName("lastName")
  @Expose
  private String lastname;

  @SerializedName("currentAddress")
  @Expose
  private String currentaddress;

  @SerializedName("location")
  @Expose
  private String location;

  @SerializedName("permanentAddress")
  @Expose
  private String permanentaddress;

  @SerializedName("userToken")
  @Expose
  private String usertoken;

  /**
   * Filled from the JSON key isprimaryUser; in a parcel it takes one byte, 1 for true and 0 for
   * false.
   */
  @SerializedName("isprimaryUser")
  @Expose
  private boolean isprimaryUser;

  @SerializedName("displayName")
  @Expose
  private String displayname;
  @SerializedName("password")
  @Expose
  private String password;
  @SerializedName("pin")
  @Expose
  private String pin;


  @SerializedName("customerName")
  @Expose
  private String customerName;

  /**
   * Filled from the JSON key image, whose name differs from the field name.
   */
  @SerializedName("image")
  @Expose
  private String base64imgformat;

  @SerializedName("fileType")
  @Expose
  private String fileType;

  @SerializedName("fileName")
  @Expose
  private String fileName;

  @SerializedName("flag")
  @Expose
  private boolean flag;

  @SerializedName("message")
  @Expose
  private String message;

  @SerializedName("jwt")
  @Expose
  private String jwt;

  /**
   * Reads fields in exactly the order writeToParcel writes them; a Parcel stores no field names,
   * so two reads of the same type placed out of step swap values, and a type mismatch shifts every
   * later read.
   */
  public User(Parcel in) {
    email = in.readString();
    mobilenumber = in.readString();
    firstname = in.readString();
    lastname = in.readString();
    currentaddress = in.readString();
    location = in.readString();
    permanentaddress = in.readString();
    usertoken = in.readString();
    // Any nonzero byte counts as true, which matches the 1 or 0 that is written.
    isprimaryUser = in.readByte() != 0;
    // Each element is rebuilt by Vehicle.CREATOR at this point in the stream, between usertoken
    // and displayname.
    vehicleList = in.createTypedArrayList(Vehicle.CREATOR);
    displayname = in.readString();
    password = in.readString();
    pin = in.readString();
    customerName = in.readString();
    base64imgformat = in.readString();
    fileType = in.readString();
    fileName = in.readString();
    flag = in.readByte() != 0;
    message = in.readString();
    jwt = in.readString();
  }

    public String getBase64imgformat() {
        return base64imgformat;
    }

    public String getCurrentaddress() {
        return currentaddress;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getDisplayname() {
        return displayname;
    }

    public String getEmail() {
    return email;
  }

  public String getFirstname() {
    return firstname;
  }

    public String getJwt() {
        return jwt;
    }

    public String getLastname() {
    return lastname;
  }

  public String getLocation() {
    return location;
  }

  public String getMessage() {
    return message;
  }

  public String getMobilenumber() {
    return mobilenumber;
  }

  public String getPermanentaddress() {
    return permanentaddress;
  }

  public String getUsertoken() {
    return usertoken;
  }

  public List<Vehicle> getVehicleList() {
    return vehicleList;
  }

  public boolean isFlag() {
    return flag;
  }

  public boolean isIsprimaryUser() {
    return isprimaryUser;
  }

  public void setBase64imgformat(String base64imgformat) {
    this.base64imgformat = base64imgformat;
  }

  public void setCurrentaddress(String currentaddress) {
    this.currentaddress = currentaddress;
  }

  public void setCustomerName(String customerName) {
    this.customerName = customerName;
  }

  public void setDisplayname(String displayname) {
    this.displayname = displayname;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public void setFileName(String fileName) {
    this.fileName = fileName;
  }

  public void setFileType(String fileType) {
    this.fileType = fileType;
  }

  public void setFirstname(String firstname) {
    this.firstname = firstname;
  }

  public void setFlag(boolean flag) {
    this.flag = flag;
  }

  public void setIsprimaryUser(boolean isprimaryUser) {
    this.isprimaryUser = isprimaryUser;
  }

    public void setJwt(String jwt) {
        this.jwt = jwt;
    }

    public void setLastname(String lastname) {
    this.lastname = lastname;
  }

  public void setLocation(String location) {
    this.location = location;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public void setMobilenumber(String mobilenumber) {
    this.mobilenumber = mobilenumber;
  }

  public void setPassword(String password) {
    this.password = password;
  }

  public void setPermanentaddress(String permanentaddress) {
    this.permanentaddress = permanentaddress;
  }

  public void setPin(String pin) {
    this.pin = pin;
  }

  public void setUsertoken(String usertoken) {
    this.usertoken = usertoken;
  }

  public void setVehicleList(List<Vehicle> vehicleList) {
    this.vehicleList = vehicleList;
  }

  /**
   * 0 means the parcel holds no file descriptors.
   */
  @Override public int describeContents() {
    return 0;
  }

  /**
   * Sets the layout the Parcel constructor reads; add any new field at the same place in both
   * methods.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(email);
    dest.writeString(mobilenumber);
    dest.writeString(firstname);
    dest.writeString(lastname);
    dest.writeString(currentaddress);
    dest.writeString(location);
    dest.writeString(permanentaddress);
    dest.writeString(usertoken);
    dest.writeByte((byte) (isprimaryUser ? 1 : 0));
    // Each vehicle is written by its own writeToParcel after a length count.
    dest.writeTypedList(vehicleList);
    dest.writeString(displayname);
    dest.writeString(password);
    dest.writeString(pin);
    dest.writeString(customerName);
    dest.writeString(base64imgformat);
    dest.writeString(fileType);
    dest.writeString(fileName);
    dest.writeByte((byte) (flag ? 1 : 0));
    dest.writeString(message);
    dest.writeString(jwt);
  }
}
