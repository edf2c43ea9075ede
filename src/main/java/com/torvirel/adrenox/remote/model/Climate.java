/*
 * Climate status snapshot of AC state, blower level and per-side set temperatures, filled from
 * JSON by Gson and passed between Android components as a Parcelable. Each set temperature exists
 * twice, as an Integer and as a Double read from a JSON key ending in "d". The Parcel constructor
 * reads the seven fields in exactly the order writeToParcel writes them, so the two methods must
 * change together.
 */
package com.torvirel.adrenox.remote.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Climate implements Parcelable {

    /**
     * Every field is boxed, so a JSON key absent from the body leaves null instead of zero.
     */
    @SerializedName("acStatus")
    @Expose
    private Integer acStatus;
    @SerializedName("acCompressorStatus")
    @Expose
    private Integer acCompressorStatus;
    @SerializedName("dispBlower")
    @Expose
    private Integer dispBlower;
    @SerializedName("psgrSetTemp")
    @Expose
    private Integer psgrSetTemp;
    @SerializedName("drvSetTemp")
    @Expose
    private Integer drvSetTemp;
    /**
     * The annotation string "psgrSetTempd", not the Java field name, decides which JSON key fills
     * this field; the same holds for drvSetTempd below.
     */
    @SerializedName("psgrSetTempd")
    @Expose
    private Double psgrSetTempDbl;

    @SerializedName("drvSetTempd")
    @Expose
    private Double drvSetTempDbl;

    /**
     * 
     * @return
     *     The acStatus
     */
    public Integer getAcStatus() {
        return acStatus;
    }

     /**
      * Gson uses this no-argument constructor, so a JSON body without acStatus yields 0 while
      * every other missing key stays null.
      */
     public Climate() {
         acStatus=0;
     }

    /**
     * 
     * @param acStatus
     *     The acStatus
     */
    public void setAcStatus(Integer acStatus) {
        this.acStatus = acStatus;
    }

    /**
     * 
     * @return
     *     The acCompressorStatus
     */
    public Integer getAcCompressorStatus() {
        return acCompressorStatus;
    }

    /**
     * 
     * @param acCompressorStatus
     *     The acCompressorStatus
     */
    public void setAcCompressorStatus(Integer acCompressorStatus) {
        this.acCompressorStatus = acCompressorStatus;
    }

    /**
     * 
     * @return
     *     The dispBlower
     */
    public Integer getDispBlower() {
        return dispBlower;
    }

    /**
     * 
     * @param dispBlower
     *     The dispBlower
     */
    public void setDispBlower(Integer dispBlower) {
        this.dispBlower = dispBlower;
    }

    /**
     * 
     * @return
     *     The psgrSetTemp
     */
    public Integer getPsgrSetTemp() {
        return psgrSetTemp;
    }

    /**
     * 
     * @param psgrSetTemp
     *     The psgrSetTemp
     */
    public void setPsgrSetTemp(Integer psgrSetTemp) {
        this.psgrSetTemp = psgrSetTemp;
    }

    /**
     * 
     * @return
     *     The drvSetTemp
     */
    public Integer getDrvSetTemp() {
        return drvSetTemp;
    }

    /**
     * 
     * @param drvSetTemp
     *     The drvSetTemp
     */
    public void setDrvSetTemp(Integer drvSetTemp) {
        this.drvSetTemp = drvSetTemp;
    }

    public Double getPsgrSetTempDbl() {
        return psgrSetTempDbl;
    }

    public void setPsgrSetTempDbl(Double psgrSetTempDbl) {
        this.psgrSetTempDbl = psgrSetTempDbl;
    }

    public Double getDrvSetTempDbl() {
        return drvSetTempDbl;
    }

    public void setDrvSetTempDbl(Double drvSetTempDbl) {
        this.drvSetTempDbl = drvSetTempDbl;
    }


    /**
     * Values come back in the order writeToParcel wrote them, and readValue restores a written
     * null as null, so unset fields survive the round trip. This constructor does not apply the
     * acStatus default of 0.
     */
    public Climate(Parcel in) {
        this.acStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        this.acCompressorStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        this.dispBlower = (Integer) in.readValue(Integer.class.getClassLoader());
        this.psgrSetTemp = (Integer) in.readValue(Integer.class.getClassLoader());
        this.drvSetTemp = (Integer) in.readValue(Integer.class.getClassLoader());
        this.psgrSetTempDbl = (Double) in.readValue(Double.class.getClassLoader());
        this.drvSetTempDbl = (Double) in.readValue(Double.class.getClassLoader());
    }


    /**
     * Android requires a public static field named exactly CREATOR to rebuild the object from a
     * Parcel.
     */
    public static final Creator<Climate> CREATOR = new ClimateCreator();


    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores a type tag with each value, so nulls and boxed numbers round-trip. A
        // new field has to be appended both here and in the Parcel constructor at the same
        // position.
        dest.writeValue(this.acStatus);
        dest.writeValue(this.acCompressorStatus);
        dest.writeValue(this.dispBlower);
        dest.writeValue(this.psgrSetTemp);
        dest.writeValue(this.drvSetTemp);
        dest.writeValue(this.psgrSetTempDbl);
        dest.writeValue(this.drvSetTempDbl);
    }
}
