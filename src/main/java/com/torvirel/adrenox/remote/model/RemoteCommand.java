/*
 * Carries the status values returned for a remote command: a response flag, an error code, and
 * readings for door, door latch, hazard lamp, siren, park lamp and an HV status. Gson fills the
 * fields from the JSON keys named in @SerializedName, and the object crosses Android component
 * boundaries as a Parcelable. All eight fields are boxed Integers, so a key missing from the JSON
 * stays null rather than becoming 0, and that null survives a round trip through a parcel.
 */
package com.torvirel.adrenox.remote.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RemoteCommand implements Parcelable {

    @SerializedName("stsResponse")
    @Expose
    private Integer stsResponse;
    @SerializedName("errorCode")
    @Expose
    private Integer errorCode;
    @SerializedName("stsDoor")
    @Expose
    private Integer stsDoor;
    @SerializedName("stsDoorLatch")
    @Expose
    private Integer stsDoorLatch;
    @SerializedName("stsHzdLmp")
    @Expose
    private Integer stsHzdLmp;
    @SerializedName("stsSiren")
    @Expose
    private Integer stsSiren;
    @SerializedName("stsParkLmp")
    @Expose
    private Integer stsParkLmp;
    @SerializedName("remoteHVSts")
    @Expose
    private Integer remoteHVSts;

    /**
     * Android finds this field by name when unparcelling, so it must stay public, static and named
     * CREATOR. createFromParcel only delegates to the Parcel constructor, and newArray returns an
     * array of the requested size with every slot null.
     */
    public final static Parcelable.Creator<RemoteCommand> CREATOR = new Creator<RemoteCommand>() {


        @SuppressWarnings({
                "unchecked"
        })
        public RemoteCommand createFromParcel(Parcel in) {
            return new RemoteCommand(in);
        }

        public RemoteCommand[] newArray(int size) {
            return (new RemoteCommand[size]);
        }

    };

    /**
     * Reads the eight values in exactly the order writeToParcel writes them. readValue reads a
     * type tag before each value, so a field that was null when written comes back null. Adding,
     * removing or reordering a field means changing both methods at the same position; otherwise
     * every later field receives its neighbour's value.
     */
    public RemoteCommand(Parcel in) {
        this.stsResponse = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.errorCode = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.stsDoor = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.stsDoorLatch = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.stsHzdLmp = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.stsSiren = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.stsParkLmp = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.remoteHVSts = ((Integer) in.readValue((Integer.class.getClassLoader())));
    }

    /**
     * Leaves every field null. Gson can build instances through this constructor and then set the
     * fields from JSON.
     */
    public RemoteCommand() {
    }

    /**
     * Returns 0 because none of the fields holds a file descriptor.
     */
    public int describeContents() {
        return 0;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public Integer getRemoteHVSts() {
        return remoteHVSts;
    }

    public Integer getStsDoor() {
        return stsDoor;
    }

    public Integer getStsDoorLatch() {
        return stsDoorLatch;
    }

    public Integer getStsHzdLmp() {
        return stsHzdLmp;
    }

    public Integer getStsParkLmp() {
        return stsParkLmp;
    }

    public Integer getStsResponse() {
        return stsResponse;
    }

    public Integer getStsSiren() {
        return stsSiren;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public void setRemoteHVSts(Integer remoteHVSts) {
        this.remoteHVSts = remoteHVSts;
    }

    public void setStsDoor(Integer stsDoor) {
        this.stsDoor = stsDoor;
    }

    public void setStsDoorLatch(Integer stsDoorLatch) {
        this.stsDoorLatch = stsDoorLatch;
    }

    public void setStsHzdLmp(Integer stsHzdLmp) {
        this.stsHzdLmp = stsHzdLmp;
    }

    public void setStsParkLmp(Integer stsParkLmp) {
        this.stsParkLmp = stsParkLmp;
    }

    public void setStsResponse(Integer stsResponse) {
        this.stsResponse = stsResponse;
    }

    public void setStsSiren(Integer stsSiren) {
        this.stsSiren = stsSiren;
    }

    /**
     * Writes each field as a tagged value, nulls included, in the order the Parcel constructor
     * reads them back.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(stsResponse);
        dest.writeValue(errorCode);
        dest.writeValue(stsDoor);
        dest.writeValue(stsDoorLatch);
        dest.writeValue(stsHzdLmp);
        dest.writeValue(stsSiren);
        dest.writeValue(stsParkLmp);
        dest.writeValue(remoteHVSts);
    }
}
