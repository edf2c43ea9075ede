/*
 * Gson maps the "type" and "message" keys onto two strings. There are no setters, so only Gson,
 * the empty constructor or a Parcel give them values. The object crosses Android components as a
 * Parcelable.
 */
package com.torvirel.adrenox.timefence.models;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One status message of a time-fence reply.
 */
public class TimeFenceResponseMessage implements Parcelable {

    /**
     * Android uses this static field to rebuild messages from a Parcel and to size arrays of them.
     */
    public static final Creator<TimeFenceResponseMessage> CREATOR = new Creator<TimeFenceResponseMessage>() {
        @Override
        public TimeFenceResponseMessage createFromParcel(Parcel in) {
            return new TimeFenceResponseMessage(in);
        }

        @Override
        public TimeFenceResponseMessage[] newArray(int size) {
            return new TimeFenceResponseMessage[size];
        }
    };

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("message")
    @Expose
    private String message;

    public TimeFenceResponseMessage() {
    }

    /** Reads the fields in the order writeToParcel writes them. */
    public TimeFenceResponseMessage(Parcel in) {
        this.type = (String) in.readValue(TimeFenceResponseMessage.class.getClassLoader());
        this.message = (String) in.readValue(TimeFenceResponseMessage.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each string with its type, so a null field survives the trip and
        // readValue returns it as null.
        dest.writeValue(type);
        dest.writeValue(message);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }
}
