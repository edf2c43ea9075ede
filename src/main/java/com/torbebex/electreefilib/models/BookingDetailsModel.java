/*
 * Carries one charging-station booking as Gson maps it from JSON, plus helpers that cut the
 * booking start and end timestamps down to a clock time. Public capitalized fields take their JSON
 * keys from the field names themselves, while the private camel-case fields are bound through
 * @SerializedName, so both styles read capitalized keys. getBookingInTime and getBookingOutTime
 * run the stored strings through convertDateTimeToTime, whereas the ...WithDate getters return the
 * raw text. Numeric primitives default to 0 and boxed values to null when a key is absent.
 */
package com.torbebex.electreefilib.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.torbebex.electreefilib.interfaces.Model;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

@Keep
public class BookingDetailsModel implements Model {
    public String BookingInTime;
    public String BookingOutTime;
    public String ChargerCode;
    public Double ChargingFee;
    public String ChargingStationName;
    public String EmailID;
    /**
     * These are primitive ints, so a missing key leaves 0 instead of null, and callers cannot tell
     * absence from an explicit 0.
     */
    public int ConnectorTypeId;
    public int PriceDetailID;
    public int VehicleID;
    /**
     * Also bound by field name, and reachable only through the price-id and connector-sequence
     * accessors.
     */
    private int PriceID;
    private int ConnectorSequenceId;

    @SerializedName("IsVIN")
    private boolean IsVIN;

    /**
     * There are two setVIN overloads: this one takes a boolean and sets the IsVIN flag, while the
     * String overload sets the VIN text, so the argument type alone decides which field changes.
     */
    public void setVIN(boolean IsVIN) {
        this.IsVIN = IsVIN;
    }

    /**
     * The VIN text is independent of IsVIN, so the flag and the text can disagree unless callers
     * set both.
     */
    @SerializedName("VIN")
    private String VIN;

    public void setVIN(String VIN) {
        this.VIN = VIN;
    }

    /**
     * Parses text in the pattern "yyyy-MM-dd HH:mm:ss" and reformats it as "HH:mm", so a value
     * whose time part is 14:05:30 comes back as "14:05" with the seconds dropped. Null input and
     * unparseable input both return an empty string, so callers never get null.
     */
    public String convertDateTimeToTime(String dateTimeString) {
        Date date;
        if (dateTimeString == null) {
            return "";
        }
        try {
            // New formatter instances are built on each call, so none is shared between threads.
            // Both use the default time zone, so the hour read in is the hour written out. parse
            // reads from the start of the string and may stop before trailing text.
            date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(dateTimeString);
            return new SimpleDateFormat("HH:mm").format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    public Integer getActionID() {
        return actionID;
    }

    public Double getBookingAmount() {
        return bookingAmount;
    }

    public Integer getBookingFee() {
        return bookingFee;
    }

    /**
     * Gives the clock time only, for example "14:05"; use getBookingInTimeWithDate when the date
     * part is needed.
     */
    public String getBookingInTime() {
        return convertDateTimeToTime(BookingInTime);
    }

    public String getBookingInTimeWithDate() {
        return BookingInTime;
    }

    public String getBookingOutTime() {
        return convertDateTimeToTime(BookingOutTime);
    }

    public String getBookingOutTimeWithDate() {
        return BookingOutTime;
    }

    public String getChargerCode() {
        return ChargerCode;
    }

    public Integer getChargerPointID() {
        return chargerPointID;
    }

    public Double getChargingFee() {
        return ChargingFee;
    }

    public Integer getChargingStationBookingId() {
        return chargingStationBookingId;
    }

    public Integer getChargingStationChargerId() {
        return chargingStationChargerId;
    }

    public Integer getChargingStationId() {
        return chargingStationId;
    }

    public String getChargingStationName() {
        return ChargingStationName;
    }

    public int getConnectorSequenceId() {
        return ConnectorSequenceId;
    }

    public String getConnectorType() {
        return connectorType;
    }

    public int getConnectorTypeId() {
        return ConnectorTypeId;
    }

    public Integer getCreatedBy() {
        return createdBy;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public String getDateForBooking() {
        return dateForBooking;
    }

    public String getEmailID() {
        return EmailID;
    }

    public String getEmployeeFirstName() {
        return employeeFirstName;
    }

    /**
     * Always returns null, so this class supplies no identifier through Model.
     */
    @Override
    public Integer getID() {
        return null;
    }

    /**
     * Returns the raw "InTime" value, which is a separate JSON key from BookingInTime, with no
     * time formatting applied.
     */
    public String getInTime() {
        return inTime;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public Integer getOrganizationId() {
        return organizationId;
    }

    public String getOutTime() {
        return outTime;
    }

    public Integer getPaymentStatus() {
        return paymentStatus;
    }

    public int getPriceDetailID() {
        return PriceDetailID;
    }

    public int getPriceID() {
        return PriceID;
    }

    public Integer getStatusID() {
        return statusID;
    }

    public Double getTransactionFee() {
        return transactionFee;
    }

    public String getVIN() {
        return VIN;
    }

    public int getVehicleID() {
        return VehicleID;
    }

    public String getVehicleRegistrationNumber() {
        return vehicleRegistrationNumber;
    }

    /**
     * Reads the IsVIN flag that setVIN(boolean) writes, which is false when the key is missing.
     */
    public boolean isVIN() {
        return IsVIN;
    }

    public void setActionID(Integer actionID) {
        this.actionID = actionID;
    }

    public void setBookingAmount(Double bookingAmount) {
        this.bookingAmount = bookingAmount;
    }

    public void setBookingFee(Integer bookingFee) {
        this.bookingFee = bookingFee;
    }

    public void setBookingInTime(String bookingInTime) {
        BookingInTime = bookingInTime;
    }

    public void setBookingOutTime(String bookingOutTime) {
        BookingOutTime = bookingOutTime;
    }

    public void setChargerCode(String chargerCode) {
        ChargerCode = chargerCode;
    }

    public void setChargerPointID(Integer chargerPointID) {
        this.chargerPointID = chargerPointID;
    }

    public void setChargingFee(Double chargingFee) {
        ChargingFee = chargingFee;
    }

    public void setChargingStationBookingId(Integer chargingStationBookingId) {
        this.chargingStationBookingId = chargingStationBookingId;
    }

    public void setChargingStationChargerId(Integer chargingStationChargerId) {
        this.chargingStationChargerId = chargingStationChargerId;
    }

    public void setChargingStationId(Integer chargingStationId) {
        this.chargingStationId = chargingStationId;
    }

    public void setChargingStationName(String chargingStationName) {
        ChargingStationName = chargingStationName;
    }

    public void setConnectorSequenceId(int connectorSequenceId) {
        ConnectorSequenceId = connectorSequenceId;
    }

    public void setConnectorType(String connectorType) {
        this.connectorType = connectorType;
    }

    public void setConnectorTypeId(int connectorTypeId) {
        ConnectorTypeId = connectorTypeId;
    }

    public void setCreatedBy(Integer createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public void setDateForBooking(String dateForBooking) {
        this.dateForBooking = dateForBooking;
    }

    public void setEmailID(String emailID) {
        EmailID = emailID;
    }

    public void setEmployeeFirstName(String employeeFirstName) {
        this.employeeFirstName = employeeFirstName;
    }

    public void setInTime(String inTime) {
        this.inTime = inTime;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setOrganizationId(Integer organizationId) {
        this.organizationId = organizationId;
    }

    public void setOutTime(String outTime) {
        this.outTime = outTime;
    }

    public void setPaymentStatus(Integer paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public void setPriceDetailID(int priceDetailID) {
        PriceDetailID = priceDetailID;
    }

    public void setPriceID(int priceID) {
        PriceID = priceID;
    }

    public void setStatusID(Integer statusID) {
        this.statusID = statusID;
    }

    public void setTransactionFee(Double transactionFee) {
        this.transactionFee = transactionFee;
    }

    public void setVehicleID(int vehicleID) {
        VehicleID = vehicleID;
    }

    public void setVehicleRegistrationNumber(String vehicleRegistrationNumber) {
        this.vehicleRegistrationNumber = vehicleRegistrationNumber;
    }

    @SerializedName("StatusID")
    private Integer statusID;

    @SerializedName("ConnectorType")
    private String connectorType;

    /**
     * This is an Integer, unlike the Double amount fields, so the JSON value for "BookingFee" must
     * be a whole number.
     */
    @SerializedName("BookingFee")
    private Integer bookingFee;

    @SerializedName("OutTime")
    private String outTime;

    @SerializedName("InTime")
    private String inTime;

    @SerializedName("ChargerPointID")
    private Integer chargerPointID;

    @SerializedName("OrganizationId")
    private Integer organizationId;

    @SerializedName("CreatedBy")
    private Integer createdBy;

    @SerializedName("PaymentStatus")
    private Integer paymentStatus;

    @SerializedName("CreatedOn")
    private String createdOn;

    @SerializedName("MobileNumber")
    private String mobileNumber;

    @SerializedName("ActionID")
    private Integer actionID;

    @SerializedName("ChargingStationChargerId")
    private Integer chargingStationChargerId;

    @SerializedName("ChargingStationBookingId")
    private Integer chargingStationBookingId;

    @SerializedName("DateForBooking")
    private String dateForBooking;

    @SerializedName("BookingAmount")
    private Double bookingAmount;

    @SerializedName("VehicleRegistrationNumber")
    private String vehicleRegistrationNumber;

    @SerializedName("EmployeeFirstName")
    private String employeeFirstName;

    @SerializedName("TransactionFee")
    private Double transactionFee;

    @SerializedName("ChargingStationId")
    private Integer chargingStationId;


}
