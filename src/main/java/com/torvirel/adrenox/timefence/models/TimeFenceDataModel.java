/*
 * Describes one time fence (name, vehicle, start and end time strings, day list, enabled flag, id)
 * and lets it travel inside Android Parcels. writeToParcel and the Parcel constructor must write
 * and read the fields in exactly the same order. The id and enabled fields each use a marker byte
 * so that a null value survives the round trip.
 */
package com.torvirel.adrenox.timefence.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TimeFenceDataModel implements Parcelable {
    private List<String> days = null;
    private Boolean enabled;
    private String endTime;
    private Integer id;
    private String startTime;
    private String timeFenceName;
    private String vehicleId;

    public TimeFenceDataModel(Parcel in) {
        // A leading 0 byte means id was null and no int follows; 1 means an int comes next.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        timeFenceName = in.readString();
        vehicleId = in.readString();
        startTime = in.readString();
        endTime = in.readString();
        byte tmpEnabled = in.readByte();
        // The byte has three meanings: 0 gives null, 1 gives true, and any other value, such as
        // the 2 written for false, gives false.
        enabled = tmpEnabled == 0 ? null : tmpEnabled == 1;
        days = in.createStringArrayList();
    }

    /**
     * Android looks up this public static CREATOR field to rebuild instances, and it delegates to
     * the Parcel constructor.
     */
    public static final Creator<TimeFenceDataModel> CREATOR = new TimeFenceDataModelCreator();

    public List<String> getDays() {
        return days;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public String getEndTime() {
        return endTime;
    }

    public Integer getId() {
        return id;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTimeFenceName() {
        return timeFenceName;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setDays(List<String> days) {
        this.days = days;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTimeFenceName(String timeFenceName) {
        this.timeFenceName = timeFenceName;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        if (id == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(id);
        }
        parcel.writeString(timeFenceName);
        parcel.writeString(vehicleId);
        parcel.writeString(startTime);
        parcel.writeString(endTime);
        // For example, enabled = false writes 2, which the constructor reads back as false rather
        // than null.
        parcel.writeByte((byte) (enabled == null ? 0 : enabled ? 1 : 2));
        parcel.writeStringList(days);
    }


}
