/*
 * Holds, for one connector type, counts of charging points in each status, plus the type's name
 * and an image URL, all bound to JSON keys by @SerializedName. Every count is a boxed Integer that
 * stays null when its key is missing. Only getUnAvailableChargingPointCount turns null into 0, so
 * values from the other getters must be null-checked before unboxing. Nothing in the class relates
 * the counts to each other: the total is stored as received, not computed from the parts.
 */
package com.torbebex.electreefilib.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torbebex.electreefilib.interfaces.Model;

@Keep
public class StationConnectorsStatusInformation implements Model {

    @SerializedName("ConnectorTypeID")
    @Expose
    private Integer connectorTypeID;
    @SerializedName("ConnectorType")
    @Expose
    private String connectorType;
    @SerializedName("AvailableChargingPointCount")
    @Expose
    private Integer availableChargingPointCount;
    @SerializedName("ConnectedToEVChargingPointCount")
    @Expose
    private Integer connectedToEVChargingPointCount;
    @SerializedName("ConnectedToEVAndChargingCount")
    @Expose
    private Integer connectedToEVAndChargingCount;
    @SerializedName("UnAvailableChargingPointCount")
    @Expose
    private Integer unAvailableChargingPointCount;
    @SerializedName("InoperativeChargingPointCount")
    @Expose
    private Integer inoperativeChargingPointCount;
    @SerializedName("NotWorkingChargingPointCount")
    @Expose
    private Integer notWorkingChargingPointCount;
    @SerializedName("NotInOperationChargingPointCount")
    @Expose
    private Integer notInOperationChargingPointCount;
    @SerializedName("EmergencyPressChargingPointCount")
    @Expose
    private Integer EmergencyPressChargingPointCount;
    @SerializedName("NotExistChargingPointCount")
    @Expose
    private Integer notExistChargingPointCount;
    @SerializedName("ActiveChargingPointCount")
    @Expose
    private Integer activeChargingPointCount;
    @SerializedName("PendingChargingPointCount")
    @Expose
    private Integer pendingChargingPointCount;
    @SerializedName("TotalChargingPointCount")
    @Expose
    private Integer totalChargingPointCount;
    @SerializedName("ImageUrl")
    @Expose
    private String imageUrl;

    public Integer getConnectorTypeID() {
        return connectorTypeID;
    }

    public void setConnectorTypeID(Integer connectorTypeID) {
        this.connectorTypeID = connectorTypeID;
    }

    public String getConnectorType() {
        return connectorType;
    }

    public void setConnectorType(String connectorType) {
        this.connectorType = connectorType;
    }

    public Integer getAvailableChargingPointCount() {
        return availableChargingPointCount;
    }

    public void setAvailableChargingPointCount(Integer availableChargingPointCount) {
        this.availableChargingPointCount = availableChargingPointCount;
    }

    public Integer getConnectedToEVChargingPointCount() {
        return connectedToEVChargingPointCount;
    }

    public void setConnectedToEVChargingPointCount(Integer connectedToEVChargingPointCount) {
        this.connectedToEVChargingPointCount = connectedToEVChargingPointCount;
    }

    public Integer getConnectedToEVAndChargingCount() {
        return connectedToEVAndChargingCount;
    }

    public void setConnectedToEVAndChargingCount(Integer connectedToEVAndChargingCount) {
        this.connectedToEVAndChargingCount = connectedToEVAndChargingCount;
    }

    public Integer getUnAvailableChargingPointCount() {
        // Example: a payload without UnAvailableChargingPointCount leaves the field null and this
        // returns 0; a payload value of 3 returns 3. The return type is still Integer, but this
        // getter never returns null.
        return unAvailableChargingPointCount == null ? 0 : unAvailableChargingPointCount;
    }

    public void setUnAvailableChargingPointCount(Integer unAvailableChargingPointCount) {
        this.unAvailableChargingPointCount = unAvailableChargingPointCount;
    }

    public Integer getInoperativeChargingPointCount() {
        return inoperativeChargingPointCount;
    }

    public void setInoperativeChargingPointCount(Integer inoperativeChargingPointCount) {
        this.inoperativeChargingPointCount = inoperativeChargingPointCount;
    }

    public Integer getNotWorkingChargingPointCount() {
        // Returns null when the key was absent, unlike the unavailable-count getter.
        return notWorkingChargingPointCount;
    }

    public void setNotWorkingChargingPointCount(Integer notWorkingChargingPointCount) {
        this.notWorkingChargingPointCount = notWorkingChargingPointCount;
    }

    public Integer getNotInOperationChargingPointCount() {
        return notInOperationChargingPointCount;
    }

    public void setNotInOperationChargingPointCount(Integer notInOperationChargingPointCount) {
        this.notInOperationChargingPointCount = notInOperationChargingPointCount;
    }

    public Integer getEmergencyPressChargingPointCount() {
        return EmergencyPressChargingPointCount;
    }

    public void setEmergencyPressChargingPointCount(Integer emergencyPressChargingPointCount) {
        EmergencyPressChargingPointCount = emergencyPressChargingPointCount;
    }

    public Integer getNotExistChargingPointCount() {
        return notExistChargingPointCount;
    }

    public void setNotExistChargingPointCount(Integer notExistChargingPointCount) {
        this.notExistChargingPointCount = notExistChargingPointCount;
    }

    public Integer getActiveChargingPointCount() {
        return activeChargingPointCount;
    }

    public void setActiveChargingPointCount(Integer activeChargingPointCount) {
        this.activeChargingPointCount = activeChargingPointCount;
    }

    public Integer getPendingChargingPointCount() {
        return pendingChargingPointCount;
    }

    public void setPendingChargingPointCount(Integer pendingChargingPointCount) {
        this.pendingChargingPointCount = pendingChargingPointCount;
    }

    public Integer getTotalChargingPointCount() {
        // Returns the total as received, which can be null; it is not the sum of the status
        // counts.
        return totalChargingPointCount;
    }

    public void setTotalChargingPointCount(Integer totalChargingPointCount) {
        this.totalChargingPointCount = totalChargingPointCount;
    }

    public String getImageUrl() {
        // Null when ImageUrl is absent, so check it before loading an image from it.
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public Integer getID() {
        return null;
    }
}
