package com.torvirel.adrenox.valetmode.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Data of a PIN reset reply, parcelable so it can travel in an Intent or Bundle.
 */
public class ValetResetPinData implements Parcelable {

    private int status;
    private int minutes;


    /**
     * Reads fields in the exact order writeToParcel writes them: status, then minutes.
     */
    public ValetResetPinData(Parcel in) {
        status = in.readInt();
        minutes = in.readInt();
    }


    public ValetResetPinData() {
    }

    /**
     * Android requires this static CREATOR field by that name to rebuild the object from a Parcel.
     */
    public static final Creator<ValetResetPinData> CREATOR = new ValetResetPinDataCreator();

    /**
     * Creates the data model with the given values
     * @param status the status
     * @param minutes the minutes
     */

    public ValetResetPinData(int status, int minutes) {
        this.status = status;
        this.minutes = minutes;
    }

    /**
     * Gets minutes.
     *
     * @return the minutes
     */
    public int getMinutes() {
        return minutes;
    }

    /**
     * sets minutes.
     *
     * @param minutes the minutes
     */
    public void setMinutes(int minutes) {
        this.minutes = minutes;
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
        // Write order must match the Parcel constructor; swapping lines swaps status and minutes
        // on read.
        dest.writeInt(status);
        dest.writeInt(minutes);
    }
}
