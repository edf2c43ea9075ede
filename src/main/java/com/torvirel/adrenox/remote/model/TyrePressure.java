/*
 * Holds ten nullable readings: four Double fields named with Ty (frLeTy, frRiTy, reLeTy, reRiTy),
 * four with TyTemp, and the Integer fields lowTyrePressurePos and highTyrePressurePos. Gson fills
 * them by their serialized names, and they move between Android components as a Parcelable. The
 * Parcel constructor and writeToParcel walk the same ten fields in the same order: the four Ty
 * values, the two positions, then the four temperatures. A Parcel carries no field names, so a
 * reorder or an added field in one method must be mirrored in the other. CREATOR delegates to
 * TyrePressureCreator.
 */
package com.torvirel.adrenox.remote.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TyrePressure implements Parcelable {

    @SerializedName("reRiTy")
    @Expose
    private Double reRiTy;
    @SerializedName("reLeTy")
    @Expose
    private Double reLeTy;
    @SerializedName("frRiTy")
    @Expose
    private Double frRiTy;
    @SerializedName("frLeTy")
    @Expose
    private Double frLeTy;
    /**
     * Starts at 0 while highTyrePressurePos starts null. Gson uses the no-arg constructor when one
     * exists, so the field stays 0 if the JSON omits the key. The Parcel constructor overwrites it
     * with whatever was written, which may be null.
     */
    @SerializedName("lowTyrePressurePos")
    @Expose
    private Integer lowTyrePressurePos = 0;
    @SerializedName("highTyrePressurePos")
    @Expose
    private Integer highTyrePressurePos;

    @SerializedName("frLeTyTemp")
    @Expose
    private Double frLeTyTemp;
    @SerializedName("frRiTyTemp")
    @Expose
    private Double frRiTyTemp;
    @SerializedName("reLeTyTemp")
    @Expose
    private Double reLeTyTemp;
    @SerializedName("reRiTyTemp")
    @Expose
    private Double reRiTyTemp;

    public TyrePressure() {
    }


    /**
     * Position is the only link to writeToParcel: the first four reads are reRiTy, reLeTy, frRiTy
     * and frLeTy, then the two positions, then frLeTyTemp, frRiTyTemp, reLeTyTemp and reRiTyTemp.
     * Each readValue returns null where null was written.
     */
    public TyrePressure(Parcel in) {
        reRiTy = (Double) in.readValue(Double.class.getClassLoader());
        reLeTy = (Double) in.readValue(Double.class.getClassLoader());
        frRiTy = (Double) in.readValue(Double.class.getClassLoader());
        frLeTy = (Double) in.readValue(Double.class.getClassLoader());
        lowTyrePressurePos = (Integer) in.readValue(Integer.class.getClassLoader());
        highTyrePressurePos = (Integer) in.readValue(Double.class.getClassLoader());

        frLeTyTemp = (Double) in.readValue(Double.class.getClassLoader());
        frRiTyTemp = (Double) in.readValue(Double.class.getClassLoader());
        reLeTyTemp = (Double) in.readValue(Double.class.getClassLoader());
        reRiTyTemp = (Double) in.readValue(Double.class.getClassLoader());
    }

    public Double getFrLeTy() {
        return frLeTy;
    }

    public Double getFrLeTyTemp() {
        return frLeTyTemp;
    }

    public Double getFrRiTy() {
        return frRiTy;
    }

    public Double getFrRiTyTemp() {
        return frRiTyTemp;
    }

    public Integer getHighTyrePressurePos() {
        return highTyrePressurePos;
    }

    public Integer getLowTyrePressurePos() {
        return lowTyrePressurePos;
    }

    public Double getReLeTy() {
        return reLeTy;
    }

    public Double getReLeTyTemp() {
        return reLeTyTemp;
    }

    public Double getReRiTy() {
        return reRiTy;
    }

    public Double getReRiTyTemp() {
        return reRiTyTemp;
    }

    public void setFrLeTy(Double frLeTy) {
        this.frLeTy = frLeTy;
    }

    public void setFrLeTyTemp(Double frLeTyTemp) {
        this.frLeTyTemp = frLeTyTemp;
    }

    public void setFrRiTy(Double frRiTy) {
        this.frRiTy = frRiTy;
    }

    public void setFrRiTyTemp(Double frRiTyTemp) {
        this.frRiTyTemp = frRiTyTemp;
    }

    public void setHighTyrePressurePos(Integer highTyrePressurePos) {
        this.highTyrePressurePos = highTyrePressurePos;
    }

    public void setLowTyrePressurePos(Integer lowTyrePressurePos) {
        this.lowTyrePressurePos = lowTyrePressurePos;
    }

    public void setReLeTy(Double reLeTy) {
        this.reLeTy = reLeTy;
    }

    public void setReLeTyTemp(Double reLeTyTemp) {
        this.reLeTyTemp = reLeTyTemp;
    }

    public void setReRiTy(Double reRiTy) {
        this.reRiTy = reRiTy;
    }

    public void setReRiTyTemp(Double reRiTyTemp) {
        this.reRiTyTemp = reRiTyTemp;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(reRiTy);
        dest.writeValue(reLeTy);
        dest.writeValue(frRiTy);
        dest.writeValue(frLeTy);
        dest.writeValue(lowTyrePressurePos);
        dest.writeValue(highTyrePressurePos);

        dest.writeValue(frLeTyTemp);
        dest.writeValue(frRiTyTemp);
        dest.writeValue(reLeTyTemp);
        dest.writeValue(reRiTyTemp);
    }

    public static final Parcelable.Creator<TyrePressure> CREATOR = new TyrePressureCreator();

}
