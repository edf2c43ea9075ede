/*
 * Models one charging session as decoded by Gson, either standalone or nested under the Session
 * key of a booking record. All values arrive as Strings except the numeric Id. Energy, cost, state
 * of charge, duration and timestamps are therefore raw text that callers must parse themselves.
 * Any key missing from the JSON leaves its field null.
 */
package com.torbebex.electreefilib.models.JIoBPModels;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.torbebex.electreefilib.interfaces.Model;

@Keep
public class SessionModel implements Model {


    @SerializedName("AuthorizationReference")
    private String AuthorizationReference;

    @SerializedName("ConnectorId")
    private String ConnectorId;

    /**
     * The lower-case field name has no effect on decoding, because the key comes from the
     * annotation.
     */
    @SerializedName("CredentialId")
    private String credentialId;

    @SerializedName("Currency")
    private String Currency;

    /**
     * Duration is held as unparsed text, so its unit and format come only from the JSON.
     */
    @SerializedName("Duration")
    private String Duration;

    /**
     * Start, end and last-updated times are plain strings, with no date parsing or time-zone
     * handling in this class.
     */
    @SerializedName("EndDatetime")
    private String EndDatetime;

    @SerializedName("EvseUID")
    private String EvseUID;

    /**
     * The JSON key Id maps to the field IdS, which is read through getIdS. This is separate from
     * getID, which returns null, so code needing the session's number must call getIdS.
     */
    @SerializedName("Id")
    private Integer IdS;

    /**
     * Kwh is a String, so any sum or comparison needs a numeric parse, which fails on null or on
     * non-numeric text.
     */
    @SerializedName("Kwh")
    private String Kwh;

    @SerializedName("LastUpdated")
    private String LastUpdated;

    @SerializedName("LocationId")
    private String LocationId;

    @SerializedName("MeterId")
    private String MeterId;

    @SerializedName("PartyId")
    private String PartyId;

    /**
     * SOC is kept as text for the same reason, and may be null when the JSON omits it.
     */
    @SerializedName("SOC")
    private String SOC;

    @SerializedName("SessionId")
    private String SessionId;

    @SerializedName("StartDatetime")
    private String StartDatetime;

    @SerializedName("Status")
    private String Status;

    /**
     * TotalCost is text with its Currency in a separate field, so formatting an amount needs both
     * values.
     */
    @SerializedName("TotalCost")
    private String TotalCost;


    /**
     * Returns null for every session; the numeric id is exposed by getIdS.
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

    public String getCredentialId() {
        return credentialId;
    }

    public String getCurrency() {
        return Currency;
    }

    public String getDuration() {
        return Duration;
    }

    public String getEndDatetime() {
        return EndDatetime;
    }

    public String getEvseUID() {
        return EvseUID;
    }

    /**
     * Returns the value of the JSON key Id, or null when it is absent.
     */
    public Integer getIdS() {
        return IdS;
    }

    public String getKwh() {
        return Kwh;
    }

    public String getLastUpdated() {
        return LastUpdated;
    }

    public String getLocationId() {
        return LocationId;
    }

    public String getMeterId() {
        return MeterId;
    }

    public String getPartyId() {
        return PartyId;
    }

    public String getSOC() {
        return SOC;
    }

    public String getSessionId() {
        return SessionId;
    }

    public String getStartDatetime() {
        return StartDatetime;
    }

    public String getStatus() {
        return Status;
    }

    public String getTotalCost() {
        return TotalCost;
    }

    public void setAuthorizationReference(String authorizationReference) {
        AuthorizationReference = authorizationReference;
    }

    public void setConnectorId(String connectorId) {
        ConnectorId = connectorId;
    }

    public void setCredentialId(String credentialId) {
        this.credentialId = credentialId;
    }

    public void setCurrency(String currency) {
        Currency = currency;
    }

    public void setDuration(String duration) {
        Duration = duration;
    }

    public void setEndDatetime(String endDatetime) {
        EndDatetime = endDatetime;
    }

    public void setEvseUID(String evseUID) {
        EvseUID = evseUID;
    }

    public void setIdS(Integer idS) {
        IdS = idS;
    }

    public void setKwh(String kwh) {
        Kwh = kwh;
    }

    public void setLastUpdated(String lastUpdated) {
        LastUpdated = lastUpdated;
    }

    public void setLocationId(String locationId) {
        LocationId = locationId;
    }

    public void setMeterId(String meterId) {
        MeterId = meterId;
    }

    public void setPartyId(String partyId) {
        PartyId = partyId;
    }

    public void setSOC(String SOC) {
        this.SOC = SOC;
    }

    public void setSessionId(String sessionId) {
        SessionId = sessionId;
    }

    public void setStartDatetime(String startDatetime) {
        StartDatetime = startDatetime;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public void setTotalCost(String totalCost) {
        TotalCost = totalCost;
    }
}
