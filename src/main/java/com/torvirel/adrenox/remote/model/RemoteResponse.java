/*
 * Models the reply to a remote command. It holds an acknowledgement flag, two identifier strings,
 * packet type, status and time, the latest remote engine start, and a nested RemoteCommand under
 * "data". Gson maps each field from its @SerializedName key, and the class is Parcelable for
 * passing between Android components. The nested RemoteCommand is parcelled through its own
 * writeToParcel and CREATOR. pktTime is kept as the raw string from the JSON.
 */
package com.torvirel.adrenox.remote.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RemoteResponse implements Parcelable {

    @SerializedName("acknowledgement")
    @Expose
    private Integer acknowledgement;
    @SerializedName("vin")
    @Expose
    private String vin;
    @SerializedName("din")
    @Expose
    private String din;
    @SerializedName("pktType")
    @Expose
    private String pktType;
    @SerializedName("pktStatus")
    @Expose
    private Integer pktStatus;
    @SerializedName("pktTime")
    @Expose
    private String pktTime;
    /**
     * Written with writeValue, so LatestRemoteEngineStartModel must be a type Parcel can handle,
     * such as a Parcelable or Serializable class.
     */
    @SerializedName("latestRemoteEngineStart")
    @Expose
    private LatestRemoteEngineStartModel latestRemoteEngineStart;
    @SerializedName("data")
    @Expose
    private RemoteCommand data;

    public final static Parcelable.Creator<RemoteResponse> CREATOR = new Creator<RemoteResponse>() {


        @SuppressWarnings({
                "unchecked"
        })
        public RemoteResponse createFromParcel(Parcel in) {
            return new RemoteResponse(in);
        }

        public RemoteResponse[] newArray(int size) {
            return (new RemoteResponse[size]);
        }

    };

    /**
     * Reads the eight values in the order writeToParcel writes them. Nulls come back as null
     * because readValue reads a type tag first. Changing the order in only one of the two methods
     * shifts every later field.
     */
    public RemoteResponse(Parcel in) {
        this.acknowledgement = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.vin = ((String) in.readValue((String.class.getClassLoader())));
        this.din = ((String) in.readValue((String.class.getClassLoader())));
        this.pktType = ((String) in.readValue((String.class.getClassLoader())));
        this.pktStatus = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.pktTime = ((String) in.readValue((String.class.getClassLoader())));
        this.latestRemoteEngineStart = ((LatestRemoteEngineStartModel) in.readValue((LatestRemoteEngineStartModel.class.getClassLoader())));
        // Passing the RemoteCommand class loader lets the parcel find RemoteCommand.CREATOR, which
        // rebuilds the nested object through its Parcel constructor.
        this.data = ((RemoteCommand) in.readValue((RemoteCommand.class.getClassLoader())));
    }

    /**
     * Leaves every field null, including data, so callers of getData must expect null.
     */
    public RemoteResponse() {
    }

    public int describeContents() {
        return 0;
    }

    public Integer getAcknowledgement() {
        return acknowledgement;
    }

    public RemoteCommand getData() {
        return data;
    }

    public String getDin() {
        return din;
    }

    public LatestRemoteEngineStartModel getLatestRemoteEngineStart() {
        return latestRemoteEngineStart;
    }

    public Integer getPktStatus() {
        return pktStatus;
    }

    public String getPktTime() {
        return pktTime;
    }

    public String getPktType() {
        return pktType;
    }

    public String getVin() {
        return vin;
    }

    public void setAcknowledgement(Integer acknowledgement) {
        this.acknowledgement = acknowledgement;
    }

    public void setData(RemoteCommand data) {
        this.data = data;
    }

    public void setDin(String din) {
        this.din = din;
    }

    public void setLatestRemoteEngineStart(LatestRemoteEngineStartModel latestRemoteEngineStart) {
        this.latestRemoteEngineStart = latestRemoteEngineStart;
    }

    public void setPktStatus(Integer pktStatus) {
        this.pktStatus = pktStatus;
    }

    public void setPktTime(String pktTime) {
        this.pktTime = pktTime;
    }

    public void setPktType(String pktType) {
        this.pktType = pktType;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    /**
     * writeValue writes each nested Parcelable together with its class name before its contents,
     * and this is what lets readValue rebuild it on the other side.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(acknowledgement);
        dest.writeValue(vin);
        dest.writeValue(din);
        dest.writeValue(pktType);
        dest.writeValue(pktStatus);
        dest.writeValue(pktTime);
        dest.writeValue(latestRemoteEngineStart);
        dest.writeValue(data);
    }

}
