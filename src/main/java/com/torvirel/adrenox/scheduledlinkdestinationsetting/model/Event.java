/*
 * Parcelable calendar event kept entirely as strings: name, start and end dates, description,
 * location, calendar id, time zone and latlong, none of them parsed here. It is the object handed
 * to CalenderEventAlertButtonListener when an alert button is pressed. The six-argument
 * constructor fills name, both dates, description and location; eventTimeZone and latlong come
 * only from their setters or from a parcel.
 */
package com.torvirel.adrenox.scheduledlinkdestinationsetting.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Event implements Parcelable {
    public String nameOfEvent;
    public String startDates;
    public String endDates;
    public String descriptions;
    public String eventLocation;
    public String eventCalId;
    public String eventTimeZone;
    public String latlong;

    public Event(String nameOfEvent, String startDates, String endDates, String descriptions, String eventLocation, String eventCalId) {
        this.nameOfEvent = nameOfEvent;
        this.startDates = startDates;
        this.endDates = endDates;
        this.descriptions = descriptions;
        this.eventLocation = eventLocation;
    }

    public Event() {
    }

    /**
     * Reads the eight strings in the order writeToParcel writes them; a field added or moved must
     * change on both sides, or later values shift into the wrong fields.
     */
    public Event(Parcel in) {
        nameOfEvent = in.readString();
        startDates = in.readString();
        endDates = in.readString();
        descriptions = in.readString();
        eventLocation = in.readString();
        eventCalId = in.readString();
        eventTimeZone = in.readString();
        latlong = in.readString();
    }

    public String getDescriptions() {
        return descriptions;
    }

    public void setDescriptions(String descriptions) {
        this.descriptions = descriptions;
    }

    public String getEndDates() {
        return endDates;
    }

    public void setEndDates(String endDates) {
        this.endDates = endDates;
    }

    public String getEventLocation() {
        return eventLocation;
    }

    public void setEventLocation(String eventLocation) {
        this.eventLocation = eventLocation;
    }

    public String getNameOfEvent() {
        return nameOfEvent;
    }

    public void setNameOfEvent(String nameOfEvent) {
        this.nameOfEvent = nameOfEvent;
    }

    public String getStartDates() {
        return startDates;
    }

    public void setStartDates(String startDates) {
        this.startDates = startDates;
    }

    public String getEventCalId() {
        return eventCalId;
    }

    public void setEventCalId(String eventCalId) {
        this.eventCalId = eventCalId;
    }

    public String getEventTimeZone() {
        return eventTimeZone;
    }

    public void setEventTimeZone(String eventTimeZone) {
        this.eventTimeZone = eventTimeZone;
    }

    public String getLatlong() {
        return latlong;
    }

    public void setLatlong(String latlong) {
        this.latlong = latlong;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the wire format Event(Parcel) reads back, name first and latlong
        // last.
        dest.writeString(nameOfEvent);
        dest.writeString(startDates);
        dest.writeString(endDates);
        dest.writeString(descriptions);
        dest.writeString(eventLocation);
        dest.writeString(eventCalId);
        dest.writeString(eventTimeZone);
        dest.writeString(latlong);
    }

    /**
     * Parcelable needs this static CREATOR so Android can rebuild an Event, or an array of them,
     * from a parcel.
     */
    public static final Creator<Event> CREATOR = new Creator<Event>() {
        @Override
        public Event createFromParcel(Parcel in) {
            return new Event(in);
        }

        @Override
        public Event[] newArray(int size) {
            return new Event[size];
        }
    };
}
