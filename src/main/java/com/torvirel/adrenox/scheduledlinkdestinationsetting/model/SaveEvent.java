/*
 * Parcelable carrying the strings of an event to save: vin, name, date-time, location, latlong and
 * calendar id. One writer feeds two readers: the Parcel constructor, used by CREATOR for new
 * objects, and readFromParcel, which refills an existing one. Both read the six strings in the
 * order writeToParcel writes them, so a field change must be made in all three places.
 */
package com.torvirel.adrenox.scheduledlinkdestinationsetting.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SaveEvent implements Parcelable {
    public String vin;
    public String eventName;
    public String eventDateTime;
    public String eventLocation;
    public String latlong;
    public String calendarId;

    /**
     * Leaves every field null; callers fill it through the setters.
     */
    public SaveEvent() {

    }

    public SaveEvent(Parcel in) {
        vin = in.readString();
        eventName = in.readString();
        eventDateTime = in.readString();
        eventLocation = in.readString();
        latlong = in.readString();
        calendarId = in.readString();
    }

    public static final Creator<SaveEvent> CREATOR = new Creator<SaveEvent>() {
        @Override
        public SaveEvent createFromParcel(Parcel in) {
            return new SaveEvent(in);
        }

        @Override
        public SaveEvent[] newArray(int size) {
            return new SaveEvent[size];
        }
    };

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getEventDateTime() {
        return eventDateTime;
    }

    public void setEventDateTime(String eventDateTime) {
        this.eventDateTime = eventDateTime;
    }

    public String getEventLocation() {
        return eventLocation;
    }

    public void setEventLocation(String eventLocation) {
        this.eventLocation = eventLocation;
    }

    public String getLatlong() {
        return latlong;
    }

    public void setLatlong(String latlong) {
        this.latlong = latlong;
    }

    public String getCalendarId() {
        return calendarId;
    }

    public void setCalendarId(String calendarId) {
        this.calendarId = calendarId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(vin);
        dest.writeString(eventName);
        dest.writeString(eventDateTime);
        dest.writeString(eventLocation);
        dest.writeString(latlong);
        dest.writeString(calendarId);
    }

    /**
     * Overwrites every field of this object in place, reading the same six strings in the same
     * order as the Parcel constructor; the parcel must be positioned at data written by
     * writeToParcel, or the values land in the wrong fields.
     */
    public void readFromParcel(Parcel in) {
        vin = in.readString();
        eventName = in.readString();
        eventDateTime = in.readString();
        eventLocation = in.readString();
        latlong = in.readString();
        calendarId = in.readString();
    }
}
