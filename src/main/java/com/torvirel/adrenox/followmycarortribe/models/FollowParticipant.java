/*
 * Gson participant entry holding a contact and a leader flag, serialized under the all-lowercase
 * key isleader.
 */
package com.torvirel.adrenox.followmycarortribe.models;

import com.google.gson.annotations.SerializedName;

//Req Model

public class FollowParticipant {

    @SerializedName("contact")
    private String mContact;

    @SerializedName("isleader")
    private boolean mIsLeader;

    /**
     * mIsLeader keeps its primitive default of false, so this participant is still sent with
     * isleader set to false.
     */
    public FollowParticipant(String contact) {
        this.mContact = contact;
    }

    public FollowParticipant(String contact, boolean isLeader) {
        this.mContact = contact;
        this.mIsLeader = isLeader;
    }

    public String getContact() {
        return mContact;
    }

    public boolean getIsLeader() {
        return mIsLeader;
    }

    public void setContact(String contact) {
        this.mContact = contact;
    }

    public void setIsLeader(boolean isLeader) {
        this.mIsLeader = isLeader;
    }
}
