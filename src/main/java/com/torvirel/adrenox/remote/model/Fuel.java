/*
 * Holds a fuel reading, the fuelLevel and dte JSON values, as nullable Integers that Gson fills by
 * key. Android can pass it between components as a Parcelable, and the Parcel constructor reads
 * the values back in the order writeToParcel writes them.
 */
package com.torvirel.adrenox.remote.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Fuel implements Parcelable
{

    @SerializedName("fuelLevel")

    @Expose
    private Integer fuelLvl;
    @SerializedName("dte")

    @Expose
    private Integer dTE;
    public final static Creator<Fuel> CREATOR = new Creator<Fuel>() {


        public Fuel createFromParcel(Parcel in) {
            return new Fuel(in);
        }

        public Fuel[] newArray(int size) {
            return (new Fuel[size]);
        }

    }
            ;

    /**
     * Reads fuelLvl and then dTE, in step with writeToParcel; swapping either side alone would put
     * each value into the other field.
     */
    public Fuel(Parcel in) {
        this.fuelLvl = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.dTE = ((Integer) in.readValue((Integer.class.getClassLoader())));
    }

    public Fuel() {
    }

    public Integer getFuelLvl() {
        return fuelLvl;
    }

    public void setFuelLvl(Integer fuelLvl) {
        this.fuelLvl = fuelLvl;
    }

    public Integer getDTE() {
        return dTE;
    }

    public void setDTE(Integer dTE) {
        this.dTE = dTE;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(fuelLvl);
        dest.writeValue(dTE);
    }

    public int describeContents() {
        return 0;
    }

}
