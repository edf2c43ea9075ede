/*
 * Defines the Room entity for the calender_events table and lets instances be written to and read
 * back from an Android Parcel. Rows are built through the no-argument constructor and then the
 * public fields are assigned one by one. writeToParcel and the Parcel constructor must keep
 * exactly the same field order for a round trip to work.
 */
package com.torvirel.adrenox.scheduledlinkdestinationsetting.room;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.torvirel.adrenox.scheduledlinkdestinationsetting.model.MapParcelCreator;

import org.jetbrains.annotations.NotNull;

@Entity(tableName = "calender_events")
public class EventsTable implements Parcelable {
    /**
     * autoGenerate lets SQLite assign the key, so an entity inserted with id 0 receives the next
     * AUTOINCREMENT value.
     */
    @PrimaryKey(autoGenerate = true)
    @NonNull
    public int id;

    @ColumnInfo(name = "calender_id")
    public String calender_id;

    @ColumnInfo(name = "event_id")
    public String scheduledEventId;

    @ColumnInfo(name = "event_name")
    public String eventName;

    @ColumnInfo(name = "event_datetime")
    public String eventDateTime;

    @ColumnInfo(name = "end_date")
    public String endDates;

    @ColumnInfo(name = "description")
    public String descriptions;

    @ColumnInfo(name = "event_location")
    public String eventLocation;

    /**
     * Boxed so a missing state can stay null; Room stores it in the INTEGER column as 1 for true
     * and 0 for false.
     */
    @ColumnInfo(name = "event_state")
    public Boolean eventState;

    @ColumnInfo(name = "latlong")
    public String latlong;



    /**
     * Used when mapping cursor rows: every field starts at 0 or null and is then assigned column
     * by column.
     */
    public EventsTable(){}

    /**
     * scheduledEventId is not among the parameters and stays null unless setScheduledEventId is
     * called.
     */
    public EventsTable(int id, String calender_id, String eventName, String eventDateTime,String endDates, String descriptions,
                       String eventLocation, Boolean eventState,  String latlong) {
        this.id = id;
        this.calender_id = calender_id;
        this.eventName = eventName;
        this.eventDateTime = eventDateTime;
        this.endDates = endDates;
        this.descriptions = descriptions;
        this.eventLocation = eventLocation;
        this.eventState = eventState;
        this.latlong = latlong;
    }


    /**
     * Reads fields in the exact order writeToParcel writes them, with latlong before eventState;
     * swapping any two reads would shift every later value.
     */
    public EventsTable(Parcel in) {
        id = in.readInt();
        calender_id = in.readString();
        scheduledEventId = in.readString();
        eventName = in.readString();
        eventDateTime = in.readString();
        endDates = in.readString();
        descriptions = in.readString();
        eventLocation = in.readString();
        latlong = in.readString();
        // readValue restores either a Boolean or null, matching writeValue, whereas a primitive
        // read could not carry a missing state.
        eventState = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    /**
     * Parcel decoding is delegated to MapParcelCreator, built with the argument 4.
     */
    public static final Creator<EventsTable> CREATOR = new MapParcelCreator(4);

    @NonNull
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @NonNull
    public String getCalender_id() {
        return calender_id;
    }

    public void setCalender_id(String calender_id) {
        this.calender_id = calender_id;
    }

    public String getEventName() {
        return eventName;
    }

    public Boolean getEventState() {
        return eventState;
    }

    /**
     * Takes a primitive and autoboxes it, so this setter can never set eventState back to null.
     */
    public void setEventState(boolean eventState) {
        this.eventState = eventState;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    @NonNull
    public String getEventDateTime() {
        return eventDateTime;
    }

    @NonNull
    public String getEndDates() {
        return endDates;
    }

    public void setEventDateTime(@NonNull String eventDateTime) {
        this.eventDateTime = eventDateTime;
    }

    @NonNull
    public String getDescriptions() {
        return descriptions;
    }

    @NonNull
    public String getEventLocation() {
        return eventLocation;
    }

    @NotNull
    public String getLatlong() {
        return latlong;
    }

    @NonNull
    public String getScheduledEventId() {
        return scheduledEventId;
    }

    public void setScheduledEventId(@NonNull String scheduledEventId) {
        this.scheduledEventId = scheduledEventId;
    }

    /**
     * 0 because the parcel carries no file descriptors or other special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes id, then the eight strings, then eventState through writeValue so that null survives.
     * This order is the contract the Parcel constructor relies on.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(calender_id);
        dest.writeString(scheduledEventId);
        dest.writeString(eventName);
        dest.writeString(eventDateTime);
        dest.writeString(endDates);
        dest.writeString(descriptions);
        dest.writeString(eventLocation);
        dest.writeString(latlong);
        dest.writeValue(eventState);
    }
}
