/*
 * Door state snapshot of four doors, hood, back door, a latch status and an RKE status, mapped
 * from JSON by Gson and carried between Android components as a Parcelable. The no-argument
 * constructor presets the six door and hood fields to 1 and leaves both status fields null. Parcel
 * writing and reading use their own field order, which differs from declaration order but matches
 * between the two methods.
 */
package com.torvirel.adrenox.remote.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DoorLock implements Parcelable {

    /**
     * Boxed Integer, so a JSON body missing this key keeps whatever the constructor set, which is
     * 1 when Gson uses the no-argument constructor.
     */
    @SerializedName("reLeDr")
    @Expose
    private Integer reLeDr;
    @SerializedName("reRiDr")
    @Expose
    private Integer reRiDr;
    @SerializedName("frLeDr")
    @Expose
    private Integer frLeDr;
    @SerializedName("frRiDr")
    @Expose
    private Integer frRiDr;
    @SerializedName("hoodDr")
    @Expose
    private Integer hoodDr;
    @SerializedName("backDr")
    @Expose
    private Integer backDr;
    /**
     * Not preset by the constructor, so it stays null until JSON or a setter supplies it.
     */
    @SerializedName("stsDrLatch")
    @Expose
    private Integer stsDrLatch;

    @SerializedName("stsRKE")
    @Expose
    private Integer stsRKE;

    public DoorLock() {
        this.reLeDr=1;
        this.reRiDr=1;
        this.frLeDr=1;
        this.frRiDr=1;
        this.hoodDr=1;
        this.backDr=1;
    }


    /**
     * 
     * @return
     *     The reLeDr
     */
    public Integer getReLeDr() {
        return reLeDr;
    }

    /**
     * 
     * @param reLeDr
     *     The reLeDr
     */
    public void setReLeDr(Integer reLeDr) {
        this.reLeDr = reLeDr;
    }

    /**
     * 
     * @return
     *     The reRiDr
     */
    public Integer getReRiDr() {
        return reRiDr;
    }

    /**
     * 
     * @param reRiDr
     *     The reRiDr
     */
    public void setReRiDr(Integer reRiDr) {
        this.reRiDr = reRiDr;
    }

    /**
     * 
     * @return
     *     The frLeDr
     */
    public Integer getFrLeDr() {
        return frLeDr;
    }

    /**
     * 
     * @param frLeDr
     *     The frLeDr
     */
    public void setFrLeDr(Integer frLeDr) {
        this.frLeDr = frLeDr;
    }

    /**
     * 
     * @return
     *     The frRiDr
     */
    public Integer getFrRiDr() {
        return frRiDr;
    }

    /**
     * 
     * @param frRiDr
     *     The frRiDr
     */
    public void setFrRiDr(Integer frRiDr) {
        this.frRiDr = frRiDr;
    }

    /**
     * 
     * @return
     *     The hoodDr
     */
    public Integer getHoodDr() {
        return hoodDr;
    }

    /**
     * 
     * @param hoodDr
     *     The hoodDr
     */
    public void setHoodDr(Integer hoodDr) {
        this.hoodDr = hoodDr;
    }

    /**
     * 
     * @return
     *     The backDr
     */
    public Integer getBackDr() {
        return backDr;
    }

    /**
     * 
     * @param backDr
     *     The backDr
     */
    public void setBackDr(Integer backDr) {
        this.backDr = backDr;
    }

    /**
     * @return The stsDrLatch
     */
    public Integer getStsDrLatch() {
        return stsDrLatch;
    }

    /**
     * @param stsDrLatch The stsDrLatch
     */
    public void setStsDrLatch(Integer stsDrLatch) {
        this.stsDrLatch = stsDrLatch;
    }

    public Integer getStsRKE() {
        return stsRKE;
    }

    /**
     * The parameter is spelled differently from the field, but it assigns the stsRKE field that is
     * read and written under JSON key "stsRKE".
     */
    public void setStsRKE(Integer stsRke) {
        this.stsRKE = stsRke;
    }

    /**
     * Order is reRiDr, reLeDr, frRiDr, frLeDr, hoodDr, backDr, stsDrLatch, stsRKE, with right
     * before left in each pair. It must mirror writeToParcel exactly, or the two rear door values,
     * for example, would swap. This constructor does not call the no-argument one, so the preset
     * 1s do not apply.
     */
    public DoorLock(Parcel in) {
            this.reRiDr = (Integer) in.readValue(Integer.class.getClassLoader());
            this.reLeDr = (Integer) in.readValue(Integer.class.getClassLoader());
            this.frRiDr = (Integer) in.readValue(Integer.class.getClassLoader());
            this.frLeDr = (Integer) in.readValue(Integer.class.getClassLoader());
            this.hoodDr = (Integer) in.readValue(Integer.class.getClassLoader());
            this.backDr = (Integer) in.readValue(Integer.class.getClassLoader());
            this.stsDrLatch = (Integer) in.readValue(Integer.class.getClassLoader());
            this.stsRKE = (Integer) in.readValue(Integer.class.getClassLoader());
    }


    /**
     * Android looks up this public static CREATOR field by name to rebuild a DoorLock from a
     * Parcel.
     */
    public static final Creator<DoorLock> CREATOR = new DoorLockCreator();



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order defines the layout the Parcel constructor reads back; appending a new
        // field at the end of both keeps the existing positions in place.
        dest.writeValue(this.reRiDr);
        dest.writeValue(this.reLeDr);
        dest.writeValue(this.frRiDr);
        dest.writeValue(this.frLeDr);
        dest.writeValue(this.hoodDr);
        dest.writeValue(this.backDr);
        dest.writeValue(this.stsDrLatch);
        dest.writeValue(this.stsRKE);
    }
}
