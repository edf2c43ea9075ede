/*
 * Records the start-session exchange nested under StartSession in a booking. It holds the
 * references used for the request (location, EVSE, connector, contract, credential, party,
 * authorization reference) and the ResponseStatus and ResponseRecieved strings returned for it.
 * Gson fills each field from its annotated key, and any missing key leaves a null.
 */
package com.torbebex.electreefilib.models.JIoBPModels;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.torbebex.electreefilib.interfaces.Model;

@Keep
public class StartSessionModel implements Model {

    @SerializedName("AuthorizationReference")
    private String AuthorizationReference;

    @SerializedName("ConnectorId")
    private String ConnectorId;

    @SerializedName("ContractId")
    private String ContractId;

    /**
     * The field name is lower-case, but the key is CredentialId, set by the annotation.
     */
    @SerializedName("CredentialId")
    private String credentialId;

    @SerializedName("EvseUid")
    private String EvseUid;

    @SerializedName("Guid")
    private String Guid;

    /**
     * The JSON key ID maps to the field IDS. Read it with getIDS; getID is a different method and
     * returns null.
     */
    @SerializedName("ID")
    private Integer IDS;

    @SerializedName("LocationId")
    private String LocationId;

    @SerializedName("PartyId")
    private String PartyId;

    /**
     * The key must keep the spelling ResponseRecieved to match the JSON, or this field is never
     * filled.
     */
    @SerializedName("ResponseRecieved")
    private String ResponseRecieved;

    @SerializedName("ResponseStatus")
    private String ResponseStatus;

    @SerializedName("SessionId")
    private String SessionId;

    /**
     * Returns null; the record's number is exposed by getIDS.
     */
    @Override
    public Integer getID() {
        return null;
    }


    public String getAuthorizationReference() {
        return AuthorizationReference;
    }

    public String getConnectorId() {
        return ConnectorId;
    }

    public String getContractId() {
        return ContractId;
    }

    public String getCredentialId() {
        return credentialId;
    }

    public String getEvseUid() {
        return EvseUid;
    }

    public String getGuid() {
        return Guid;
    }

    /**
     * Returns the value of the JSON key ID, or null if the key was absent.
     */
    public Integer getIDS() {
        return IDS;
    }

    public String getLocationId() {
        return LocationId;
    }

    public String getPartyId() {
        return PartyId;
    }

    public String getResponseRecieved() {
        return ResponseRecieved;
    }

    public String getResponseStatus() {
        return ResponseStatus;
    }

    public String getSessionId() {
        return SessionId;
    }

    public void setAuthorizationReference(String authorizationReference) {
        AuthorizationReference = authorizationReference;
    }

    public void setConnectorId(String connectorId) {
        ConnectorId = connectorId;
    }

    public void setContractId(String contractId) {
        ContractId = contractId;
    }

    public void setCredentialId(String credentialId) {
        this.credentialId = credentialId;
    }

    public void setEvseUid(String evseUid) {
        EvseUid = evseUid;
    }

    public void setGuid(String guid) {
        Guid = guid;
    }

    public void setIDS(Integer IDS) {
        this.IDS = IDS;
    }

    public void setLocationId(String locationId) {
        LocationId = locationId;
    }

    public void setPartyId(String partyId) {
        PartyId = partyId;
    }

    public void setResponseRecieved(String responseRecieved) {
        ResponseRecieved = responseRecieved;
    }

    public void setResponseStatus(String responseStatus) {
        ResponseStatus = responseStatus;
    }

    public void setSessionId(String sessionId) {
        SessionId = sessionId;
    }
}
