/*
 * Holds one charger booking or session record as read from JSON: each @SerializedName field takes
 * the value of its named key, and plain getters and setters pass it through unchanged. The booking
 * start and end times are the exception. They are stored as full date-time text, the short getters
 * run that text through convertDateTimeToTime to keep only hours and minutes, and the WithDate
 * getters return it as stored. Many values are typed Object, so their runtime type follows
 * whatever the JSON held. No method needs another to be called first, and getID yields no
 * identifier.
 */
package com.torbebex.electreefilib.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.torbebex.electreefilib.interfaces.Model;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

@Keep
public class ChargingStationChargerDetailModel implements Model {

    /**
     * Integer fields stay null when their key is absent or null, so unboxing a getter result such
     * as getActionID without a check can throw a NullPointerException.
     */
    @SerializedName("ActionID")
    private Integer actionID;
    /**
     * Object fields take Gson's natural type for the JSON value: a string stays a String, a number
     * such as 150 becomes the Double 150.0, true becomes a Boolean and a nested object becomes a
     * Map, so callers must check the type before casting.
     */
    @SerializedName("ActualChargingAmount")
    private Object actualChargingAmount;
    @SerializedName("ActualTax")
    private Object actualTax;
    @SerializedName("ActualTotalAmount")
    private Object actualTotalAmount;
    @SerializedName("Amount")
    private Object amount;
    /**
     * Starts as null and stays null when the JSON has no AvailableChargers key, while an empty
     * JSON array gives an empty list, so callers must handle both cases.
     */
    @SerializedName("AvailableChargers")
    private List<AvailableCharger> availableChargers = null;
    @SerializedName("BookingAmount")
    private Object bookingAmount;
    public String BookingInTime;
    public String BookingOutTime;
    @SerializedName("ChargerCode")
    private Object chargerCode;
    @SerializedName("ChargerName")
    private Object chargerName;
    @SerializedName("ChargerPointID")
    private Integer chargerPointID;
    /**
     * Integer fields cannot take a fractional JSON number such as 12.5, and one would make Gson's
     * parsing of the record fail, whereas the Object-typed amount fields accept it as a Double.
     */
    @SerializedName("ChargingFee")
    private Integer chargingFee;
    @SerializedName("ChargingStationAddress")
    private Object chargingStationAddress;
    @SerializedName("ChargingStationBookingId")
    private Integer chargingStationBookingId;
    @SerializedName("ChargingStationChargerId")
    private Integer chargingStationChargerId;
    @SerializedName("ChargingStationCity")
    private Object chargingStationCity;
    @SerializedName("ChargingStationCountry")
    private Object chargingStationCountry;
    @SerializedName("ChargingStationEmail")
    private Object chargingStationEmail;
    @SerializedName("ChargingStationId")
    private Integer chargingStationId;
    @SerializedName("ChargingStationMobileNumber")
    private Object chargingStationMobileNumber;
    /**
     * String-typed, so Gson also accepts a JSON number here and stores its text, for example 1234
     * becomes "1234".
     */
    @SerializedName("ChargingStationName")
    private String chargingStationName;
    @SerializedName("ChargingStationState")
    private Object chargingStationState;
    @SerializedName("CloseAt")
    private Object closeAt;
    @SerializedName("ConnectionID")
    private Object connectionID;
    @SerializedName("ConnectorId")
    private Integer connectorId;
    @SerializedName("ConnectorSequenceId")
    private Integer connectorSequenceId;
    @SerializedName("ConnectorTypeId")
    private Integer connectorTypeId;
    @SerializedName("Consumed")
    private Object consumed;
    @SerializedName("CreatedBy")
    private Integer createdBy;
    @SerializedName("CreatedOn")
    private Object createdOn;
    @SerializedName("DateForBooking")
    private Object dateForBooking;
    @SerializedName("EmailID")
    private Object emailID;
    @SerializedName("EmployeeAddress")
    private Object employeeAddress;
    @SerializedName("EmployeeFirstName")
    private Object employeeFirstName;
    @SerializedName("EnergyConsumed")
    private Object energyConsumed;
    @SerializedName("EstimatedEnergyConsumed")
    private Object estimatedEnergyConsumed;
    @SerializedName("Id_Tag")
    private Object idTag;
    @SerializedName("InTime")
    private Object inTime;
    @SerializedName("InvoiceDate")
    private Object invoiceDate;
    @SerializedName("IsEnable")
    private Integer isEnable;
    @SerializedName("MobileNumber")
    private Object mobileNumber;
    @SerializedName("OpenAt")
    private Object openAt;
    @SerializedName("OrganizationCode")
    private Object organizationCode;
    @SerializedName("OrganizationId")
    private Integer organizationId;
    @SerializedName("OutTime")
    private Object outTime;
    @SerializedName("PaymentRecieved")
    private Object paymentRecieved;
    @SerializedName("PaymentStatus")
    private Integer paymentStatus;
    @SerializedName("PendingAmount")
    private Integer pendingAmount;
    @SerializedName("PerMinuteEnergyConsumed")
    private Object perMinuteEnergyConsumed;
    @SerializedName("PriceDetailId")
    private Integer priceDetailId;
    @SerializedName("PriceID")
    private Integer priceID;
    @SerializedName("StartMeterReading")
    private Object startMeterReading;
    /**
     * This key is snake_case, unlike the PascalCase keys around it, so any rename must keep the
     * exact key text or the value silently stays null.
     */
    @SerializedName("start_timestamp")
    private Object startTimestamp;
    /**
     * Status and StatusID are separate fields, one Object and one Integer, and no code here ties
     * their values together.
     */
    @SerializedName("Status")
    private Object status;
    @SerializedName("StatusID")
    private Integer statusID;
    @SerializedName("StopMeterReading")
    private Object stopMeterReading;
    @SerializedName("stop_timestamp")
    private Object stopTimestamp;
    @SerializedName("Tax")
    private Integer tax;
    /**
     * TotalAmount is an Integer while ActualTotalAmount is an Object, so the two totals come back
     * in different types: a JSON 150 reads as Integer 150 through getTotalAmount and as Double
     * 150.0 through getActualTotalAmount.
     */
    @SerializedName("TotalAmount")
    private Integer totalAmount;
    @SerializedName("TotalMeterReading")
    private Integer totalMeterReading;
    @SerializedName("TransactionId")
    private Integer transactionId;
    @SerializedName("UserId")
    private Integer userId;
    @SerializedName("VehicleRegistrationNumber")
    private String vehicleRegistrationNumber;

    /**
     * Turns a "yyyy-MM-dd HH:mm:ss" string into its "HH:mm" part, so a value whose time is
     * 14:05:30 gives "14:05". Text that does not match the pattern gives an empty string rather
     * than an exception. A null argument also gives an empty string.
     */
    public String convertDateTimeToTime(String dateTimeString) {
        // The null check comes first because SimpleDateFormat.parse would otherwise throw a
        // NullPointerException, which the ParseException catch below does not handle.
        if (dateTimeString == null) {
            return "";
        }
        try {
            // New formatters are built on each call, so concurrent calls never share a
            // SimpleDateFormat, a class not safe to share across threads. Both formatters use the
            // default zone and locale, so the hour is not shifted between parsing and formatting.
            // Parsing is lenient by default, so an out-of-range hour rolls over instead of
            // failing: a time of 25:10:00 gives "01:10".
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // parse consumes only as much text as the pattern needs, so trailing characters are
            // ignored and a value ending "14:05:30.123" still gives "14:05". A "T" in place of the
            // space does not match the pattern and falls through to the empty-string return.
            Date date = inputFormat.parse(dateTimeString);

            // Create a date format for the desired time format (HH:mm)
            SimpleDateFormat outputFormat = new SimpleDateFormat("HH:mm");
            String time = outputFormat.format(date);

            return time;
        } catch (ParseException e) {
            // The error is only printed, so callers get an empty string and cannot tell malformed
            // text apart from a null input.
            e.printStackTrace();
            return ""; // Handle parsing error
        }
    }

    public Integer getActionID() {
        return actionID;
    }

    public void setActionID(Integer actionID) {
        this.actionID = actionID;
    }

    public Object getActualChargingAmount() {
        return actualChargingAmount;
    }

    public void setActualChargingAmount(Object actualChargingAmount) {
        this.actualChargingAmount = actualChargingAmount;
    }

    public Object getActualTax() {
        return actualTax;
    }

    public void setActualTax(Object actualTax) {
        this.actualTax = actualTax;
    }

    public Object getActualTotalAmount() {
        return actualTotalAmount;
    }

    public void setActualTotalAmount(Object actualTotalAmount) {
        this.actualTotalAmount = actualTotalAmount;
    }

    public Object getAmount() {
        return amount;
    }

    public void setAmount(Object amount) {
        this.amount = amount;
    }

    public List<AvailableCharger> getAvailableChargers() {
        return availableChargers;
    }

    public void setAvailableChargers(List<AvailableCharger> availableChargers) {
        this.availableChargers = availableChargers;
    }

    public Object getBookingAmount() {
        return bookingAmount;
    }

    public void setBookingAmount(Object bookingAmount) {
        this.bookingAmount = bookingAmount;
    }

    /**
     * Returns only the "HH:mm" part of the stored value, so setting and then getting does not
     * round-trip: storing text that ends in 14:05:30 reads back as "14:05".
     */
    public String getBookingInTime() {
        return convertDateTimeToTime(BookingInTime);
    }

    /**
     * Returns the stored text untouched, including null, where getBookingInTime would return an
     * empty string.
     */
    public String getBookingInTimeWithDate() {
        return BookingInTime;
    }

    public void setBookingInTime(String bookingInTime) {
        this.BookingInTime = bookingInTime;
    }

    /**
     * Same conversion as getBookingInTime, applied to the end time, so an unparsable or null end
     * time shows as an empty string.
     */
    public String getBookingOutTime() {
        return convertDateTimeToTime(BookingOutTime);
    }

    /**
     * Use this rather than getBookingOutTime when the date is needed, since the short getter drops
     * the date part.
     */
    public String getBookingOutTimeWithDate() {
        return BookingOutTime;
    }

    public void setBookingOutTime(String bookingOutTime) {
        this.BookingOutTime = bookingOutTime;
    }

    public Object getChargerCode() {
        return chargerCode;
    }

    public void setChargerCode(Object chargerCode) {
        this.chargerCode = chargerCode;
    }

    public Object getChargerName() {
        return chargerName;
    }

    public void setChargerName(Object chargerName) {
        this.chargerName = chargerName;
    }

    public Integer getChargerPointID() {
        return chargerPointID;
    }

    public void setChargerPointID(Integer chargerPointID) {
        this.chargerPointID = chargerPointID;
    }

    public Integer getChargingFee() {
        return chargingFee;
    }

    public void setChargingFee(Integer chargingFee) {
        this.chargingFee = chargingFee;
    }

    public Object getChargingStationAddress() {
        return chargingStationAddress;
    }

    public void setChargingStationAddress(Object chargingStationAddress) {
        this.chargingStationAddress = chargingStationAddress;
    }

    public Integer getChargingStationBookingId() {
        return chargingStationBookingId;
    }

    public void setChargingStationBookingId(Integer chargingStationBookingId) {
        this.chargingStationBookingId = chargingStationBookingId;
    }

    public Integer getChargingStationChargerId() {
        return chargingStationChargerId;
    }

    public void setChargingStationChargerId(Integer chargingStationChargerId) {
        this.chargingStationChargerId = chargingStationChargerId;
    }

    public Object getChargingStationCity() {
        return chargingStationCity;
    }

    public void setChargingStationCity(Object chargingStationCity) {
        this.chargingStationCity = chargingStationCity;
    }

    public Object getChargingStationCountry() {
        return chargingStationCountry;
    }

    public void setChargingStationCountry(Object chargingStationCountry) {
        this.chargingStationCountry = chargingStationCountry;
    }

    public Object getChargingStationEmail() {
        return chargingStationEmail;
    }

    public void setChargingStationEmail(Object chargingStationEmail) {
        this.chargingStationEmail = chargingStationEmail;
    }

    public Integer getChargingStationId() {
        return chargingStationId;
    }

    public void setChargingStationId(Integer chargingStationId) {
        this.chargingStationId = chargingStationId;
    }

    public Object getChargingStationMobileNumber() {
        return chargingStationMobileNumber;
    }

    public void setChargingStationMobileNumber(Object chargingStationMobileNumber) {
        this.chargingStationMobileNumber = chargingStationMobileNumber;
    }

    public String getChargingStationName() {
        return chargingStationName;
    }

    public void setChargingStationName(String chargingStationName) {
        this.chargingStationName = chargingStationName;
    }

    public Object getChargingStationState() {
        return chargingStationState;
    }

    public void setChargingStationState(Object chargingStationState) {
        this.chargingStationState = chargingStationState;
    }

    public Object getCloseAt() {
        return closeAt;
    }

    public void setCloseAt(Object closeAt) {
        this.closeAt = closeAt;
    }

    public Object getConnectionID() {
        return connectionID;
    }

    public void setConnectionID(Object connectionID) {
        this.connectionID = connectionID;
    }

    public Integer getConnectorId() {
        return connectorId;
    }

    public void setConnectorId(Integer connectorId) {
        this.connectorId = connectorId;
    }

    public Integer getConnectorSequenceId() {
        return connectorSequenceId;
    }

    public void setConnectorSequenceId(Integer connectorSequenceId) {
        this.connectorSequenceId = connectorSequenceId;
    }

    public Integer getConnectorTypeId() {
        return connectorTypeId;
    }

    public void setConnectorTypeId(Integer connectorTypeId) {
        this.connectorTypeId = connectorTypeId;
    }

    public Object getConsumed() {
        return consumed;
    }

    public void setConsumed(Object consumed) {
        this.consumed = consumed;
    }

    public Integer getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(Integer createdBy) {
        this.createdBy = createdBy;
    }

    public Object getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(Object createdOn) {
        this.createdOn = createdOn;
    }

    public Object getDateForBooking() {
        return dateForBooking;
    }

    public void setDateForBooking(Object dateForBooking) {
        this.dateForBooking = dateForBooking;
    }

    public Object getEmailID() {
        return emailID;
    }

    public void setEmailID(Object emailID) {
        this.emailID = emailID;
    }

    public Object getEmployeeAddress() {
        return employeeAddress;
    }

    public void setEmployeeAddress(Object employeeAddress) {
        this.employeeAddress = employeeAddress;
    }

    public Object getEmployeeFirstName() {
        return employeeFirstName;
    }

    public void setEmployeeFirstName(Object employeeFirstName) {
        this.employeeFirstName = employeeFirstName;
    }

    public Object getEnergyConsumed() {
        return energyConsumed;
    }

    public void setEnergyConsumed(Object energyConsumed) {
        this.energyConsumed = energyConsumed;
    }

    public Object getEstimatedEnergyConsumed() {
        return estimatedEnergyConsumed;
    }

    public void setEstimatedEnergyConsumed(Object estimatedEnergyConsumed) {
        this.estimatedEnergyConsumed = estimatedEnergyConsumed;
    }

    @Override
    public Integer getID() {
        return null;
    }

    public Object getIdTag() {
        return idTag;
    }

    public void setIdTag(Object idTag) {
        this.idTag = idTag;
    }

    /**
     * Returned as deserialized, with no "HH:mm" conversion as the booking times get; its runtime
     * type depends on the JSON value.
     */
    public Object getInTime() {
        return inTime;
    }

    public void setInTime(Object inTime) {
        this.inTime = inTime;
    }

    public Object getInvoiceDate() {
        return invoiceDate;
    }

    public void setInvoiceDate(Object invoiceDate) {
        this.invoiceDate = invoiceDate;
    }

    public Integer getIsEnable() {
        return isEnable;
    }

    public void setIsEnable(Integer isEnable) {
        this.isEnable = isEnable;
    }

    public Object getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(Object mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public Object getOpenAt() {
        return openAt;
    }

    public void setOpenAt(Object openAt) {
        this.openAt = openAt;
    }

    public Object getOrganizationCode() {
        return organizationCode;
    }

    public void setOrganizationCode(Object organizationCode) {
        this.organizationCode = organizationCode;
    }

    public Integer getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Integer organizationId) {
        this.organizationId = organizationId;
    }

    public Object getOutTime() {
        return outTime;
    }

    public void setOutTime(Object outTime) {
        this.outTime = outTime;
    }

    public Object getPaymentRecieved() {
        return paymentRecieved;
    }

    public void setPaymentRecieved(Object paymentRecieved) {
        this.paymentRecieved = paymentRecieved;
    }

    public Integer getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(Integer paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public Integer getPendingAmount() {
        return pendingAmount;
    }

    public void setPendingAmount(Integer pendingAmount) {
        this.pendingAmount = pendingAmount;
    }

    public Object getPerMinuteEnergyConsumed() {
        return perMinuteEnergyConsumed;
    }

    public void setPerMinuteEnergyConsumed(Object perMinuteEnergyConsumed) {
        this.perMinuteEnergyConsumed = perMinuteEnergyConsumed;
    }

    public Integer getPriceDetailId() {
        return priceDetailId;
    }

    public void setPriceDetailId(Integer priceDetailId) {
        this.priceDetailId = priceDetailId;
    }

    public Integer getPriceID() {
        return priceID;
    }

    public void setPriceID(Integer priceID) {
        this.priceID = priceID;
    }

    public Object getStartMeterReading() {
        return startMeterReading;
    }

    public void setStartMeterReading(Object startMeterReading) {
        this.startMeterReading = startMeterReading;
    }

    /**
     * Raw JSON value with no parsing, so a numeric timestamp arrives as a Double and a textual one
     * as a String.
     */
    public Object getStartTimestamp() {
        return startTimestamp;
    }

    public void setStartTimestamp(Object startTimestamp) {
        this.startTimestamp = startTimestamp;
    }

    public Object getStatus() {
        return status;
    }

    public void setStatus(Object status) {
        this.status = status;
    }

    public Integer getStatusID() {
        return statusID;
    }

    public void setStatusID(Integer statusID) {
        this.statusID = statusID;
    }

    public Object getStopMeterReading() {
        return stopMeterReading;
    }

    public void setStopMeterReading(Object stopMeterReading) {
        this.stopMeterReading = stopMeterReading;
    }

    public Object getStopTimestamp() {
        return stopTimestamp;
    }

    public void setStopTimestamp(Object stopTimestamp) {
        this.stopTimestamp = stopTimestamp;
    }

    public Integer getTax() {
        return tax;
    }

    public void setTax(Integer tax) {
        this.tax = tax;
    }

    public Integer getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(Integer totalAmount) {
        this.totalAmount = totalAmount;
    }

    /**
     * An Integer, so a meter total sent with a decimal part cannot be read, unlike the
     * Object-typed start and stop readings, which accept any JSON value.
     */
    public Integer getTotalMeterReading() {
        return totalMeterReading;
    }

    public void setTotalMeterReading(Integer totalMeterReading) {
        this.totalMeterReading = totalMeterReading;
    }

    public Integer getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(Integer transactionId) {
        this.transactionId = transactionId;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    /**
     * May be null when the key is absent; no formatting or trimming is applied to the stored text.
     */
    public String getVehicleRegistrationNumber() {
        return vehicleRegistrationNumber;
    }

    public void setVehicleRegistrationNumber(String vehicleRegistrationNumber) {
        this.vehicleRegistrationNumber = vehicleRegistrationNumber;
    }

}
