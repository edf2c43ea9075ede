/*
 * Holds a date-time received as a JSON object with separate year, month, day, hour, minute,
 * second, nano, day-of-week, day-of-year and chronology fields, and passes it across Android
 * Parcels. Gson fills the fields by @SerializedName. The Parcel constructor and writeToParcel must
 * keep one fixed order of eleven values. They mix three Parcel methods: writeString and readString
 * for the two textual fields, tagged writeValue and readValue for the Integers, and
 * writeParcelable and readParcelable for the nested Chronology. toString builds a short display
 * text from five of the fields.
 */
package com.torvirel.adrenox.pushtocar.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SharedDateTime implements Parcelable {

    @SerializedName("year")
    @Expose
    private Integer year;
    /**
     * Text form of the month, separate from the numeric monthValue. The two are not checked
     * against each other.
     */
    @SerializedName("month")
    @Expose
    private String month;
    @SerializedName("monthValue")
    @Expose
    private Integer monthValue;
    @SerializedName("dayOfMonth")
    @Expose
    private Integer dayOfMonth;
    @SerializedName("hour")
    @Expose
    private Integer hour;
    @SerializedName("minute")
    @Expose
    private Integer minute;
    @SerializedName("second")
    @Expose
    private Integer second;
    @SerializedName("nano")
    @Expose
    private Integer nano;
    @SerializedName("dayOfWeek")
    @Expose
    private String dayOfWeek;
    @SerializedName("dayOfYear")
    @Expose
    private Integer dayOfYear;
    @SerializedName("chronology")
    @Expose
    private Chronology chronology;


    /**
     * Used by Gson and by callers that fill the fields through setters. Every field starts as
     * null.
     */
    public SharedDateTime() {

    }

    /**
     * Each read call must match the write call used for the same field. readString pairs with
     * writeString for month and dayOfWeek, and readValue pairs with writeValue for the Integers.
     * Swapping one kind for another, or reordering, misreads every value that follows.
     */
    public SharedDateTime(Parcel in) {


        year = (Integer) in.readValue(Integer.class.getClassLoader());
        month = in.readString();
        monthValue = (Integer) in.readValue(Integer.class.getClassLoader());
        dayOfMonth = (Integer) in.readValue(Integer.class.getClassLoader());
        hour = (Integer) in.readValue(Integer.class.getClassLoader());
        minute = (Integer) in.readValue(Integer.class.getClassLoader());
        second = (Integer) in.readValue(Integer.class.getClassLoader());
        nano = (Integer) in.readValue(Integer.class.getClassLoader());
        dayOfWeek = in.readString();
        dayOfYear = (Integer) in.readValue(Integer.class.getClassLoader());
        // readParcelable reads the class name that writeParcelable stored, resolves it with
        // Chronology's class loader, and returns null when null was written.
        chronology = in.readParcelable(Chronology.class.getClassLoader());

    }


    /**
     * The CREATOR field Android uses to rebuild SharedDateTime, including when it is nested inside
     * ShareToUserInfo.
     */
    public static final Parcelable.Creator<SharedDateTime> CREATOR = new SharedDateTimeCreator();


    /**
     * Returns zero, since neither the fields nor the nested Chronology are marked here as holding
     * file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public Chronology getChronology() {
        return chronology;
    }

    public void setChronology(Chronology chronology) {
        this.chronology = chronology;
    }

    public Integer getDayOfMonth() {
        return dayOfMonth;
    }

    public void setDayOfMonth(Integer dayOfMonth) {
        this.dayOfMonth = dayOfMonth;
    }

    public String getDayOfWeek() {
        return dayOfWeek;
    }

    public void setDayOfWeek(String dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    public Integer getDayOfYear() {
        return dayOfYear;
    }

    public void setDayOfYear(Integer dayOfYear) {
        this.dayOfYear = dayOfYear;
    }

    public Integer getHour() {
        return hour;
    }

    public void setHour(Integer hour) {
        this.hour = hour;
    }

    public Integer getMinute() {
        return minute;
    }

    public void setMinute(Integer minute) {
        this.minute = minute;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public Integer getMonthValue() {
        return monthValue;
    }

    public void setMonthValue(Integer monthValue) {
        this.monthValue = monthValue;
    }

    public Integer getNano() {
        return nano;
    }

    public void setNano(Integer nano) {
        this.nano = nano;
    }

    public Integer getSecond() {
        return second;
    }

    public void setSecond(Integer second) {
        this.second = second;
    }

    public Integer getYear() {
        return year;
    }

    public void setYear(Integer year) {
        this.year = year;
    }

    /**
     * String concatenation prints a null field as the text null, and numbers are not zero-padded.
     * With hour 9 and minute 5, the time part reads 9:5. Day of month, seconds and nano are left
     * out.
     */
    @Override
    public String toString() {
        return dayOfWeek + "/" + month + "/" + year + " " + hour + ":" + minute;
    }

    /**
     * Writes the eleven values in the order the Parcel constructor reads them. flags is passed
     * down to the nested Chronology so its own writeToParcel receives the same flags.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(year);
        dest.writeString(month);
        dest.writeValue(monthValue);
        dest.writeValue(dayOfMonth);
        dest.writeValue(hour);
        dest.writeValue(minute);
        dest.writeValue(second);
        dest.writeValue(nano);
        dest.writeString(dayOfWeek);
        dest.writeValue(dayOfYear);
        dest.writeParcelable(chronology, flags);
    }
}
