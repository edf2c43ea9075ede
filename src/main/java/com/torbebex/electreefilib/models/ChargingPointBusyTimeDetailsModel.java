/*
 * Holds one slot booking for a charging point as Gson maps it from JSON; it is the element type of
 * ChargingPoint's "SlotInformation" list. Most members are plain accessors over fields bound by
 * SerializedName keys. The two booking-time fields are the exception: they store the raw text, the
 * plain getters run it through convertDateTimeToTime to yield "HH:mm", and the WithDate getters
 * return it unchanged. No state is shared between instances and no call order is needed, since
 * each conversion builds its own formatters.
 */
package com.torbebex.electreefilib.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.torbebex.electreefilib.interfaces.Model;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

/**
 * Keep preserves this class and its members through shrinking, so Gson's reflective lookup still
 * finds every field. That includes the two public booking-time fields that carry no annotation.
 */
@Keep
public class ChargingPointBusyTimeDetailsModel implements Model {

    /**
     * Each annotated field takes the JSON member whose key matches its SerializedName string
     * exactly, including spellings and casing such as "PaymentRecieved", "start_timestamp" and
     * "Id_Tag". Renaming the Java field leaves the mapping intact.
     */
    @SerializedName("ChargingStationBookingId")
    private Integer chargingStationBookingId;
    @SerializedName("ChargingStationId")
    private Integer chargingStationId;
    @SerializedName("ChargingStationChargerId")
    private Integer chargingStationChargerId;
    
    /**
     * Carries no SerializedName, so under Gson's default naming policy it maps to a JSON key
     * spelled exactly "BookingInTime". Renaming this field would stop it from being filled. Being
     * public, it can also be written directly, bypassing the setter, which itself stores the value
     * unchanged.
     */
    public String BookingInTime;
    /**
     * Same rules as BookingInTime; getBookingOutTime and getBookingOutTimeWithDate read it in the
     * same two ways.
     */
    public String BookingOutTime;


    /**
     * Typed as Object, like many fields below, so Gson stores whatever the JSON carries: a String,
     * a Double for any number, a map, a list or null. Callers must check the runtime type before
     * casting.
     */
    @SerializedName("ChargerCode")
    private Object chargerCode;
    @SerializedName("ChargerPointID")
    private Integer chargerPointID;
    @SerializedName("DateForBooking")
    private String dateForBooking;
    @SerializedName("PriceID")
    private Integer priceID;
    /**
     * IsEnable and PaymentStatus are Integer rather than boolean, so a JSON true or false under
     * these keys makes Gson's integer reading fail the whole parse. A null or absent key leaves
     * them null.
     */
    @SerializedName("IsEnable")
    private Integer isEnable;
    @SerializedName("PaymentStatus")
    private Integer paymentStatus;
    @SerializedName("UserId")
    private Integer userId;
    @SerializedName("CreatedBy")
    private Integer createdBy;
    @SerializedName("CreatedOn")
    private Object createdOn;
    @SerializedName("OrganizationId")
    private Integer organizationId;

    @SerializedName("EmailID")
    private Object emailID;
    /**
     * InTime and OutTime are plain strings returned as stored. Only the BookingInTime and
     * BookingOutTime values pass through the time conversion.
     */
    @SerializedName("InTime")
    private String inTime;
    @SerializedName("OutTime")
    private String outTime;
    @SerializedName("Amount")
    private Object amount;
    @SerializedName("StartMeterReading")
    private Object startMeterReading;
    @SerializedName("StopMeterReading")
    private Object stopMeterReading;
    /**
     * TotalMeterReading, TotalAmount, Tax and PendingAmount are Integer, so their JSON values must
     * be whole numbers. A fractional value such as 12.5 makes Gson's integer reading throw, and
     * the whole object fails to parse.
     */
    @SerializedName("TotalMeterReading")
    private Integer totalMeterReading;
    @SerializedName("TotalAmount")
    private Integer totalAmount;
    @SerializedName("Tax")
    private Integer tax;
    @SerializedName("ActualTotalAmount")
    private Object actualTotalAmount;
    @SerializedName("ActualTax")
    private Object actualTax;
    @SerializedName("ActualChargingAmount")
    private Object actualChargingAmount;
    @SerializedName("InvoiceDate")
    private Object invoiceDate;
    /**
     * Kept as a String, so a number written in JSON as text keeps any leading zero or plus sign.
     * Gson also accepts a bare JSON number here as text.
     */
    @SerializedName("MobileNumber")
    private String mobileNumber;
    @SerializedName("BookingAmount")
    private Object bookingAmount;
    @SerializedName("StatusID")
    private Integer statusID;
    @SerializedName("PriceDetailId")
    private Integer priceDetailId;
    @SerializedName("ConnectionID")
    private Object connectionID;
    @SerializedName("PaymentRecieved")
    private Object paymentRecieved;
    /**
     * Boxed Double, so a missing or null "ChargingFee" reads back as null, not 0.0. Unboxing it
     * without a check throws NullPointerException.
     */
    @SerializedName("ChargingFee")
    private Double chargingFee;
    @SerializedName("EmployeeAddress")
    private Object employeeAddress;
    @SerializedName("EmployeeFirstName")
    private String employeeFirstName;
    @SerializedName("PendingAmount")
    private Integer pendingAmount;
    @SerializedName("ActionID")
    private Integer actionID;
    @SerializedName("TransactionId")
    private Integer transactionId;
    @SerializedName("EnergyConsumed")
    private Object energyConsumed;
    @SerializedName("ChargingStationCountry")
    private Object chargingStationCountry;
    @SerializedName("ChargerName")
    private Object chargerName;
    @SerializedName("ChargingStationCity")
    private Object chargingStationCity;
    @SerializedName("VehicleRegistrationNumber")
    private Object vehicleRegistrationNumber;
    @SerializedName("ChargingStationName")
    private Object chargingStationName;
    @SerializedName("OpenAt")
    private Object openAt;
    @SerializedName("CloseAt")
    private Object closeAt;
    @SerializedName("ChargingStationState")
    private Object chargingStationState;
    @SerializedName("ChargingStationEmail")
    private Object chargingStationEmail;
    @SerializedName("ChargingStationMobileNumber")
    private Object chargingStationMobileNumber;
    @SerializedName("Status")
    private Object status;
    @SerializedName("ChargingStationAddress")
    private Object chargingStationAddress;
    /**
     * Starts null and stays null when the key is absent. Elements follow the Object rule above, so
     * each entry may be a map, string, number or list.
     */
    @SerializedName("AvailableChargers")
    private List<Object> availableChargers = null;
    @SerializedName("Consumed")
    private Object consumed;
    @SerializedName("EstimatedEnergyConsumed")
    private Object estimatedEnergyConsumed;
    @SerializedName("PerMinuteEnergyConsumed")
    private Object perMinuteEnergyConsumed;
    @SerializedName("ConnectorId")
    private Integer connectorId;
    @SerializedName("ConnectorSequenceId")
    private Integer connectorSequenceId;
    @SerializedName("ConnectorTypeId")
    private Integer connectorTypeId;
    /**
     * Numeric timestamps arrive here as Double and string ones as String, so callers must handle
     * both forms before using them.
     */
    @SerializedName("start_timestamp")
    private Object startTimestamp;
    @SerializedName("stop_timestamp")
    private Object stopTimestamp;
    @SerializedName("OrganizationCode")
    private Object organizationCode;
    @SerializedName("Id_Tag")
    private Object idTag;

    /**
     * Returns null regardless of chargingStationBookingId or any other id held here.
     */
    @Override
    public Integer getID() {
        return null;
    }
    public Integer getActionID() {
        return actionID;
    }

    public Object getActualChargingAmount() {
        return actualChargingAmount;
    }

    public Object getActualTax() {
        return actualTax;
    }

    public Object getActualTotalAmount() {
        return actualTotalAmount;
    }

    public Object getAmount() {
        return amount;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show in this object.
     */
    public List<Object> getAvailableChargers() {
        return availableChargers;
    }

    public Object getBookingAmount() {
        return bookingAmount;
    }

    /**
     * Derives the time of day from the raw field on every call. A stored value ending in 14:05:30
     * gives "14:05"; null or text that doesn't match the pattern gives "".
     */
    public String getBookingInTime() {
        return convertDateTimeToTime(BookingInTime);
    }

    /**
     * Returns the stored text untouched, date and seconds included, or null if nothing was set.
     */
    public String getBookingInTimeWithDate() {
        return BookingInTime;
    }

    /**
     * Applies the same conversion as getBookingInTime to BookingOutTime, so both times share the
     * format and the "" fallback.
     */
    public String getBookingOutTime() {
        return convertDateTimeToTime(BookingOutTime);
    }

    public String getBookingOutTimeWithDate() {
        return BookingOutTime;
    }

    public Object getChargerCode() {
        return chargerCode;
    }

    public Object getChargerName() {
        return chargerName;
    }

    public Integer getChargerPointID() {
        return chargerPointID;
    }

    public Double getChargingFee() {
        return chargingFee;
    }

    public Object getChargingStationAddress() {
        return chargingStationAddress;
    }

    public Integer getChargingStationBookingId() {
        return chargingStationBookingId;
    }

    public Integer getChargingStationChargerId() {
        return chargingStationChargerId;
    }

    public Object getChargingStationCity() {
        return chargingStationCity;
    }

    public Object getChargingStationCountry() {
        return chargingStationCountry;
    }

    public Object getChargingStationEmail() {
        return chargingStationEmail;
    }

    public Integer getChargingStationId() {
        return chargingStationId;
    }

    public Object getChargingStationMobileNumber() {
        return chargingStationMobileNumber;
    }

    public Object getChargingStationName() {
        return chargingStationName;
    }

    public Object getChargingStationState() {
        return chargingStationState;
    }

    public Object getCloseAt() {
        return closeAt;
    }

    public Object getConnectionID() {
        return connectionID;
    }

    public Integer getConnectorId() {
        return connectorId;
    }

    public Integer getConnectorSequenceId() {
        return connectorSequenceId;
    }

    public Integer getConnectorTypeId() {
        return connectorTypeId;
    }

    public Object getConsumed() {
        return consumed;
    }

    public Integer getCreatedBy() {
        return createdBy;
    }

    public Object getCreatedOn() {
        return createdOn;
    }

    public String getDateForBooking() {
        return dateForBooking;
    }

    public Object getEmailID() {
        return emailID;
    }

    public Object getEmployeeAddress() {
        return employeeAddress;
    }

    public String getEmployeeFirstName() {
        return employeeFirstName;
    }

    public Object getEnergyConsumed() {
        return energyConsumed;
    }

    public Object getEstimatedEnergyConsumed() {
        return estimatedEnergyConsumed;
    }

    public Object getIdTag() {
        return idTag;
    }

    public String getInTime() {
        return inTime;
    }

    public Object getInvoiceDate() {
        return invoiceDate;
    }

    public Integer getIsEnable() {
        return isEnable;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public Object getOpenAt() {
        return openAt;
    }

    public Object getOrganizationCode() {
        return organizationCode;
    }

    public Integer getOrganizationId() {
        return organizationId;
    }

    public String getOutTime() {
        return outTime;
    }

    public Object getPaymentRecieved() {
        return paymentRecieved;
    }

    public Integer getPaymentStatus() {
        return paymentStatus;
    }

    public Integer getPendingAmount() {
        return pendingAmount;
    }

    public Object getPerMinuteEnergyConsumed() {
        return perMinuteEnergyConsumed;
    }

    public Integer getPriceDetailId() {
        return priceDetailId;
    }

    public Integer getPriceID() {
        return priceID;
    }

    public Object getStartMeterReading() {
        return startMeterReading;
    }

    public Object getStartTimestamp() {
        return startTimestamp;
    }

    public Object getStatus() {
        return status;
    }

    public Integer getStatusID() {
        return statusID;
    }

    public Object getStopMeterReading() {
        return stopMeterReading;
    }

    public Object getStopTimestamp() {
        return stopTimestamp;
    }

    public Integer getTax() {
        return tax;
    }

    public Integer getTotalAmount() {
        return totalAmount;
    }

    public Integer getTotalMeterReading() {
        return totalMeterReading;
    }

    public Integer getTransactionId() {
        return transactionId;
    }

    public Integer getUserId() {
        return userId;
    }

    public Object getVehicleRegistrationNumber() {
        return vehicleRegistrationNumber;
    }

    public void setActionID(Integer actionID) {
        this.actionID = actionID;
    }

    public void setActualChargingAmount(Object actualChargingAmount) {
        this.actualChargingAmount = actualChargingAmount;
    }

    public void setActualTax(Object actualTax) {
        this.actualTax = actualTax;
    }

    public void setActualTotalAmount(Object actualTotalAmount) {
        this.actualTotalAmount = actualTotalAmount;
    }

    public void setAmount(Object amount) {
        this.amount = amount;
    }

    public void setAvailableChargers(List<Object> availableChargers) {
        this.availableChargers = availableChargers;
    }

    public void setBookingAmount(Object bookingAmount) {
        this.bookingAmount = bookingAmount;
    }

    /**
     * Stores the text as given without validation. A value not matching "yyyy-MM-dd HH:mm:ss" is
     * accepted here and only shows up later as "" from getBookingInTime.
     */
    public void setBookingInTime(String bookingInTime) {
        BookingInTime = bookingInTime;
    }

    /**
     * Same as setBookingInTime, for the out time read by getBookingOutTime.
     */
    public void setBookingOutTime(String bookingOutTime) {
        BookingOutTime = bookingOutTime;
    }

    public void setChargerCode(Object chargerCode) {
        this.chargerCode = chargerCode;
    }

    public void setChargerName(Object chargerName) {
        this.chargerName = chargerName;
    }

    public void setChargerPointID(Integer chargerPointID) {
        this.chargerPointID = chargerPointID;
    }

    public void setChargingFee(Double chargingFee) {
        this.chargingFee = chargingFee;
    }

    public void setChargingStationAddress(Object chargingStationAddress) {
        this.chargingStationAddress = chargingStationAddress;
    }

    public void setChargingStationBookingId(Integer chargingStationBookingId) {
        this.chargingStationBookingId = chargingStationBookingId;
    }

    public void setChargingStationChargerId(Integer chargingStationChargerId) {
        this.chargingStationChargerId = chargingStationChargerId;
    }

    public void setChargingStationCity(Object chargingStationCity) {
        this.chargingStationCity = chargingStationCity;
    }

    public void setChargingStationCountry(Object chargingStationCountry) {
        this.chargingStationCountry = chargingStationCountry;
    }

    public void setChargingStationEmail(Object chargingStationEmail) {
        this.chargingStationEmail = chargingStationEmail;
    }

    public void setChargingStationId(Integer chargingStationId) {
        this.chargingStationId = chargingStationId;
    }

    public void setChargingStationMobileNumber(Object chargingStationMobileNumber) {
        this.chargingStationMobileNumber = chargingStationMobileNumber;
    }

    public void setChargingStationName(Object chargingStationName) {
        this.chargingStationName = chargingStationName;
    }

    public void setChargingStationState(Object chargingStationState) {
        this.chargingStationState = chargingStationState;
    }

    public void setCloseAt(Object closeAt) {
        this.closeAt = closeAt;
    }

    public void setConnectionID(Object connectionID) {
        this.connectionID = connectionID;
    }

    public void setConnectorId(Integer connectorId) {
        this.connectorId = connectorId;
    }

    public void setConnectorSequenceId(Integer connectorSequenceId) {
        this.connectorSequenceId = connectorSequenceId;
    }

    public void setConnectorTypeId(Integer connectorTypeId) {
        this.connectorTypeId = connectorTypeId;
    }

    public void setConsumed(Object consumed) {
        this.consumed = consumed;
    }

    public void setCreatedBy(Integer createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedOn(Object createdOn) {
        this.createdOn = createdOn;
    }

    public void setDateForBooking(String dateForBooking) {
        this.dateForBooking = dateForBooking;
    }

    public void setEmailID(Object emailID) {
        this.emailID = emailID;
    }

    public void setEmployeeAddress(Object employeeAddress) {
        this.employeeAddress = employeeAddress;
    }

    public void setEmployeeFirstName(String employeeFirstName) {
        this.employeeFirstName = employeeFirstName;
    }

    public void setEnergyConsumed(Object energyConsumed) {
        this.energyConsumed = energyConsumed;
    }

    public void setEstimatedEnergyConsumed(Object estimatedEnergyConsumed) {
        this.estimatedEnergyConsumed = estimatedEnergyConsumed;
    }

    public void setIdTag(Object idTag) {
        this.idTag = idTag;
    }

    public void setInTime(String inTime) {
        this.inTime = inTime;
    }

    public void setInvoiceDate(Object invoiceDate) {
        this.invoiceDate = invoiceDate;
    }

    public void setIsEnable(Integer isEnable) {
        this.isEnable = isEnable;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setOpenAt(Object openAt) {
        this.openAt = openAt;
    }

    public void setOrganizationCode(Object organizationCode) {
        this.organizationCode = organizationCode;
    }

    public void setOrganizationId(Integer organizationId) {
        this.organizationId = organizationId;
    }

    public void setOutTime(String outTime) {
        this.outTime = outTime;
    }

    public void setPaymentRecieved(Object paymentRecieved) {
        this.paymentRecieved = paymentRecieved;
    }

    public void setPaymentStatus(Integer paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public void setPendingAmount(Integer pendingAmount) {
        this.pendingAmount = pendingAmount;
    }

    public void setPerMinuteEnergyConsumed(Object perMinuteEnergyConsumed) {
        this.perMinuteEnergyConsumed = perMinuteEnergyConsumed;
    }

    public void setPriceDetailId(Integer priceDetailId) {
        this.priceDetailId = priceDetailId;
    }

    public void setPriceID(Integer priceID) {
        this.priceID = priceID;
    }

    public void setStartMeterReading(Object startMeterReading) {
        this.startMeterReading = startMeterReading;
    }

    public void setStartTimestamp(Object startTimestamp) {
        this.startTimestamp = startTimestamp;
    }

    public void setStatus(Object status) {
        this.status = status;
    }

    public void setStatusID(Integer statusID) {
        this.statusID = statusID;
    }

    public void setStopMeterReading(Object stopMeterReading) {
        this.stopMeterReading = stopMeterReading;
    }

    public void setStopTimestamp(Object stopTimestamp) {
        this.stopTimestamp = stopTimestamp;
    }

    public void setTax(Integer tax) {
        this.tax = tax;
    }

    public void setTotalAmount(Integer totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalMeterReading(Integer totalMeterReading) {
        this.totalMeterReading = totalMeterReading;
    }

    public void setTransactionId(Integer transactionId) {
        this.transactionId = transactionId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setVehicleRegistrationNumber(Object vehicleRegistrationNumber) {
        this.vehicleRegistrationNumber = vehicleRegistrationNumber;
    }

    // Returns the "HH:mm" part of a "yyyy-MM-dd HH:mm:ss" value, or "" if it cannot be parsed
    public String convertDateTimeToTime(String inputDateTime) {
        // The output pattern keeps only hours on a 24-hour clock and minutes, so seconds are
        // dropped rather than rounded: 14:05:59 becomes "14:05".
        String myFormat = "HH:mm";
        // Starts as the empty-string fallback. A failed parse also leaves it in place, because the
        // assignment inside try never runs when parse throws.
        String time = "";
        if (inputDateTime == null) return time;
        try {

            // Both formatters are created on each call because SimpleDateFormat keeps mutable
            // state and is not thread-safe, so sharing one across threads could mix up results.
            // Both use the default locale and time zone, so the wall-clock time read in is
            // normally written back unchanged.
            SimpleDateFormat parser_SDF = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            SimpleDateFormat displayFormat = new SimpleDateFormat(myFormat);
            // parse reads from the start of the string and ignores trailing text, so a value
            // ending in 14:05:30.123 still yields "14:05". Parsing is lenient by default, so an
            // out-of-range hour rolls over: 25:10:00 becomes "01:10" of the next day. A value with
            // no time part, or with a "T" between date and time, throws ParseException and leaves
            // "".
            time = displayFormat.format(parser_SDF.parse(inputDateTime)); //parse input

        } catch (ParseException ex) {

            // Only ParseException is caught here. A null input returns "" before parsing.
            ex.printStackTrace();
        }
        // Returns either the formatted "HH:mm" text or the empty string, never null, so callers
        // can display it without a null check.
        return time;
    }

}
