/*
 * Holds a date-time split into parts: calendar and clock fields, era, a leap-year flag and a
 * chronology. Gson fills it from JSON keys of the same names, and Android can pass it between
 * components as a Parcelable. The Parcel constructor reads fields in exactly the order
 * writeToParcel writes them. Each nullable Integer travels as a presence byte followed by its int,
 * and the int is there only when the value is present.
 */
package com.torvirel.adrenox.pickupreminder.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EventDateTimeFormat implements Parcelable {
    /**
     * Android requires a public static field named CREATOR on every Parcelable so it can rebuild
     * instances from a Parcel.
     */
    public static final Creator<EventDateTimeFormat> CREATOR = new EventDateTimeFormatCreator();
    @SerializedName("dayOfMonth")
    @Expose
    private Integer dayOfMonth;
    @SerializedName("dayOfWeek")
    @Expose
    private String dayOfWeek;
    @SerializedName("month")
    @Expose
    private String month;
    @SerializedName("year")
    @Expose
    private Integer year;
    @SerializedName("dayOfYear")
    @Expose
    private Integer dayOfYear;
    @SerializedName("monthValue")
    @Expose
    private Integer monthValue;
    @SerializedName("hour")
    @Expose
    private Integer hour;
    @SerializedName("minute")
    @Expose
    private Integer minute;
    @SerializedName("nano")
    @Expose
    private Integer nano;
    @SerializedName("second")
    @Expose
    private Integer second;
    @SerializedName("era")
    @Expose
    private String era;
    /**
     * Primitive, so it stays false when the JSON leaves the key out, while the Integer fields stay
     * null in that case.
     */
    @SerializedName("leapYear")
    @Expose
    private boolean leapYear;
    @SerializedName("chronology")
    @Expose
    private Chronology chronology;

    /**
     * Leaves every Integer and String field null and leapYear false; values come from Gson, the
     * setters or the Parcel constructor.
     */
    public EventDateTimeFormat() {
    }

    /**
     * Reads must follow writeToParcel's order exactly, since one missing or extra read shifts
     * every later field. For each Integer a flag byte of 0 means null, and then no int is read.
     * For example, hour written as byte 1 then 14 comes back as 14, while a lone byte 0 comes back
     * as null.
     */
    public EventDateTimeFormat(Parcel parcel) {
        this.dayOfMonth = (parcel.readByte() == 0 ? null : Integer.valueOf(parcel.readInt()));
        this.dayOfWeek = parcel.readString();
        this.month = parcel.readString();
        this.year = (parcel.readByte() == 0 ? null : Integer.valueOf(parcel.readInt()));
        this.dayOfYear = (parcel.readByte() == 0 ? null : Integer.valueOf(parcel.readInt()));
        this.monthValue = (parcel.readByte() == 0 ? null : Integer.valueOf(parcel.readInt()));
        this.hour = (parcel.readByte() == 0 ? null : Integer.valueOf(parcel.readInt()));
        this.minute = (parcel.readByte() == 0 ? null : Integer.valueOf(parcel.readInt()));
        this.nano = (parcel.readByte() == 0 ? null : Integer.valueOf(parcel.readInt()));
        // Same presence check as the lines above, with the condition written the other way round;
        // 0 still yields null.
        this.second = (parcel.readByte() != 0 ? Integer.valueOf(parcel.readInt()) : null);
        this.era = parcel.readString();
        this.leapYear = (parcel.readByte() != 0);
        // readValue uses Chronology's class loader to rebuild the type-tagged value that
        // writeValue stored, and that value may also be null.
        this.chronology = (Chronology) parcel.readValue(Chronology.class.getClassLoader());
    }

    /**
     * 0 means the written data holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public Chronology getChronology() {
        return this.chronology;
    }

    public Integer getDayOfMonth() {
        return this.dayOfMonth;
    }

    public String getDayOfWeek() {
        return this.dayOfWeek;
    }

    public Integer getDayOfYear() {
        return this.dayOfYear;
    }

    public String getEra() {
        return this.era;
    }

    public Integer getHour() {
        return this.hour;
    }

    public Integer getMinute() {
        return this.minute;
    }

    public String getMonth() {
        return this.month;
    }

    public Integer getMonthValue() {
        return this.monthValue;
    }

    public Integer getNano() {
        return this.nano;
    }

    public Integer getSecond() {
        return this.second;
    }

    public Integer getYear() {
        return this.year;
    }

    public boolean isLeapYear() {
        return this.leapYear;
    }

    public void setChronology(Chronology chronology) {
        this.chronology = chronology;
    }

    public void setDayOfMonth(Integer dayOfMonth) {
        this.dayOfMonth = dayOfMonth;
    }

    public void setDayOfWeek(String dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    public void setDayOfYear(Integer dayOfYear) {
        this.dayOfYear = dayOfYear;
    }

    public void setEra(String era) {
        this.era = era;
    }

    public void setHour(Integer hour) {
        this.hour = hour;
    }

    public void setLeapYear(boolean leapYear) {
        this.leapYear = leapYear;
    }

    public void setMinute(Integer minute) {
        this.minute = minute;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setMonthValue(Integer monthValue) {
        this.monthValue = monthValue;
    }

    public void setNano(Integer nano) {
        this.nano = nano;
    }

    public void setSecond(Integer second) {
        this.second = second;
    }

    public void setYear(Integer year) {
        this.year = year;
    }

    /**
     * writeInt cannot carry null, so each nullable Integer is written as a presence byte of 0 or
     * 1, followed by its int only when the byte is 1. Strings go through writeString, which keeps
     * a null by itself.
     */
    public void writeToParcel(Parcel parcel, int i) {
        if (this.dayOfMonth == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(this.dayOfMonth);
        }
        parcel.writeString(this.dayOfWeek);
        parcel.writeString(this.month);
        if (this.year == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(this.year);
        }
        if (this.dayOfYear == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(this.dayOfYear);
        }
        if (this.monthValue == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(this.monthValue);
        }
        if (this.hour == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(this.hour);
        }
        if (this.minute == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(this.minute);
        }
        if (this.nano == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(this.nano);
        }
        if (this.second == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(this.second);
        }
        parcel.writeString(this.era);
        // The boolean is stored as one byte, 1 for true and 0 for false, and the constructor reads
        // it back with a nonzero test.
        parcel.writeByte((byte) (this.leapYear ? 1 : 0));
        // writeValue prefixes a type tag and accepts only null or types Parcel can write, such as
        // a Parcelable or Serializable value.
        parcel.writeValue(this.chronology);
    }
}
