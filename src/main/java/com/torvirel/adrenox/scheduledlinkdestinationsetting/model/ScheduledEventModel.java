/*
 * Parcelable scheduled reminder with its names, a departure time string, pickup location, reminder
 * settings, vin, mobile number, two Integer flags and DepartureTime objects for start and end. Its
 * time getters return display strings in the pattern dd/MM/yyyy hh:mm:ss a, the same pattern
 * ScheduleLinkRWAdapter parses. getDepartureTime reparses a yyyy-MM-ddTHH:mm string, while
 * getStartDateTime and getEndDateTime build a Calendar from the DepartureTime parts. The start and
 * end setters take DepartureTime objects but the getters return formatted strings, so the raw
 * objects are reached only through the public fields.
 */
package com.torvirel.adrenox.scheduledlinkdestinationsetting.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.format.DateFormat;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class ScheduledEventModel implements Parcelable {
    /**
     * Boxed so a value absent from the source or parcel stays null rather than 0.
     */
    public Integer eventId, isSnsSent, createdBy;
    public String reminderEventName, departureTime, pickuplocation, reminderNotification, reminderType, eventType, reminderDays, vin, mobileNumber;
    public DepartureTime startDateTime, endDateTime;


    public ScheduledEventModel() {
    }

    public ScheduledEventModel(Parcel in) {
        // Reads fourteen values in the order writeToParcel writes them; boxed Integers and nested
        // DepartureTime objects keep null through the parcel.
        eventId = (Integer) in.readValue(Integer.class.getClassLoader());
        reminderEventName = in.readString();
        departureTime = in.readString();
        pickuplocation = in.readString();
        reminderNotification = in.readString();
        reminderType = in.readString();
        eventType = in.readString();
        reminderDays = in.readString();
        startDateTime = in.readParcelable(DepartureTime.class.getClassLoader());
        endDateTime = in.readParcelable(DepartureTime.class.getClassLoader());
        vin = in.readString();
        mobileNumber = in.readString();
        isSnsSent = (Integer) in.readValue(Integer.class.getClassLoader());
        createdBy = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Creator<ScheduledEventModel> CREATOR = new Creator<ScheduledEventModel>() {
        @Override
        public ScheduledEventModel createFromParcel(Parcel in) {
            return new ScheduledEventModel(in);
        }

        @Override
        public ScheduledEventModel[] newArray(int size) {
            return new ScheduledEventModel[size];
        }
    };

    public Integer getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(Integer createdBy) {
        this.createdBy = createdBy;
    }

    public String getDepartureTime() {
        // Source pattern with a 24-hour clock; parse(String) stops after the minutes, so trailing
        // seconds such as ":00" are ignored.
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH);
        // Locale.ENGLISH keeps the marker as AM or PM whatever the device locale is.
        final SimpleDateFormat returnFormat = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a", Locale.ENGLISH);
        Date departureDate = null;
        try {
            // Replacing T with a space lets the ISO separator match format1: "…-03-05T14:30:00"
            // becomes "…-03-05 14:30:00", parsed as 14:30 and returned as "05/03/… 02:30:00 PM".
            departureDate = format1.parse(departureTime.replace("T", " "));
        } catch (ParseException pe) {
            pe.printStackTrace();
            // A time in another pattern is returned as received, not formatted from a null date.
            return departureTime;
        }
        // parse returns a date or throws, so departureDate is set when this line runs.
        return returnFormat.format(departureDate);
    }

    public void setDepartureTime(String departureTime) {
        this.departureTime = departureTime;
    }

    public void setEndDateTime(DepartureTime endDateTime) {
        this.endDateTime = endDateTime;
    }

    public Integer getEventId() {
        return eventId;
    }

    public void setEventId(Integer eventId) {
        this.eventId = eventId;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public Integer getIsSnsSent() {
        return isSnsSent;
    }

    public void setIsSnsSent(Integer isSnsSent) {
        this.isSnsSent = isSnsSent;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getPickuplocation() {
        return pickuplocation;
    }

    public void setPickuplocation(String pickuplocation) {
        this.pickuplocation = pickuplocation;
    }

    public String getReminderDays() {
        return reminderDays;
    }

    public void setReminderDays(String reminderDays) {
        this.reminderDays = reminderDays;
    }

    public String getReminderEventName() {
        return reminderEventName;
    }

    public void setReminderEventName(String reminderEventName) {
        this.reminderEventName = reminderEventName;
    }

    public String getReminderNotification() {
        return reminderNotification;
    }

    public void setReminderNotification(String reminderNotification) {
        this.reminderNotification = reminderNotification;
    }

    public String getReminderType() {
        return reminderType;
    }

    public void setReminderType(String reminderType) {
        this.reminderType = reminderType;
    }

    public void setStartDateTime(DepartureTime startDateTime) {
        this.startDateTime = startDateTime;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order: eventId, the seven strings, start and end, vin, mobile number, isSnsSent,
        // createdBy, matching the Parcel constructor.
        dest.writeValue(eventId);
        dest.writeString(reminderEventName);
        dest.writeString(departureTime);
        dest.writeString(pickuplocation);
        dest.writeString(reminderNotification);
        dest.writeString(reminderType);
        dest.writeString(eventType);
        dest.writeString(reminderDays);
        // The nested DepartureTime objects get the same flags; a null is written and read back as
        // null.
        dest.writeParcelable(startDateTime, flags);
        dest.writeParcelable(endDateTime, flags);
        dest.writeString(vin);
        dest.writeString(mobileNumber);
        dest.writeValue(isSnsSent);
        dest.writeValue(createdBy);
    }

    /**
     * Returns "" when no start is set, and otherwise needs year, monthValue, dayOfMonth, hour and
     * minute non-null, since cal.set unboxes them. Worked: month 3, day 5, hour 14, minute 30 sets
     * Calendar month 2 and prints "05/03/… 02:30:00 PM".
     */
    public String getStartDateTime() {
        String date = "";
        if (startDateTime != null) {
            // getInstance uses the default time zone and DateFormat.format prints in that same
            // zone, so the printed fields equal the ones set.
            Calendar cal = Calendar.getInstance();
            // Milliseconds keep the current clock value; seconds are set to zero and the month is
            // made zero-based for Calendar.
            cal.set(startDateTime.getYear(), startDateTime.getMonthValue() - 1, startDateTime.getDayOfMonth(), startDateTime.getHour(), startDateTime.getMinute(), 0);
            // In android DateFormat "dd" is day of month, so 5 March prints as "05/03/…".
            date = DateFormat.format("dd/MM/yyyy hh:mm:ss a", cal.getTimeInMillis()).toString();
        }
        return date;
    }

    /**
     * Same steps as getStartDateTime applied to endDateTime; returns "" when it is null.
     */
    public String getEndDateTime() {
        String date = "";
        if (endDateTime != null) {
            Calendar cal = Calendar.getInstance();
            cal.set(endDateTime.getYear(), endDateTime.getMonthValue() - 1, endDateTime.getDayOfMonth(), endDateTime.getHour(), endDateTime.getMinute(), 0);
            // hh with a marker is a 12-hour clock, so hour 0 prints as "12:… AM" and hour 12 as
            // "12:… PM".
            date = DateFormat.format("dd/MM/yyyy hh:mm:ss a", cal.getTimeInMillis()).toString();
        }
        return date;
    }
}
