/*
 * Records the stop-session exchange nested under StopSession in a booking. It holds the session,
 * credential and party references, a Guid, the response status strings and the raw OCPIResponse
 * text. Gson fills each field from its key, and a missing key leaves null.
 */
package com.torbebex.electreefilib.models.JIoBPModels;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.torbebex.electreefilib.interfaces.Model;

@Keep
public class StopSessionModel implements Model {

    @SerializedName("CredentialId")
    private String credentialId;

    @SerializedName("Guid")
    private String Guid;

    /**
     * The key ID maps to IDS, read through getIDS, while getID returns null.
     */
    @SerializedName("ID")
    private Integer IDS;

    /**
     * OCPIResponse is held as one unparsed string. Any structure inside it is left for callers to
     * decode.
     */
    @SerializedName("OCPIResponse")
    private String OCPIResponse;

    @SerializedName("PartyId")
    private String PartyId;

    /**
     * The spelling ResponseRecieved must match the JSON key exactly for Gson to fill this field.
     */
    @SerializedName("ResponseRecieved")
    private String ResponseRecieved;

    @SerializedName("ResponseStatus")
    private String ResponseStatus;

    @SerializedName("SessionId")
    private String SessionId;

    /**
     * Returns null; use getIDS for this record's number.
     */
    @Override
    public Integer getID() {
        return null;
    }


    public String getCredentialId() {
        return credentialId;
    }

    public String getGuid() {
        return Guid;
    }

    public Integer getIDS() {
        return IDS;
    }

    public String getOCPIResponse() {
        return OCPIResponse;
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

    public void setCredentialId(String credentialId) {
        this.credentialId = credentialId;
    }

    public void setGuid(String guid) {
        Guid = guid;
    }

    public void setIDS(Integer IDS) {
        this.IDS = IDS;
    }

    public void setOCPIResponse(String OCPIResponse) {
        this.OCPIResponse = OCPIResponse;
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
