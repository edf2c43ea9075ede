/*
 * Holds one booking record that Gson decodes from JSON. Each private field is filled from the JSON
 * key named in its @SerializedName annotation, and the getters and setters read and replace those
 * values with no checks or conversion. Every field is a boxed number or a String, so a key missing
 * from the JSON leaves its field null, and callers must check for null before unboxing. The
 * booking date and the start and end times are kept as the raw strings received and are never
 * parsed. The class only carries values between the JSON layer and the code that reads them.
 */
package com.torbebex.electreefilib.models.Mahindra;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torbebex.electreefilib.interfaces.Model;

@Keep
public class MahindraBookingDetailModel implements Model {
    /**
     * Amount and tax are separate Double values that nothing here combines. Unboxing either one
     * while it is null throws NullPointerException.
     */
    @SerializedName("BookingChargingAmount")
    private Double BookingChargingAmount;
    @SerializedName("BookingChargingTax")
    private Double BookingChargingTax;
    /**
     * All three time values are plain strings, so comparing or sorting them works on text, not on
     * time.
     */
    @SerializedName("BookingDate")
    private String BookingDate;
    @SerializedName("BookingEndTime")
    private String BookingEndTime;
    @SerializedName("BookingId")
    private Integer BookingId;
    @SerializedName("BookingStartTime")
    private String BookingStartTime;
    @SerializedName("ChargingStationId")
    private Integer ChargingStationId;
    @SerializedName("ChargingStationName")
    private String ChargingStationName;
    @SerializedName("ChargingStationProtocolType")
    private Integer ChargingStationProtocolType;
    /**
     * This Java field name differs in case from its JSON key. Gson goes only by the annotation
     * string, so renaming the field is harmless, but changing the string stops this value from
     * being decoded.
     */
    @SerializedName("ConnectorType")
    private String connectorType;
    @SerializedName("CredentialId")
    private String credentialId;
    @SerializedName("EvseID")
    private String EvseID;
    @SerializedName("EvseUID")
    private String EvseUID;
    @SerializedName("GunSequence")
    private String GunSequence;
    @Expose
    @SerializedName("location_id")
    private String location_id;
    @SerializedName("OCPPConnectorType")
    private String OCPPConnectorType;
    @SerializedName("PartyId")
    private String PartyId;
    @SerializedName("RegistrationNumber")
    private String RegistrationNumber;

    /**
     * Meets the Model interface by always returning null rather than any field, so code that needs
     * the booking's number must call getBookingId.
     */
    @Override
    public Integer getID() {
        return null;
    }

    public Double getBookingChargingAmount() {
        return BookingChargingAmount;
    }

    public Double getBookingChargingTax() {
        return BookingChargingTax;
    }

    public String getBookingDate() {
        return BookingDate;
    }

    public String getBookingEndTime() {
        return BookingEndTime;
    }

    public Integer getBookingId() {
        return BookingId;
    }

    public String getBookingStartTime() {
        return BookingStartTime;
    }

    public Integer getChargingStationId() {
        return ChargingStationId;
    }

    public String getChargingStationName() {
        return ChargingStationName;
    }

    public Integer getChargingStationProtocolType() {
        return ChargingStationProtocolType;
    }

    public String getConnectorType() {
        return connectorType;
    }

    public String getCredentialId() {
        return credentialId;
    }

    public String getEvseID() {
        return EvseID;
    }

    public String getEvseUID() {
        return EvseUID;
    }

    public String getGunSequence() {
        return GunSequence;
    }

    public String getLocation_id() {
        return location_id;
    }

    public String getOCPPConnectorType() {
        return OCPPConnectorType;
    }

    public String getPartyId() {
        return PartyId;
    }

    public String getRegistrationNumber() {
        return RegistrationNumber;
    }

    public void setBookingChargingAmount(Double BookingChargingAmount) {
        this.BookingChargingAmount = BookingChargingAmount;
    }

    public void setBookingChargingTax(Double BookingChargingTax) {
        this.BookingChargingTax = BookingChargingTax;
    }

    public void setBookingDate(String BookingDate) {
        this.BookingDate = BookingDate;
    }

    public void setBookingEndTime(String BookingEndTime) {
        this.BookingEndTime = BookingEndTime;
    }

    public void setBookingId(Integer BookingId) {
        this.BookingId = BookingId;
    }

    public void setBookingStartTime(String BookingStartTime) {
        this.BookingStartTime = BookingStartTime;
    }

    public void setChargingStationId(Integer ChargingStationId) {
        this.ChargingStationId = ChargingStationId;
    }

    public void setChargingStationName(String ChargingStationName) {
        this.ChargingStationName = ChargingStationName;
    }

    public void setChargingStationProtocolType(Integer ChargingStationProtocolType) {
        this.ChargingStationProtocolType = ChargingStationProtocolType;
    }

    public void setConnectorType(String connectorType) {
        this.connectorType = connectorType;
    }

    public void setCredentialId(String credentialId) {
        this.credentialId = credentialId;
    }

    public void setEvseID(String EvseID) {
        this.EvseID = EvseID;
    }

    public void setEvseUID(String EvseUID) {
        this.EvseUID = EvseUID;
    }

    public void setGunSequence(String GunSequence) {
        this.GunSequence = GunSequence;
    }

    public void setLocation_id(String location_id) {
        this.location_id = location_id;
    }

    public void setOCPPConnectorType(String OCPPConnectorType) {
        this.OCPPConnectorType = OCPPConnectorType;
    }

    public void setPartyId(String PartyId) {
        this.PartyId = PartyId;
    }

    public void setRegistrationNumber(String RegistrationNumber) {
        this.RegistrationNumber = RegistrationNumber;
    }
}
