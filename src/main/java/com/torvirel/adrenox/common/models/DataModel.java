/*
 * Holds one vehicle status snapshot. It includes latitude and longitude strings, the connected and
 * ign flags, wkpSrc, dte, odoMeter, heading, vspd, time, tripEndTime, serviceMode, dndStatus and
 * criticalAlerts, plus hvBattSOC, chrgSts, timeToCharge and vehRange. Gson fills it from JSON by
 * the annotated names, and it travels through an Android Parcel, including nested inside
 * FetchState. Every field except connected and ign is boxed and may be null. The accessors store
 * and return values as they are, with no checks or conversion.
 */
package com.torvirel.adrenox.common.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The only constructor takes a Parcel, so code cannot create an empty instance with new. With no
 * default constructor to call, Gson allocates instances without running any constructor and leaves
 * unset fields at null or false.
 */
public class DataModel implements Parcelable {

    /**
     * The coordinates stay strings exactly as received, so any numeric use needs parsing by the
     * caller.
     */
    @Expose
    @SerializedName("latitude")
    private String latitude;
    @Expose
    @SerializedName("longitude")
    private String longitude;

    @Expose
    @SerializedName("hvBattSOC")
    private Integer hvBattSOC;

    @Expose
    @SerializedName("chrgSts")
    private Integer chrgSts;
    
    /**
     * This is a primitive, so when the JSON lacks the key Gson leaves it false, and a missing
     * value can't be told apart from false.
     */
    @Expose
    @SerializedName("connected")
    private boolean connected;
    @Expose
    @SerializedName("ign")
    private boolean ign;
    @Expose
    @SerializedName("wkpSrc")
    private String wkpSrc;
    @Expose
    @SerializedName("dte")
    private Integer dte;
    @Expose
    @SerializedName("odoMeter")
    private Integer odoMeter;
    @Expose
    @SerializedName("heading")
    private Double heading;
    @Expose
    @SerializedName("vspd")
    private Integer vspd;
    /**
     * time is kept as a string, while tripEndTime is a Long, and neither is converted to the
     * other.
     */
    @Expose
    @SerializedName("time")
    private String time;

    @Expose
    @SerializedName("timeToCharge")
    private Integer timeToCharge;

    public Integer getHvBattSOC() {
        return hvBattSOC;
    }

    public void setHvBattSOC(Integer hvBattSOC) {
        this.hvBattSOC = hvBattSOC;
    }

    public Integer getChrgSts() {
        return chrgSts;
    }

    public void setChrgSts(Integer chrgSts) {
        this.chrgSts = chrgSts;
    }

    public Integer getTimeToCharge() {
        return timeToCharge;
    }

    public void setTimeToCharge(Integer timeToCharge) {
        this.timeToCharge = timeToCharge;
    }

    public Integer getVehRange() {
        return vehRange;
    }

    public void setVehRange(Integer vehRange) {
        this.vehRange = vehRange;
    }

    /**
     * Declared among the accessors, but it is still read and written last, because parcel position
     * comes from writeToParcel and the constructor, not from where a field is declared.
     */
    @Expose
    @SerializedName("vehRange")
    private Integer vehRange;

    public Long getTripEndTime() {
        return tripEndTime;
    }

    public void setTripEndTime(Long tripEndTime) {
        this.tripEndTime = tripEndTime;
    }

    @Expose
    @SerializedName("tripEndTime")
    private Long tripEndTime ;

    @Expose
    @SerializedName("serviceMode")
    private Integer serviceMode;
    @Expose
    @SerializedName("dndStatus")
    private Integer dndStatus;
    @Expose
    @SerializedName("criticalAlerts")
    private Integer criticalAlerts;


    /**
     * The fields are read in exactly the order writeToParcel writes them.
     */
    public DataModel(Parcel in) {
        latitude = (String) in.readValue(String.class.getClassLoader());
        longitude = (String) in.readValue(String.class.getClassLoader());
        // writeToParcel autoboxes connected, so the Boolean read here is never null for its own
        // parcels, and unboxing it into the primitive field can't throw.
        connected = (Boolean) in.readValue(boolean.class.getClassLoader());
        ign = (Boolean) in.readValue(boolean.class.getClassLoader());
        wkpSrc = (String) in.readValue(String.class.getClassLoader());
        dte = (Integer) in.readValue(Integer.class.getClassLoader());
        odoMeter = (Integer) in.readValue(Integer.class.getClassLoader());
        heading = (Double) in.readValue(Integer.class.getClassLoader());
        vspd = (Integer) in.readValue(Integer.class.getClassLoader());
        time = (String) in.readValue(String.class.getClassLoader());
        // tripEndTime is read eleventh, after time, to match its write position rather than its
        // declaration position.
        tripEndTime = (Long) in.readValue(Long.class.getClassLoader());
        serviceMode = (Integer) in.readValue(Integer.class.getClassLoader());
        dndStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        criticalAlerts = (Integer) in.readValue(Integer.class.getClassLoader());
        hvBattSOC = (Integer) in.readValue(Integer.class.getClassLoader());
        chrgSts = (Integer) in.readValue(Integer.class.getClassLoader());
        timeToCharge = (Integer) in.readValue(Integer.class.getClassLoader());
        vehRange = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Android requires this public static CREATOR to unparcel DataModel, including when it is read
     * as the nested value inside a FetchState parcel.
     */
    public static final Creator<DataModel> CREATOR = new DataModelCreator();

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    /**
     * Returns the primitive, so callers get true or false, never null.
     */
    public boolean getConnected() {
        return connected;
    }

    public boolean getIgn() {
        return ign;
    }

    public String getWkpSrc() {
        return wkpSrc;
    }

    public Integer getDte() {
        return dte;
    }

    public Integer getOdoMeter() {
        return odoMeter;
    }

    public Double getHeading() {
        return heading;
    }

    public Integer getVspd() {
        return vspd;
    }

    public String getTime() {
        return time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    public void setIgn(boolean ign) {
        this.ign = ign;
    }

    public void setWkpSrc(String wkpSrc) {
        this.wkpSrc = wkpSrc;
    }

    public void setDte(Integer dte) {
        this.dte = dte;
    }

    public void setOdoMeter(Integer odoMeter) {
        this.odoMeter = odoMeter;
    }

    public void setHeading(Double heading) {
        this.heading = heading;
    }

    public void setVspd(Integer vspd) {
        this.vspd = vspd;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public Integer getServiceMode() {
        return serviceMode;
    }

    public void setServiceMode(Integer serviceMode) {
        this.serviceMode = serviceMode;
    }

    public Integer getDndStatus() {
        return dndStatus;
    }

    public void setDndStatus(Integer dndStatus) {
        this.dndStatus = dndStatus;
    }

    public Integer getCriticalAlerts() {
        return criticalAlerts;
    }

    public void setCriticalAlerts(Integer criticalAlerts) {
        this.criticalAlerts = criticalAlerts;
    }

    /**
     * Lists all fields except hvBattSOC, chrgSts, timeToCharge and vehRange, and prints the three
     * numeric status fields in quotes.
     */
    @Override
    public String toString() {
        return "DataModel{" +
                "latitude='" + latitude + '\'' +
                ", longitude='" + longitude + '\'' +
                ", connected=" + connected +
                ", ign=" + ign +
                ", wkpSrc='" + wkpSrc + '\'' +
                ", dte=" + dte +
                ", odoMeter=" + odoMeter +
                ", heading=" + heading +
                ", vspd=" + vspd +
                ", tripEndTime=" + tripEndTime +
                ", time='" + time + '\'' +
                ", serviceMode='" + serviceMode + '\'' +
                ", dndStatus='" + dndStatus + '\'' +
                ", criticalAlerts='" + criticalAlerts + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is the parcel format: latitude, longitude, connected, ign, wkpSrc, dte,
        // odoMeter, heading, vspd, time, tripEndTime, serviceMode, dndStatus, criticalAlerts,
        // hvBattSOC, chrgSts, timeToCharge, vehRange. To add a field, append it here and in the
        // constructor at the same position.
        dest.writeValue(latitude);
        dest.writeValue(longitude);
        // connected and ign are autoboxed to Boolean here, so the constructor reads non-null
        // Booleans at these two positions.
        dest.writeValue(connected);
        dest.writeValue(ign);
        dest.writeValue(wkpSrc);
        dest.writeValue(dte);
        dest.writeValue(odoMeter);
        dest.writeValue(heading);
        dest.writeValue(vspd);
        dest.writeValue(time);
        dest.writeValue(tripEndTime);
        dest.writeValue(serviceMode);
        dest.writeValue(dndStatus);
        dest.writeValue(criticalAlerts);
        dest.writeValue(hvBattSOC);
        dest.writeValue(chrgSts);
        dest.writeValue(timeToCharge);
        dest.writeValue(vehRange);
    }
}
