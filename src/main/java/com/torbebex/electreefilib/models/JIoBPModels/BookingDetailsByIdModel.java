/*
 * Holds one booking record decoded from JSON by Gson. Each @SerializedName binds a JSON key to a
 * private field, and the nested Session, StartSession and StopSession objects are decoded into
 * their own model types the same way. Every field is a String or a boxed type, so a key that is
 * absent or null in the JSON leaves its field null, and each getter can then return null. Times
 * stay as raw strings and money values as Double, with no parsing or checking here. Each setter
 * overwrites only its own field, so the object is a plain mutable holder with no shared state.
 */
package com.torbebex.electreefilib.models.JIoBPModels;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.torbebex.electreefilib.interfaces.Model;

@Keep
public class BookingDetailsByIdModel implements Model {
    @SerializedName("ActionId")
    private Integer ActionId;

    @SerializedName("Amount")
    private Double Amount;

    @SerializedName("BlockedAmount")
    private Double BlockedAmount;

    @SerializedName("ConnectorId")
    private String ConnectorId;

    @SerializedName("ContractId")
    private String ContractId;

    /**
     * The field starts lower-case while its key is CredentialId; decoding still works because the
     * annotation supplies the key.
     */
    @SerializedName("CredentialId")
    private String credentialId;

    @SerializedName("EmployeeId")
    private Integer EmployeeId;

    @SerializedName("EvseUid")
    private String EvseUid;

    @SerializedName("ExpiryTime")
    private String ExpiryTime;

    @SerializedName("InTime")
    private String InTime;

    /**
     * The accessors for this field are named getClientReservation and setClientReservation,
     * without the Is prefix. A Boolean left null by missing JSON throws NullPointerException if it
     * is unboxed in a plain if test.
     */
    @SerializedName("IsClientReservation")
    private Boolean IsClientReservation;

    @SerializedName("LocationId")
    private String LocationId;

    @SerializedName("OutTime")
    private String OutTime;

    @SerializedName("PartyId")
    private String PartyId;

    /**
     * Gson matches keys by exact spelling and case, so PaymentRecieved must stay spelled as in the
     * JSON. Changing it here alone would leave this field null after every decode. The same holds
     * for SchedularAction below.
     */
    @SerializedName("PaymentRecieved")
    private String PaymentRecieved;

    /**
     * An Integer code kept as received. Nothing in this class maps the number to a meaning.
     */
    @SerializedName("PaymentStatus")
    private Integer PaymentStatus;

    @SerializedName("ReservationGuid")
    private String ReservationGuid;

    @SerializedName("ReservationId")
    private Integer ReservationId;

    @SerializedName("SchedularAction")
    private String SchedularAction;

    /**
     * Gson builds a SessionModel from the nested JSON object under this key. If the key is
     * missing, the reference stays null, so callers must check it before reading the session's
     * fields.
     */
    @SerializedName("Session")
    private SessionModel Session;

    /**
     * The StartSession and StopSession objects below are decoded the same way and can each be null
     * on their own, independent of Session.
     */
    @SerializedName("StartSession")
    private StartSessionModel StartSession;

    @SerializedName("StatusId")
    private Integer StatusId;

    @SerializedName("StopSession")
    private StopSessionModel StopSession;

    @SerializedName("Tax")
    private Double Tax;

    @SerializedName("TokenId")
    private Integer TokenId;

    @SerializedName("UID")
    private String UID;

    @SerializedName("Vat")
    private Double Vat;

    /**
     * Always returns null for this type, so any code that reaches this object through Model.getID
     * gets no identifier. The booking's own ids are in ReservationId and ReservationGuid.
     */
    @Override
    public Integer getID() {
        return null;
    }


    public Integer getActionId() {
        return ActionId;
    }

    /**
     * Amount, BlockedAmount, Tax and Vat are boxed Doubles. Arithmetic on a value left null by
     * missing JSON throws NullPointerException on unboxing.
     */
    public Double getAmount() {
        return Amount;
    }

    public Double getBlockedAmount() {
        return BlockedAmount;
    }

    public Boolean getClientReservation() {
        return IsClientReservation;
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

    public Integer getEmployeeId() {
        return EmployeeId;
    }

    public String getEvseUid() {
        return EvseUid;
    }

    public String getExpiryTime() {
        return ExpiryTime;
    }

    public String getInTime() {
        return InTime;
    }

    public String getLocationId() {
        return LocationId;
    }

    public String getOutTime() {
        return OutTime;
    }

    public String getPartyId() {
        return PartyId;
    }

    public String getPaymentRecieved() {
        return PaymentRecieved;
    }

    public Integer getPaymentStatus() {
        return PaymentStatus;
    }

    public String getReservationGuid() {
        return ReservationGuid;
    }

    public Integer getReservationId() {
        return ReservationId;
    }

    public String getSchedularAction() {
        return SchedularAction;
    }

    public SessionModel getSession() {
        return Session;
    }

    public StartSessionModel getStartSession() {
        return StartSession;
    }

    public Integer getStatusId() {
        return StatusId;
    }

    public StopSessionModel getStopSession() {
        return StopSession;
    }

    public Double getTax() {
        return Tax;
    }

    public Integer getTokenId() {
        return TokenId;
    }

    public String getUID() {
        return UID;
    }

    public Double getVat() {
        return Vat;
    }

    public void setActionId(Integer actionId) {
        ActionId = actionId;
    }

    public void setAmount(Double amount) {
        Amount = amount;
    }

    public void setBlockedAmount(Double blockedAmount) {
        BlockedAmount = blockedAmount;
    }

    public void setClientReservation(Boolean clientReservation) {
        IsClientReservation = clientReservation;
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

    public void setEmployeeId(Integer employeeId) {
        EmployeeId = employeeId;
    }

    public void setEvseUid(String evseUid) {
        EvseUid = evseUid;
    }

    public void setExpiryTime(String expiryTime) {
        ExpiryTime = expiryTime;
    }

    public void setInTime(String inTime) {
        InTime = inTime;
    }

    public void setLocationId(String locationId) {
        LocationId = locationId;
    }

    public void setOutTime(String outTime) {
        OutTime = outTime;
    }

    public void setPartyId(String partyId) {
        PartyId = partyId;
    }

    public void setPaymentRecieved(String paymentRecieved) {
        PaymentRecieved = paymentRecieved;
    }

    public void setPaymentStatus(Integer paymentStatus) {
        PaymentStatus = paymentStatus;
    }

    public void setReservationGuid(String reservationGuid) {
        ReservationGuid = reservationGuid;
    }

    public void setReservationId(Integer reservationId) {
        ReservationId = reservationId;
    }

    public void setSchedularAction(String schedularAction) {
        SchedularAction = schedularAction;
    }

    public void setSession(SessionModel session) {
        Session = session;
    }

    public void setStartSession(StartSessionModel startSession) {
        StartSession = startSession;
    }

    public void setStatusId(Integer statusId) {
        StatusId = statusId;
    }

    public void setStopSession(StopSessionModel stopSession) {
        StopSession = stopSession;
    }

    public void setTax(Double tax) {
        Tax = tax;
    }

    public void setTokenId(Integer tokenId) {
        TokenId = tokenId;
    }

    public void setUID(String UID) {
        this.UID = UID;
    }

    public void setVat(Double vat) {
        Vat = vat;
    }
}
