/*
 * Climate control settings (timer, extension timer, AC temperature, front and rear defrost, and a
 * saved flag) used both as a Gson JSON body and as an Android Parcelable. Several constructors
 * fill different subsets and leave the rest null. The with* methods mutate this instance and
 * return it for chaining. Parcel reading and writing share one fixed field order.
 */
package com.torvirel.adrenox.remote.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClimateControlDatamodel implements Parcelable {

    @SerializedName("timer")
    @Expose
    private Integer timer;

    @SerializedName("extTimer")
    @Expose
    private Integer extTimer;

    @SerializedName("acTemp")
    @Expose
    private Float acTemp;
    @SerializedName("frontDefrost")
    @Expose
    private Integer frontDefrost;
    @SerializedName("rearDefrost")
    @Expose
    private Integer rearDefrost;

    /**
     * Primitive, so it defaults to false and is never null, unlike the boxed fields.
     */
    @SerializedName("isSaved")
    @Expose
    private boolean isSaved;

    /**
     * 
     * @return
     *     The timer
     */
    public Integer getTimer() {
        return timer;
    }

    /**
     * Gson uses this constructor, so all boxed fields start null and isSaved starts false.
     */
    public ClimateControlDatamodel() {
    }
    /**
     * Timer-only form; acTemp, frontDefrost and rearDefrost stay null.
     */
    public ClimateControlDatamodel(int timer,int extTimer) {
        this.timer=timer;
        this.extTimer=extTimer;
    }

    /**
     * Settings-only form; timer and extTimer stay null, and the int defrost arguments are
     * autoboxed.
     */
    public ClimateControlDatamodel(Float acTemp, int frontDefrost,int rearDefrost) {
        this.acTemp= acTemp;
        this.frontDefrost=frontDefrost;
        this.rearDefrost=rearDefrost;
    }

    /**
     * Sets everything except extTimer, which stays null, and isSaved, which stays false.
     */
    public ClimateControlDatamodel(int timer, Float acTemp, int frontDefrost, int rearDefrost) {
        this.timer= timer;
        this.acTemp= acTemp;
        this.frontDefrost=frontDefrost;
        this.rearDefrost=rearDefrost;
    }

    /**
     * 
     * @param timer
     *     The timer
     */
    public void setTimer(Integer timer) {
        this.timer = timer;
    }

    /**
     * 
     * @return
     *     The acTemp
     */
    public Float getAcTemp() {
        return acTemp;
    }

    /**
     * 
     * @param acTemp
     *     The acTemp
     */
    public void setAcTemp(Float acTemp) {
        this.acTemp = acTemp;
    }

    public Integer getExtTimer() {
        return extTimer;
    }

    public void setExtTimer(Integer extTimer) {
        this.extTimer = extTimer;
    }

    /**
     * 
     * @return
     *     The frontDefrost
     */
    public Integer getFrontDefrost() {
        return frontDefrost;
    }

    /**
     * 
     * @param frontDefrost
     *     The frontDefrost
     */
    public void setFrontDefrost(Integer frontDefrost) {
        this.frontDefrost = frontDefrost;
    }

    /**
     * 
     * @return
     *     The rearDefrost
     */
    public Integer getRearDefrost() {
        return rearDefrost;
    }

    /**
     * 
     * @param rearDefrost
     *     The rearDefrost
     */
    public void setRearDefrost(Integer rearDefrost) {
        this.rearDefrost = rearDefrost;
    }


    /**
     * Mutates and returns this, so new ClimateControlDatamodel().withTimer(5).withAcTemp(22f) sets
     * both fields on one object; extTimer and isSaved have no with* counterpart.
     */
    public ClimateControlDatamodel withTimer(Integer timer) {
        this.timer = timer;
        return this;
    }

    public ClimateControlDatamodel withAcTemp(Float acTemp) {
        this.acTemp = acTemp;
        return this;
    }

    public ClimateControlDatamodel withFrontDefrost(Integer frontDefrost) {
        this.frontDefrost = frontDefrost;
        return this;
    }

    public ClimateControlDatamodel withRearDefrost(Integer rearDefrost) {
        this.rearDefrost = rearDefrost;
        return this;
    }




    /**
     * Reads in the same order writeToParcel writes: timer, acTemp, frontDefrost, rearDefrost,
     * isSaved, extTimer. The Boolean is unboxed into the primitive, which works because
     * writeToParcel always writes a non-null boolean.
     */
    public ClimateControlDatamodel(Parcel in) {

        this.timer = (Integer) in.readValue(Integer.class.getClassLoader());
        this.acTemp = (Float) in.readValue(Float.class.getClassLoader());
        this.frontDefrost = (Integer) in.readValue(Integer.class.getClassLoader());
        this.rearDefrost = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isSaved=(Boolean) in.readValue(Boolean.class.getClassLoader());
        this.extTimer=(Integer) in.readValue(Integer.class.getClassLoader());
    }


    public static final Creator<ClimateControlDatamodel> CREATOR = new ClimateControlDatamodelCreator();


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.timer);
        dest.writeValue(this.acTemp);
        dest.writeValue(this.frontDefrost);
        dest.writeValue(this.rearDefrost);
        // The primitive isSaved is autoboxed to Boolean here and unboxed again on read.
        dest.writeValue(this.isSaved);
        dest.writeValue(this.extTimer);
    }

    @Override
    public String toString() {
        // The "data:" prefix lets an enclosing request's toString show the field name; isSaved is
        // not printed. With timer 5, extTimer 2 and the rest null, the output is data:{timer=5,
        // acTemp=null, frontDefrost=null, rearDefrost=null, extTimer=2}.
        return "data:" + "{" +
                "timer=" + timer +
                ", acTemp=" + acTemp +
                ", frontDefrost=" + frontDefrost +
                ", rearDefrost=" + rearDefrost +
                ", extTimer="+extTimer +
                '}';
    }

    public boolean isSaved() {
        return isSaved;
    }

    public void setSaved(boolean saved) {
        isSaved = saved;
    }
}
