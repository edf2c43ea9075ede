/*
 * Parcelable of five strings: vin, scheduled event id, event name, date-time and location. The
 * parcel order, id, name, location, date-time and then vin, differs from the field declaration
 * order, and the Parcel constructor and writeToParcel both follow the parcel order. Every field is
 * null until set.
 */
package com.torvirel.adrenox.scheduledlinkdestinationsetting.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SaveEventModel implements Parcelable {
    public String vin, scheduledEventId, eventName, eventDateTime, eventLocation;

    public SaveEventModel() {
    }

    public SaveEventModel(Parcel in) {
        // Follows writeToParcel's order, not the declaration order above; the two sequences must
        // stay identical.
        scheduledEventId = in.readString();
        eventName = in.readString();
        eventLocation = in.readString();
        eventDateTime = in.readString();
        vin = in.readString();
    }

    public static final Creator<SaveEventModel> CREATOR = new Creator<SaveEventModel>() {
        @Override
        public SaveEventModel createFromParcel(Parcel in) {
            return new SaveEventModel(in);
        }

        @Override
        public SaveEventModel[] newArray(int size) {
            return new SaveEventModel[size];
        }
    };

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

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getScheduledEventId() {
        return scheduledEventId;
    }

    public void setScheduledEventId(String scheduledEventId) {
        this.scheduledEventId = scheduledEventId;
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
    public void writeToParcel(Parcel parcel, int i) {
        // Location is written before date-time here and read in the same order, so changing only
        // one side would swap those two values.
        parcel.writeString(scheduledEventId);
        parcel.writeString(eventName);
        parcel.writeString(eventLocation);
        parcel.writeString(eventDateTime);
        parcel.writeString(vin);
    }
}
