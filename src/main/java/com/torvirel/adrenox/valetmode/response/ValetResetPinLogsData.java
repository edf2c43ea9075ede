package com.torvirel.adrenox.valetmode.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One entry of the PIN reset log, parcelable with a nullable request date.
 */
public class ValetResetPinLogsData implements Parcelable {


    private int status;
    private Long pinRequestDate;

    public ValetResetPinLogsData(Parcel in) {
        status = in.readInt();
        // A leading byte flags whether the date follows: 0 means null and no long was written.
        if (in.readByte() == 0) {
            pinRequestDate = null;
        } else {
            pinRequestDate = in.readLong();
        }
    }

    public ValetResetPinLogsData() {
    }
    /**
     * Android requires this static CREATOR field by that name to rebuild entries from a Parcel.
     */
    public static final Parcelable.Creator<ValetResetPinLogsData> CREATOR = new ValetResetPinLogsDataCreator();


    /**
     * Creates the data model with the given values
     * @param status the status
     * @param pinRequestDate the pin request date
     */

    public ValetResetPinLogsData(int status, Long pinRequestDate) {
        this.status = status;
        this.pinRequestDate = pinRequestDate;
    }

    /**
     * Gets pinRequestDate.
     *
     * @return the pin request date
     */
    public Long getPinRequestDate() {
        return pinRequestDate;
    }

    /**
     * sets pinRequestDate.
     *
     * @param pinRequestDate the pin request date
     */
    public void setPinRequestDate(Long pinRequestDate) {
        this.pinRequestDate = pinRequestDate;
    }

    /**
     * Gets status.
     *
     * @return the status
     */
    public int getStatus() {
        return status;
    }

    /**
     * sets status.
     *
     * @param status the status
     */
    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(status);
        // Long cannot be written directly when null, so a marker byte precedes it; e.g. a date of
        // 5 writes int status, byte 1, long 5.
        if (pinRequestDate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(pinRequestDate);
        }
    }
}
