/*
 * Gson model for adding followers: an id, the participants as plain strings, and a request source.
 */
package com.torvirel.adrenox.followmycarortribe.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddFollower {


    @SerializedName("id")
    private String mId;

    @SerializedName("participants")
    private List<String> mParticipants;

    /**
     * This is a boxed Long, so it stays null when unset, and Gson's default serializer then omits
     * the field.
     */
    @SerializedName("requestSource")
    private Long mRequestSource;

    public String getId() {
        return mId;
    }

    public List<String> getParticipants() {
        return mParticipants;
    }

    public Long getRequestSource() {
        return mRequestSource;
    }

    public void setId(String id) {
        this.mId = id;
    }

    public void setParticipants(List<String> participants) {
        this.mParticipants = participants;
    }

    public void setRequestSource(Long requestSource) {
        this.mRequestSource = requestSource;
    }
}
