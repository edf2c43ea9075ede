/*
 * Parcelable record filled by Gson: an id, a name, a duration, start and end times, request codes,
 * completion and status values, participants, and start and end places. The Parcel constructor
 * reads fields in exactly the order writeToParcel writes them, and CREATOR lets Android rebuild
 * the object from a Parcel. The two participant getters sort the stored list in place with two
 * different comparators, so the list's order depends on which getter was called last.
 */
package com.torvirel.adrenox.followmycarortribe.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public class FMTResponseDM implements Parcelable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("duration")
    @Expose
    private String duration;
    @SerializedName("startsAt")
    @Expose
    private String startsAt;
    @SerializedName("endsAt")
    @Expose
    private String endsAt;
    @SerializedName("requestType")
    @Expose
    private Integer requestType;
    @SerializedName("isCompleted")
    @Expose
    private boolean isCompleted;
    @SerializedName("tripStatus")
    @Expose
    private int tripStatus;
    @SerializedName("requestSource")
    @Expose
    private Integer requestSource;
    @SerializedName("participants")
    @Expose
    private List<Participant> participants = null;
    @SerializedName("startPlace")
    @Expose
    private StartPlace startPlace;
    @SerializedName("endPlace")
    @Expose
    private EndPlace endPlace;

    public FMTResponseDM() {
    }

    public FMTResponseDM(Parcel in) {
        id = in.readString();
        name = in.readString();
        duration = in.readString();
        startsAt = in.readString();
        endsAt = in.readString();
        // requestType and requestSource are Integers and may be null; writeValue and readValue
        // carry a null through unchanged.
        requestType = (Integer) in.readValue(Integer.class.getClassLoader());
        // isCompleted and tripStatus are primitives: writeValue boxes them and these casts unbox
        // them, so they never come back null.
        isCompleted = (Boolean) in.readValue(Boolean.class.getClassLoader());
        tripStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        requestSource = (Integer) in.readValue(Integer.class.getClassLoader());
        // Pairs with writeTypedList; a null list is written as -1 and comes back as null.
        participants = in.createTypedArrayList(Participant.CREATOR);
        startPlace = in.readParcelable(StartPlace.class.getClassLoader());
        endPlace = in.readParcelable(EndPlace.class.getClassLoader());
    }

    /**
     * Android finds the Creator through this public static field named CREATOR.
     */
    public static final Creator<FMTResponseDM> CREATOR = new FMTResponseDMCreator();

    public EndPlace getEndPlace() {
        return endPlace;
    }

    public List<Participant> getParticipants() {
        // Sorts the stored list in place, so every holder of that list sees the new order; the
        // comparator also receives this object. The list must be non-null, because
        // Collections.sort dereferences it.
        Collections.sort(participants, new ParticipantTypeDescComparator(this));
        return participants;
    }

    public String getDuration() {
        return duration;
    }

    public String getEndsAt() {
        return endsAt;
    }

    public Integer getRequestSource() {
        return requestSource;
    }

    public Integer getRequestType() {
        return requestType;
    }

    public StartPlace getStartPlace() {
        return startPlace;
    }

    public String getStartsAt() {
        return startsAt;
    }

    public int getTripStatus() {
        return tripStatus;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Boxes the primitive, so the result is never null.
     */
    public Boolean isCompleted() {
        return isCompleted;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setEndPlace(EndPlace endPlace) {
        this.endPlace = endPlace;
    }

    public void setEndsAt(String endsAt) {
        this.endsAt = endsAt;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsCompleted(Boolean completed) {
        isCompleted = completed;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParticipants(List<Participant> participants) {
        this.participants = participants;
    }

    public void setRequestSource(Integer requestSource) {
        this.requestSource = requestSource;
    }

    public void setRequestType(Integer requestType) {
        this.requestType = requestType;
    }

    public void setStartPlace(StartPlace startPlace) {
        this.startPlace = startPlace;
    }

    public void setStartsAt(String startsAt) {
        this.startsAt = startsAt;
    }

    public void setTripStatus(int tripStatus) {
        this.tripStatus = tripStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(duration);
        dest.writeString(startsAt);
        dest.writeString(endsAt);
        dest.writeValue(requestType);
        dest.writeValue(isCompleted);
        dest.writeValue(tripStatus);
        dest.writeValue(requestSource);
        dest.writeTypedList(participants);
        dest.writeParcelable(startPlace, flags);
        dest.writeParcelable(endPlace, flags);
    }

    public List<Participant> getParticipantsReverseOrder() {
        // Re-sorts the same list that getParticipants returns, so a list obtained earlier from
        // either getter changes order too.
        Collections.sort(participants, new ParticipantTypeAscComparator(this));
        return participants;
    }
}
