/*
 * Holds one log entry as five strings (vehicle id, timestamp, location, address and geo code) and
 * passes it between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * move the fields in one fixed order, and ESALogsDataCreator rebuilds instances through that
 * constructor. No field is parsed or checked, so each keeps exactly the string it was given.
 */
package com.torvirel.adrenox.emotionalsafetyalert.response;

import android.os.Parcel;
import android.os.Parcelable;

public class ESALogsData implements Parcelable {

    private String vehicleId, timeStamp, location, address, geoCode;

    public ESALogsData() {
    }

    public ESALogsData(String vehicleId, String timeStamp, String location, String address, String geoCode) {
        this.vehicleId = vehicleId;
        this.timeStamp = timeStamp;
        this.location = location;
        this.address = address;
        this.geoCode = geoCode;
    }

    /**
     * Must read in the write order: vehicleId, timeStamp, location, address, geoCode. All five are
     * strings, so a swap would not fail; it would silently mix up the values.
     */
    public ESALogsData(Parcel in) {
        vehicleId = in.readString();
        timeStamp = in.readString();
        location = in.readString();
        address = in.readString();
        geoCode = in.readString();
    }

    public static final Creator<ESALogsData> CREATOR = new ESALogsDataCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(vehicleId);
        dest.writeString(timeStamp);
        dest.writeString(location);
        dest.writeString(address);
        dest.writeString(geoCode);
    }

    public String getGeoCode() {
        return geoCode;
    }

    /**
     * Accessor names differ from the fields: getLocationAddress and setLocationAddress use
     * address, while getLocationName and setLocationName use location.
     */
    public String getLocationAddress() {
        return address;
    }

    public String getLocationName() {
        return location;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setGeoCode(String geoCode) {
        this.geoCode = geoCode;
    }

    public void setLocationAddress(String address) {
        this.address = address;
    }

    public void setLocationName(String location) {
        this.location = location;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }
}
