/*
 * Holds three nullable JSON-mapped values (an operation code, a request timestamp and a user id)
 * that Gson fills by their serialized names, and that can be passed between Android components as
 * a Parcelable. The Parcel constructor and writeToParcel must read and write the fields in the
 * same order. CREATOR delegates to RemoteTriggerIdentityCreator, which calls that constructor.
 */
package com.torvirel.adrenox.remote.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Remote trigger identity Model class
 */
public class RemoteTriggerIdentity implements Parcelable {

    @SerializedName("remoteOperation")
    @Expose
    private Integer remoteOperation;
    @SerializedName("requestTimeStamp")
    @Expose
    private Long requestTimeStamp;
    @SerializedName("userId")
    @Expose
    private Integer userId;

    public RemoteTriggerIdentity() {
    }



    /**
     * Reads with readValue, so each boxed field comes back null if null was written; the order
     * remoteOperation, requestTimeStamp, userId must match writeToParcel.
     */
    public RemoteTriggerIdentity(Parcel in) {
        remoteOperation = (Integer) in.readValue(Integer.class.getClassLoader());
        requestTimeStamp = (Long) in.readValue(Long.class.getClassLoader());
        userId = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public Integer getRemoteOperation() {
        return remoteOperation;
    }

    public void setRemoteOperation(Integer remoteOperation) {
        this.remoteOperation = remoteOperation;
    }

    public Long getRequestTimeStamp() {
        return requestTimeStamp;
    }

    public void setRequestTimeStamp(Long requestTimeStamp) {
        this.requestTimeStamp = requestTimeStamp;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(remoteOperation);
        dest.writeValue(requestTimeStamp);
        dest.writeValue(userId);
    }

    public static final Parcelable.Creator<RemoteTriggerIdentity> CREATOR = new RemoteTriggerIdentityCreator();
}
