/*
 * Describes one alarm record for a journey. Gson fills it from the JSON keys journeyId,
 * alarmIdAndroid, alarmIdIos, alarmTime, reminderTime and reassessmentTime, and it crosses Android
 * component boundaries as a Parcelable. writeToParcel and the Parcel constructor share one layout:
 * the journey id string first, then, for each nullable number, a presence byte followed by the
 * value only when that byte is 1. The constructor must consume the fields in exactly the order
 * they are written, so a field added to one method must be added at the same position in the
 * other.
 */
package com.torvirel.adrenox.journeyplanner.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AlarmDataModel implements Parcelable {

    public static final Creator<AlarmDataModel> CREATOR = new AlarmDataModelCreator();

    @Expose
    @SerializedName("journeyId")
    private String journeyId;
    @Expose
    @SerializedName("alarmIdAndroid")
    private Integer alarmIdAndroid;
    @Expose
    @SerializedName("alarmIdIos")
    private Object alarmIdIos;
    @Expose
    @SerializedName("alarmTime")
    private Long alarmTime;
    @Expose
    @SerializedName("reminderTime")
    private Long reminderTime;
    @Expose
    @SerializedName("reassessmentTime")
    private Long reassessmentTime;

    public AlarmDataModel(Parcel in) {
        journeyId = in.readString();
        // A zero byte marks a null field, and any other byte means an int follows, so a missing
        // Android id comes back as null instead of 0.
        if (in.readByte() == 0) {
            alarmIdAndroid = null;
        } else {
            alarmIdAndroid = in.readInt();
        }
        // Each later number uses the same presence-byte check. Reading a byte that was not
        // written, or skipping one that was, shifts every following read.
        if (in.readByte() == 0) {
            alarmTime = null;
        } else {
            alarmTime = in.readLong();
        }
        if (in.readByte() == 0) {
            reminderTime = null;
        } else {
            reminderTime = in.readLong();
        }
        if (in.readByte() == 0) {
            reassessmentTime = null;
        } else {
            reassessmentTime = in.readLong();
        }
    }

    public int describeContents() {
        return 0;
    }

    public Integer getAlarmIdAndroid() {
        return alarmIdAndroid;
    }

    public Object getAlarmIdIos() {
        return alarmIdIos;
    }

    public Long getAlarmTime() {
        return alarmTime;
    }

    public String getJourneyId() {
        return journeyId;
    }

    public Long getReassessmentTime() {
        return reassessmentTime;
    }

    public Long getReminderTime() {
        return reminderTime;
    }

    public void setAlarmIdAndroid(Integer alarmIdAndroid) {
        this.alarmIdAndroid = alarmIdAndroid;
    }

    public void setAlarmIdIos(Object alarmIdIos) {
        this.alarmIdIos = alarmIdIos;
    }

    public void setAlarmTime(Long alarmTime) {
        this.alarmTime = alarmTime;
    }

    public void setJourneyId(String journeyId) {
        this.journeyId = journeyId;
    }

    public void setReassessmentTime(Long reassessmentTime) {
        this.reassessmentTime = reassessmentTime;
    }

    public void setReminderTime(Long reminderTime) {
        this.reminderTime = reminderTime;
    }

    @Override
    public String toString() {
        return "AlarmDataModel{" +
                "journeyId='" + journeyId + '\'' +
                ", alarmIdAndroid=" + alarmIdAndroid +
                ", alarmIdIos=" + alarmIdIos +
                ", alarmTime=" + alarmTime +
                ", reminderTime=" + reminderTime +
                ", reassessmentTime=" + reassessmentTime +
                '}';
    }

    /**
     * For each nullable number this writes 0 alone when it is null, or 1 followed by the value.
     * For example, an alarmTime of 1500 gives the byte 1 and then the long 1500, while a null
     * reminderTime gives only the byte 0.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(journeyId);
        if (alarmIdAndroid == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(alarmIdAndroid);
        }
        if (alarmTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(alarmTime);
        }
        if (reminderTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(reminderTime);
        }
        if (reassessmentTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(reassessmentTime);
        }
    }

}
