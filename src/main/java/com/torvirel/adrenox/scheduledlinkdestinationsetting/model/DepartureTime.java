/*
 * Parcelable date-time broken into parts: day of month, day-of-week and month names as strings,
 * year, day of year, month number, hour, minute, nano and second as Integers, and a nested
 * Chronology. ScheduledEventModel builds a Calendar from year, monthValue, dayOfMonth, hour and
 * minute, treating monthValue as 1 for the first month. The Parcel constructor reads the eleven
 * values in exactly the order writeToParcel writes them.
 */
package com.torvirel.adrenox.scheduledlinkdestinationsetting.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DepartureTime implements Parcelable {

    public Integer dayOfMonth;
    public String dayOfWeek;
    public String month;
    /**
     * Boxed so an absent part stays null; ScheduledEventModel unboxes year, monthValue, hour and
     * minute, so those must be set before it formats.
     */
    public Integer year, dayOfYear, monthValue, hour, minute, nano, second;
    public Chronology chronology;

    public DepartureTime() {
    }

    public DepartureTime(Parcel in) {
        // readValue returns the Integer written by writeValue, or null when null was written; the
        // cast then gives null, not zero.
        dayOfMonth = (Integer) in.readValue(Integer.class.getClassLoader());
        dayOfWeek = in.readString();
        month = in.readString();
        year = (Integer) in.readValue(Integer.class.getClassLoader());
        dayOfYear = (Integer) in.readValue(Integer.class.getClassLoader());
        monthValue = (Integer) in.readValue(Integer.class.getClassLoader());
        hour = (Integer) in.readValue(Integer.class.getClassLoader());
        minute = (Integer) in.readValue(Integer.class.getClassLoader());
        nano = (Integer) in.readValue(Integer.class.getClassLoader());
        second = (Integer) in.readValue(Integer.class.getClassLoader());
        // Read last, as it is written last; readParcelable gives null when a null Chronology was
        // written.
        chronology = in.readParcelable(Chronology.class.getClassLoader());
    }

    public static final Creator<DepartureTime> CREATOR = new Creator<DepartureTime>() {
        @Override
        public DepartureTime createFromParcel(Parcel in) {
            return new DepartureTime(in);
        }

        @Override
        public DepartureTime[] newArray(int size) {
            return new DepartureTime[size];
        }
    };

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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores a type tag with each Integer, which lets a null round-trip where
        // writeInt could not.
        dest.writeValue(dayOfMonth);
        dest.writeString(dayOfWeek);
        dest.writeString(month);
        dest.writeValue(year);
        dest.writeValue(dayOfYear);
        dest.writeValue(monthValue);
        dest.writeValue(hour);
        dest.writeValue(minute);
        dest.writeValue(nano);
        dest.writeValue(second);
        // The same flags are passed down so the nested Chronology is written in the same context.
        dest.writeParcelable(chronology, flags);
    }
}
