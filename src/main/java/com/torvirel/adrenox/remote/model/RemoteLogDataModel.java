/*
 * Describes one remote-command log entry. It records the request side (trigger identity, command
 * type, position, address and payload) and the response side (timestamp, packet type and status,
 * payload, error code, position, heading, speed and status). Gson maps the fields from the JSON
 * keys in @SerializedName, and the class is Parcelable so entries can be passed between Android
 * components. Every field is a boxed or reference type, so a missing key stays null rather than a
 * zero default. The two payload fields are typed Object, so their runtime type depends on the JSON
 * that Gson read.
 */
package com.torvirel.adrenox.remote.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RemoteLogDataModel implements Parcelable {

    /**
     * Parcel.writeValue can only write this if RemoteTriggerIdentity is a type Parcel handles,
     * such as a Parcelable or Serializable class.
     */
    @SerializedName("remoteTriggerIdentity")
    @Expose
    private RemoteTriggerIdentity remoteTriggerIdentity;
    @SerializedName("requestCommandType")
    @Expose
    private String requestCommandType;
    @SerializedName("requestLat")
    @Expose
    private Double requestLat;
    @SerializedName("requestLon")
    @Expose
    private Double requestLon;
    /**
     * Declared as Object, so Gson fills it with its generic shapes: a LinkedTreeMap for a JSON
     * object, a List for an array, a Double for any number and a String or Boolean otherwise. For
     * example, {"a":1} becomes a map from "a" to 1.0. Parcel.writeValue can carry these types, but
     * other values set through setRequestData must also be types Parcel supports, or writeToParcel
     * throws.
     */
    @SerializedName("requestData")
    @Expose
    private Object requestData;
    @SerializedName("responseTimestamp")
    @Expose
    private Long responseTimestamp;
    @SerializedName("responsePktType")
    @Expose
    private String responsePktType;
    @SerializedName("responsePktStatus")
    @Expose
    private Integer responsePktStatus;
    /**
     * Filled and written under the same rules as requestData: Gson's generic map, list, number or
     * string shapes, and only Parcel-supported types when parcelled.
     */
    @SerializedName("responseData")
    @Expose
    private Object responseData;
    @SerializedName("responseErrorCode")
    @Expose
    private Integer responseErrorCode;
    @SerializedName("responseLat")
    @Expose
    private Double responseLat;
    @SerializedName("responseLon")
    @Expose
    private Double responseLon;
    @SerializedName("responseAlt")
    @Expose
    private Double responseAlt;
    @SerializedName("responseHeading")
    @Expose
    private Double responseHeading;
    @SerializedName("responseSpeed")
    @Expose
    private Double responseSpeed;
    @SerializedName("responseStatus")
    @Expose
    private Integer responseStatus;
    @SerializedName("requestAddress")
    @Expose
    private String requestAddress;

    public final static Parcelable.Creator<RemoteLogDataModel> CREATOR = new Creator<RemoteLogDataModel>() {


        @SuppressWarnings({
                "unchecked"
        })
        public RemoteLogDataModel createFromParcel(Parcel in) {
            return new RemoteLogDataModel(in);
        }

        public RemoteLogDataModel[] newArray(int size) {
            return (new RemoteLogDataModel[size]);
        }

    };

    /**
     * Reads the 17 values in the same order writeToParcel writes them. Each readValue consumes a
     * type tag first, so a field written as null is restored as null. Any change to one method's
     * order must be mirrored in the other, or every later field receives its neighbour's value.
     */
    public RemoteLogDataModel(Parcel in) {
        // The RemoteTriggerIdentity class loader is passed so that the parcel can find the app
        // class when it recreates a Parcelable or Serializable value.
        this.remoteTriggerIdentity = ((RemoteTriggerIdentity) in.readValue((RemoteTriggerIdentity.class.getClassLoader())));
        this.requestCommandType = ((String) in.readValue((String.class.getClassLoader())));
        this.requestLat = ((Double) in.readValue((Double.class.getClassLoader())));
        this.requestLon = ((Double) in.readValue((Double.class.getClassLoader())));
        // Object.class.getClassLoader() returns null, so Parcel uses its own default loader here.
        // The payload types Gson produces (maps, lists, strings, numbers and booleans) are read by
        // Parcel without loading any app class.
        this.requestData = in.readValue((Object.class.getClassLoader()));
        this.responseTimestamp = ((Long) in.readValue((Long.class.getClassLoader())));
        this.responsePktType = ((String) in.readValue((String.class.getClassLoader())));
        this.responsePktStatus = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.responseData = in.readValue((Object.class.getClassLoader()));
        this.responseErrorCode = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.responseLat = ((Double) in.readValue((Double.class.getClassLoader())));
        this.responseLon = ((Double) in.readValue((Double.class.getClassLoader())));
        this.responseAlt = ((Double) in.readValue((Double.class.getClassLoader())));
        this.responseHeading = ((Double) in.readValue((Double.class.getClassLoader())));
        this.responseSpeed = ((Double) in.readValue((Double.class.getClassLoader())));
        this.responseStatus = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.requestAddress = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * Leaves every field null; Gson can create instances through this constructor and then set the
     * fields.
     */
    public RemoteLogDataModel() {
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    public int describeContents() {
        return 0;
    }

    public RemoteTriggerIdentity getRemoteTriggerIdentity() {
        return remoteTriggerIdentity;
    }

    public String getRequestAddress() {
        return requestAddress;
    }

    public String getRequestCommandType() {
        return requestCommandType;
    }

    public Object getRequestData() {
        return requestData;
    }

    public Double getRequestLat() {
        return requestLat;
    }

    public Double getRequestLon() {
        return requestLon;
    }

    public Double getResponseAlt() {
        return responseAlt;
    }

    public Object getResponseData() {
        return responseData;
    }

    public Integer getResponseErrorCode() {
        return responseErrorCode;
    }

    public Double getResponseHeading() {
        return responseHeading;
    }

    public Double getResponseLat() {
        return responseLat;
    }

    public Double getResponseLon() {
        return responseLon;
    }

    public Integer getResponsePktStatus() {
        return responsePktStatus;
    }

    public String getResponsePktType() {
        return responsePktType;
    }

    public Double getResponseSpeed() {
        return responseSpeed;
    }

    public Integer getResponseStatus() {
        return responseStatus;
    }

    public Long getResponseTimestamp() {
        return responseTimestamp;
    }

    public void setRemoteTriggerIdentity(RemoteTriggerIdentity remoteTriggerIdentity) {
        this.remoteTriggerIdentity = remoteTriggerIdentity;
    }

    public void setRequestAddress(String requestAddress) {
        this.requestAddress = requestAddress;
    }

    public void setRequestCommandType(String requestCommandType) {
        this.requestCommandType = requestCommandType;
    }

    public void setRequestData(Object requestData) {
        this.requestData = requestData;
    }

    public void setRequestLat(Double requestLat) {
        this.requestLat = requestLat;
    }

    public void setRequestLon(Double requestLon) {
        this.requestLon = requestLon;
    }

    public void setResponseAlt(Double responseAlt) {
        this.responseAlt = responseAlt;
    }

    public void setResponseData(Object responseData) {
        this.responseData = responseData;
    }

    public void setResponseErrorCode(Integer responseErrorCode) {
        this.responseErrorCode = responseErrorCode;
    }

    public void setResponseHeading(Double responseHeading) {
        this.responseHeading = responseHeading;
    }

    public void setResponseLat(Double responseLat) {
        this.responseLat = responseLat;
    }

    public void setResponseLon(Double responseLon) {
        this.responseLon = responseLon;
    }

    public void setResponsePktStatus(Integer responsePktStatus) {
        this.responsePktStatus = responsePktStatus;
    }

    public void setResponsePktType(String responsePktType) {
        this.responsePktType = responsePktType;
    }

    public void setResponseSpeed(Double responseSpeed) {
        this.responseSpeed = responseSpeed;
    }

    public void setResponseStatus(Integer responseStatus) {
        this.responseStatus = responseStatus;
    }

    public void setResponseTimestamp(Long responseTimestamp) {
        this.responseTimestamp = responseTimestamp;
    }

    /**
     * Writes all 17 fields as tagged values, nulls included, in the constructor's reading order.
     * requestData and responseData are written with the type tag of whatever object they hold at
     * the time.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(remoteTriggerIdentity);
        dest.writeValue(requestCommandType);
        dest.writeValue(requestLat);
        dest.writeValue(requestLon);
        dest.writeValue(requestData);
        dest.writeValue(responseTimestamp);
        dest.writeValue(responsePktType);
        dest.writeValue(responsePktStatus);
        dest.writeValue(responseData);
        dest.writeValue(responseErrorCode);
        dest.writeValue(responseLat);
        dest.writeValue(responseLon);
        dest.writeValue(responseAlt);
        dest.writeValue(responseHeading);
        dest.writeValue(responseSpeed);
        dest.writeValue(responseStatus);
        dest.writeValue(requestAddress);
    }


}
