/*
 * Gson request body for a follow request: type codes, a name, a duration and the participants as
 * FollowParticipant entries. Setters fill it before serialization, and there is no constructor
 * beyond the default.
 */
package com.torvirel.adrenox.followmycarortribe.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FollowRequest {
    /**
     * The int fields are primitives, so any left unset serialize as 0 rather than being left out.
     */
    @SerializedName("requestType")
    private int mRequestType;

    @SerializedName("name")
    private String mName;

    @SerializedName("requesterType")
    private int mRequesterType;

    /**
     * The explicit 0 matches the int default, and setRequestSource overrides it.
     */
    @SerializedName("requestSource")
    private int mRequestSource = 0;

    /**
     * Null until setParticipants is called, and omitted from the JSON under Gson's default
     * settings until then.
     */
    @SerializedName("participants")
    private List<FollowParticipant> mParticipants;

    @SerializedName("duration")
    private int mDuration;

    public int getDuration() {
        return mDuration;
    }

    public String getName() {
        return mName;
    }

    public List<FollowParticipant> getParticipants() {
        return mParticipants;
    }

    public int getRequestSource() {
        return mRequestSource;
    }

    public int getRequestType() {
        return mRequestType;
    }

    public int getRequesterType() {
        return mRequesterType;
    }

    public void setDuration(int duration) {
        this.mDuration = duration;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public void setParticipants(List<FollowParticipant> participants) {
        this.mParticipants = participants;
    }

    public void setRequestSource(int requestSource) {
        this.mRequestSource = requestSource;
    }

    public void setRequestType(int requestType) {
        this.mRequestType = requestType;
    }

    public void setRequesterType(int requesterType) {
        this.mRequesterType = requesterType;
    }
}
