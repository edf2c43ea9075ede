/*
 * Snapshot of vehicle state that Gson parses from JSON, with each field bound to the key in its
 * @SerializedName, passed between Android components as a Parcelable. It mixes flat values, which
 * are identifiers, counters and status codes held as Strings or boxed Integers, with nested
 * objects such as TyrePressure, Climate, LampStatus, DoorLock and the charging and remote-start
 * models. The no-arg constructor creates four of those nested objects up front. The Parcel
 * constructor and writeToParcel move all 22 values in one fixed order that differs from the
 * declaration order. toString turns the whole object back into JSON through Gson.
 */
package com.torvirel.adrenox.remote.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReadModel implements Parcelable {
    public final static Creator<ReadModel> CREATOR = new Creator<ReadModel>() {
        public ReadModel createFromParcel(Parcel in) {
            return new ReadModel(in);
        }

        public ReadModel[] newArray(int size) {
            return (new ReadModel[size]);
        }

    };
    @SerializedName("din")

    @Expose
    private String din;
    @SerializedName("vin")

    @Expose
    private String vin;
    @SerializedName("connected")

    @Expose
    private Integer connected;
    @SerializedName("sunRoof")

    @Expose
    private Integer sunRoof;
    @SerializedName("timeStamp")

    @Expose
    private String timeStamp;
    @SerializedName("tyrePressure")

    @Expose
    private TyrePressure tyrePressure;
    @SerializedName("climate")

    @Expose
    private Climate climate;


    @SerializedName("lampStatus")

    @Expose
    private LampStatus lampstatus;
    @SerializedName("latestRemoteEngineStart")

    @Expose
    private LatestRemoteEngineStartModel latestRemoteEngineStart;

    /**
     * reminder, chargeInfo and chargeComp get no object from the no-arg constructor, so they stay
     * null unless the JSON carries them.
     */
    @SerializedName("reminder")
    @Expose
    private ChargeReminder reminder;

    @SerializedName("chargeInfo")
    @Expose
    private ChargeInfo chargeInfo;

    @SerializedName("chargeComp")
    @Expose
    private ChargeComplete chargeComp;

    @SerializedName("doorLock")
    @Expose
    private DoorLock doorlock;

    @SerializedName("odoMeter")
    @Expose
    private Integer odoMeter;

    @SerializedName("vehRange")
    @Expose
    private Integer vehRange;

    /**
     * The JSON key ign fills ignition. Like the other status codes, it is a boxed Integer and is
     * null when the key is absent.
     */
    @SerializedName("ign")
    @Expose
    private Integer ignition;

    @SerializedName("wkpSrc")
    @Expose
    private String wkpsrc;
    @SerializedName("stsWin")
    @Expose
    private Integer stsWin;
    @SerializedName("remoteCommandCount")
    @Expose
    private Integer remoteCommandCount;

    @SerializedName("serviceMode")
    @Expose
    private Integer serviceMode;

    @SerializedName("frontDefrostSts")
    @Expose
    private Integer frontDefrostSts;

    @SerializedName("rearDefrostSts")
    @Expose
    private Integer rearDefrostSts;



    /**
     * Reads the 22 values in the same sequence writeToParcel writes them. timeStamp comes twelfth
     * here though it is declared fifth, so a new field must go at the same position in both
     * methods; declaration order is no guide. A shifted position casts a value to the wrong type,
     * for example a String into an Integer field, and throws ClassCastException.
     */
    public ReadModel(Parcel in) {
        this.din = ((String) in.readValue((String.class.getClassLoader())));
        this.vin = ((String) in.readValue((String.class.getClassLoader())));
        this.connected = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.sunRoof = ((Integer) in.readValue((Integer.class.getClassLoader())));
        // readValue rebuilds each nested object using the given class loader to find its type.
        // Unlike the no-arg constructor, this path turns a value written as null back into null,
        // not a fresh object.
        this.climate = ((Climate) in.readValue((Climate.class.getClassLoader())));
        this.lampstatus = ((LampStatus) in.readValue((LampStatus.class.getClassLoader())));
        this.tyrePressure = ((TyrePressure) in.readValue((TyrePressure.class.getClassLoader())));
        this.reminder = (ChargeReminder) in.readValue((ChargeReminder.class.getClassLoader()));
        this.chargeInfo = (ChargeInfo) in.readValue(((ChargeReminder.class.getClassLoader())));
        this.chargeComp = (ChargeComplete) in.readValue(((ChargeComplete.class.getClassLoader())));
        this.latestRemoteEngineStart = (LatestRemoteEngineStartModel) in.readValue(((LatestRemoteEngineStartModel.class.getClassLoader())));
        this.timeStamp = ((String) in.readValue((String.class.getClassLoader())));
        this.doorlock = (DoorLock) in.readValue((DoorLock.class.getClassLoader()));
        this.odoMeter = (Integer) in.readValue((Integer.class.getClassLoader()));
        this.vehRange = (Integer) in.readValue((Integer.class.getClassLoader()));
        this.ignition = (Integer) in.readValue((Integer.class.getClassLoader()));

        this.wkpsrc = (String) in.readValue((String.class.getClassLoader()));

        this.stsWin = (Integer) in.readValue((Integer.class.getClassLoader()));
        this.remoteCommandCount = (Integer) in.readValue((Integer.class.getClassLoader()));
        this.serviceMode = (Integer) in.readValue((Integer.class.getClassLoader()));
        this.frontDefrostSts = (Integer) in.readValue((Integer.class.getClassLoader()));
        this.rearDefrostSts = (Integer) in.readValue((Integer.class.getClassLoader()));
    }

    /**
     * Only tyrePressure, doorlock, lampstatus and climate are created here. Their getters
     * therefore return an object rather than null on a fresh instance, and also on one Gson builds
     * from JSON that lacks those keys. When Gson finds a key, it replaces the object. Every other
     * field starts null.
     */
    public ReadModel() {
        tyrePressure = new TyrePressure();
        doorlock = new DoorLock();
        lampstatus = new LampStatus();
        climate = new Climate();
    }

    public String getDin() {
        return din;
    }

    public void setDin(String din) {
        this.din = din;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public Integer getConnected() {
        return connected;
    }

    public void setConnected(Integer connected) {
        this.connected = connected;
    }

    public Integer getSunRoof() {
        return sunRoof;
    }

    public void setSunRoof(Integer sunRoof) {
        this.sunRoof = sunRoof;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public TyrePressure getTyrePressure() {
        return tyrePressure;
    }

    public void setTyrePressure(TyrePressure tyrePressure) {
        this.tyrePressure = tyrePressure;
    }

    public Climate getClimate() {
        return climate;
    }

    public void setClimate(Climate climate) {
        this.climate = climate;
    }

    public LampStatus getLampstatus() {
        return lampstatus;
    }

    public void setLampstatus(LampStatus lampstatus) {
        this.lampstatus = lampstatus;
    }

    public LatestRemoteEngineStartModel getLatestRemoteEngineStart() {
        return latestRemoteEngineStart;
    }

    public void setLatestRemoteEngineStart(LatestRemoteEngineStartModel latestRemoteEngineStart) {
        this.latestRemoteEngineStart = latestRemoteEngineStart;
    }

    public ChargeReminder getReminder() {
        return reminder;
    }

    public void setReminder(ChargeReminder reminder) {
        this.reminder = reminder;
    }

    public ChargeInfo getChargeInfo() {
        return chargeInfo;
    }

    public void setChargeInfo(ChargeInfo chargeInfo) {
        this.chargeInfo = chargeInfo;
    }

    public ChargeComplete getChargeComp() {
        return chargeComp;
    }

    public void setChargeComp(ChargeComplete chargeComp) {
        this.chargeComp = chargeComp;
    }

    public DoorLock getDoorlock() {
        return doorlock;
    }

    public void setDoorlock(DoorLock doorlock) {
        this.doorlock = doorlock;
    }

    public Integer getOdoMeter() {
        return odoMeter;
    }

    public void setOdoMeter(Integer odoMeter) {
        this.odoMeter = odoMeter;
    }

    public Integer getVehRange() {
        return vehRange;
    }

    public void setVehRange(Integer vehRange) {
        this.vehRange = vehRange;
    }

    public Integer getIgnition() {
        return ignition;
    }

    public void setIgnition(Integer ignition) {
        this.ignition = ignition;
    }

    public String getWkpsrc() {
        return wkpsrc;
    }

    public void setWkpsrc(String wkpsrc) {
        this.wkpsrc = wkpsrc;
    }

    public Integer getStsWin() {
        return stsWin;
    }

    public void setStsWin(Integer stsWin) {
        this.stsWin = stsWin;
    }


    public Integer getRemoteCommandCount() {
        return remoteCommandCount;
    }

    public void setRemoteCommandCount(Integer remoteCommandCount) {
        this.remoteCommandCount = remoteCommandCount;
    }

    public Integer getServiceMode() {
        return serviceMode;
    }

    public void setServiceMode(Integer serviceMode) {
        this.serviceMode = serviceMode;
    }

    public Integer getFrontDefrostSts() {
        return frontDefrostSts;
    }

    public void setFrontDefrostSts(Integer frontDefrostSts) {
        this.frontDefrostSts = frontDefrostSts;
    }

    public Integer getRearDefrostSts() {
        return rearDefrostSts;
    }

    public void setRearDefrostSts(Integer rearDefrostSts) {
        this.rearDefrostSts = rearDefrostSts;
    }

    @NonNull
    @Override
    public String toString() {

        // Uses a new Gson with default settings, so keys come from @SerializedName and null fields
        // are left out. For example, an instance from the no-arg constructor with only vin set
        // still prints the four nested objects. Its lampStatus part holds stsParkLmp, highBeam,
        // lowBeam and hazardLmp as 0 and has no stsPrkLmp, because parkLamp is null.
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    // Write order must match the read order of ReadModel(Parcel).
    public void writeToParcel(Parcel dest, int flags) {
        // Nested objects go through writeValue, which records their type so that readValue can
        // rebuild them. A null field is written as a null marker and read back as null.
        dest.writeValue(din);
        dest.writeValue(vin);
        dest.writeValue(connected);
        dest.writeValue(sunRoof);
        dest.writeValue(climate);
        dest.writeValue(lampstatus);
        dest.writeValue(tyrePressure);
        dest.writeValue(reminder);
        dest.writeValue(chargeInfo);
        dest.writeValue(chargeComp);
        dest.writeValue(latestRemoteEngineStart);
        dest.writeValue(timeStamp);
        dest.writeValue(doorlock);
        dest.writeValue(odoMeter);
        dest.writeValue(vehRange);


        dest.writeValue(ignition);
        dest.writeValue(wkpsrc);
        dest.writeValue(stsWin);

        dest.writeValue(remoteCommandCount);
        dest.writeValue(serviceMode);

        // The two defrost statuses are the last values written. A field appended after them must
        // also be read last in ReadModel(Parcel).
        dest.writeValue(frontDefrostSts);
        dest.writeValue(rearDefrostSts);
    }

    /**
     * Returning 0 flags no special contents, such as file descriptors, among the values written.
     */
    public int describeContents() {
        return 0;
    }

}
