package com.torvirel.adrenox.journeyplanner.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Alarm scheduled for a journey: an alarm id, a trigger time and the journey it belongs to.
 */
public class AlarmData implements Parcelable {

    public static final Creator<AlarmData> CREATOR = new AlarmDataCreator();

    /**
     * alarmId of the journey
     */
    private int alarmId;

    /**
     * alarm Time when alarm is to trigger
     */
    private long alarmTime;

    /**
     * journey id for the journey
     */
    private String journeyId;

    /**
     * Constructor
     *
     * @param alarmId   --> alarmId of the journey
     * @param alarmTime --> alarm Time when alarm is to trigger
     * @param journeyId --> journey id for the journey
     */
    public AlarmData(int alarmId, long alarmTime, String journeyId) {
        this.alarmId = alarmId;
        this.alarmTime = alarmTime;
        this.journeyId = journeyId;
    }


    /**
     * Fields are read as int, long, String, in the same order writeToParcel writes them; the order
     * is the contract.
     */
    public AlarmData(Parcel in) {
        alarmId = in.readInt();
        alarmTime = in.readLong();
        journeyId = in.readString();
    }

    public int describeContents() {
        return 0;
    }

    public int getAlarmId() {
        return alarmId;
    }

    public long getAlarmTime() {
        return alarmTime;
    }

    public String getJourneyId() {
        return journeyId;
    }

    public void setAlarmId(int alarmId) {
        this.alarmId = alarmId;
    }

    public void setAlarmTime(long alarmTime) {
        this.alarmTime = alarmTime;
    }

    public void setJourneyId(String journeyId) {
        this.journeyId = journeyId;
    }

    @Override
    public String toString() {
        return "AlarmData{" +
                "alarmId=" + alarmId +
                ", alarmTime=" + alarmTime +
                ", journeyId='" + journeyId + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Keep this order in step with the Parcel constructor: alarmId, alarmTime, journeyId.
        parcel.writeInt(alarmId);
        parcel.writeLong(alarmTime);
        parcel.writeString(journeyId);
    }
}
