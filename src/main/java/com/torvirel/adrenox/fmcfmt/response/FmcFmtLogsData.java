/*
 * Represents one logged record with its participants, timing, codes, completion flag, trip status
 * and destination, filled by Gson from the JSON keys and passed between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor handle the twelve fields in one fixed
 * order, so any added field has to go into both at the same position. The list of Participant and
 * the Destination are themselves written and read through Parcel calls, so they nest inside this
 * record's parcel.
 */
package com.torvirel.adrenox.fmcfmt.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FmcFmtLogsData implements Parcelable {

    /**
     * Static CREATOR that Android uses to rebuild this class from a Parcel; it calls the Parcel
     * constructor.
     */
    public static final Creator<FmcFmtLogsData> CREATOR = new FmcFmtLogsDataCreator();
    @SerializedName("participants")
    @Expose
    private List<Participant> participants = null;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("duration")
    @Expose
    private int duration;
    @SerializedName("startsAt")
    @Expose
    private long startsAt;
    @SerializedName("endsAt")
    @Expose
    private long endsAt;
    @SerializedName("requestType")
    @Expose
    private int requestType;
    @SerializedName("isCompleted")
    @Expose
    private boolean isCompleted;
    @SerializedName("requestSource")
    @Expose
    private int requestSource;
    @SerializedName("tripStatus")
    @Expose
    private int tripStatus;
    @SerializedName("destination")
    @Expose
    private Destination destination;
    @SerializedName("leaderLastUpdatedTime")
    @Expose
    private long leaderLastUpdatedTime;

    /**
     * Read order must be exactly the write order in writeToParcel: id, name, duration, startsAt,
     * endsAt, requestType, the completion byte, requestSource, tripStatus, participants,
     * destination, leaderLastUpdatedTime.
     */
    public FmcFmtLogsData(Parcel source) {
        id = source.readString();
        name = source.readString();
        duration = source.readInt();
        startsAt = source.readLong();
        endsAt = source.readLong();
        requestType = source.readInt();
        // Non-zero byte means completed; writeToParcel writes only 1 or 0.
        isCompleted = source.readByte() != 0;
        requestSource = source.readInt();
        tripStatus = source.readInt();
        // Builds a new ArrayList through Participant.CREATOR; a null list written by
        // writeTypedList comes back as null, not as an empty list.
        participants = source.createTypedArrayList(Participant.CREATOR);
        // The Destination class loader lets Parcel find the Destination class while unparceling; a
        // null written by writeParcelable comes back as null.
        destination = source.readParcelable(Destination.class.getClassLoader());
        leaderLastUpdatedTime = source.readLong();
    }

    /**
     * Empty constructor used for Gson or manual building; fields keep their defaults (0, false,
     * null) until set.
     */
    public FmcFmtLogsData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Destination getDestination() {
        return destination;
    }

    public int getDuration() {
        return duration;
    }

    public long getEndsAt() {
        return endsAt;
    }

    public String getId() {
        return id;
    }

    public long getLeaderLastUpdatedTime() {
        return leaderLastUpdatedTime;
    }

    public String getName() {
        return name;
    }

    public List<Participant> getParticipants() {
        return participants;
    }

    public int getRequestSource() {
        return requestSource;
    }

    public int getRequestType() {
        return requestType;
    }

    public long getStartsAt() {
        return startsAt;
    }

    public int getTripStatus() {
        return tripStatus;
    }

    public boolean isCompleted() {
        return isCompleted;
    }

    public void setCompleted(boolean isCompleted) {
        this.isCompleted = isCompleted;
    }

    public void setDestination(Destination destination) {
        this.destination = destination;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setEndsAt(long endsAt) {
        this.endsAt = endsAt;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLeaderLastUpdatedTime(long leaderLastUpdatedTime) {
        this.leaderLastUpdatedTime = leaderLastUpdatedTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParticipants(List<Participant> participants) {
        this.participants = participants;
    }

    public void setRequestSource(int requestSource) {
        this.requestSource = requestSource;
    }

    public void setRequestType(int requestType) {
        this.requestType = requestType;
    }

    public void setStartsAt(long startsAt) {
        this.startsAt = startsAt;
    }

    public void setTripStatus(int tripStatus) {
        this.tripStatus = tripStatus;
    }

    /**
     * Writes the fields in the order the Parcel constructor reads them; flags are passed on to the
     * nested destination.
     */
    @Override
    public void writeToParcel(Parcel destination, int flags) {
        destination.writeString(id);
        destination.writeString(name);
        destination.writeInt(duration);
        destination.writeLong(startsAt);
        destination.writeLong(endsAt);
        destination.writeInt(requestType);
        destination.writeByte((byte) (isCompleted ? 1 : 0));
        destination.writeInt(requestSource);
        destination.writeInt(tripStatus);
        // Each Participant is written through its own writeToParcel, preceded by the list size.
        destination.writeTypedList(participants);
        // this.destination is needed because the parameter named destination hides the field.
        destination.writeParcelable(this.destination,flags);
        destination.writeLong(leaderLastUpdatedTime);
    }
}
