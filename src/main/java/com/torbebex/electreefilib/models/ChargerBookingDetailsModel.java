/*
 * Holds one charging booking record as Gson reads it from JSON, with each field bound to its exact
 * wire key by @SerializedName and reached through plain getters and setters. Almost every accessor
 * passes its value through unchanged. Within this class, getActualInTime, getBookingInTime and
 * getBookingOutTime go through convertDateTimeToTime, getPartyId turns null into an empty string,
 * and getID serves the Model interface. convertDateTimeToTime reads the charging station protocol
 * type on every call, so that field should be set before those three getters are read, or they
 * return a different form. A boxed field stays null when its key is missing, while a primitive
 * field falls back to false or zero.
 */
package com.torbebex.electreefilib.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torbebex.electreefilib.interfaces.Model;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

@Keep
public class ChargerBookingDetailsModel implements Model {

    @Expose
    @SerializedName("ActionID")
    private Integer actionID;
    @Expose
    @SerializedName("ActualChargingAmount")
    private Double actualChargingAmount;
    /**
     * Holds the raw ActualInTime text. The setter stores it unchanged, and the getter returns only
     * the time part unless the protocol type is 2.
     */
    @Expose
    @SerializedName("ActualInTime")
    private String actualInTime;
    /**
     * Unlike actualInTime, this value is returned by its getter exactly as stored, with the date
     * part kept.
     */
    @Expose
    @SerializedName("ActualOutTime")
    private String actualOutTime;
    /**
     * ActualTax arrives as text, while the Tax key maps to a Double. A caller that needs a number
     * from this field has to parse it.
     */
    @Expose
    @SerializedName("ActualTax")
    private String actualTax;
    @Expose
    @SerializedName("ActualTotalAmount")
    private Double actualTotalAmount;
    @Expose
    @SerializedName("Amount")
    private Double amount;
    /**
     * A primitive boolean stays false when the key is missing, so an absent
     * AuthorizationCodeFeature cannot be told apart from an explicit false.
     */
    @Expose
    @SerializedName("AuthorizationCodeFeature")
    private boolean AuthorizationCodeFeature;
    @Expose
    @SerializedName("BalanceAmount")
    private Double balanceAmount;
    @Expose
    @SerializedName("BookingAmount")
    private Double bookingAmount;
    /**
     * The list starts null and stays null when the BookingDetails key is missing or is JSON null.
     * When the key holds an array, Gson sets a list here, and that list may be empty.
     */
    @Expose
    @SerializedName("BookingDetails")
    private List<BookingDetail> bookingDetails = null;
    @Expose
    @SerializedName("BookingFee")
    private Double bookingFee;
    @Expose
    @SerializedName("BookingFeeTax")
    private Double BookingFeeTax;
    /**
     * Stored raw. getBookingInTime converts it to a time on every read, so the date part is never
     * lost from the field itself.
     */
    @Expose
    @SerializedName("BookingInTime")
    private String bookingInTime;

    /**
     * The blank line before the field does not detach these annotations; they still bind the
     * BookingJson key to the field.
     */
    @Expose
    @SerializedName("BookingJson")

    private String BookingJson;

    @Expose
    @SerializedName("BookingMode")
    private String bookingMode;
    /**
     * bookingOutTime has two getters: getBookingApiOutTime returns the stored text, and
     * getBookingOutTime returns the converted time.
     */
    @Expose
    @SerializedName("BookingOutTime")
    private String bookingOutTime;
    @Expose
    @SerializedName("BookingType")
    private Integer bookingType;

    /**
     * Boxed Boolean: null when the key is missing. Using the getter's result directly in an if or
     * with ! unboxes it and throws NullPointerException on null.
     */
    @Expose
    @SerializedName("CanPayPartially")
    private Boolean canPayPartially;
    @Expose
    @SerializedName("ChargerCode")
    private String chargerCode;
    @Expose
    @SerializedName("ChargerName")
    private String chargerName;
    @Expose
    @SerializedName("ChargerPointID")
    private Integer chargerPointID;
    @Expose
    @SerializedName("ChargingCompletionTime")
    private String chargingCompletionTime;
    @Expose
    @SerializedName("ChargingFee")
    private Double chargingFee;
    @Expose
    @SerializedName("ChargingStationAddress")
    private String chargingStationAddress;
    @Expose
    @SerializedName("ChargingStationBookingId")
    private Integer chargingStationBookingId;
    @Expose
    @SerializedName("ChargingStationChargerId")
    private Integer chargingStationChargerId;
    @Expose
    @SerializedName("ChargingStationCity")
    private String chargingStationCity;
    @Expose
    @SerializedName("ChargingStationCountry")
    private String chargingStationCountry;
    @Expose
    @SerializedName("ChargingStationEmail")
    private String chargingStationEmail;
    @Expose
    @SerializedName("ChargingStationId")
    private Integer chargingStationId;
    @Expose
    @SerializedName("ChargingStationMobileNumber")
    private String chargingStationMobileNumber;
    @Expose
    @SerializedName("ChargingStationName")
    private String chargingStationName;
    @SerializedName("ChargingStationProtocolType")
    private Integer ChargingStationProtocolType;
    @Expose
    @SerializedName("ChargingStationState")
    private String chargingStationState;
    @Expose
    @SerializedName("ChargingStatus")
    private String chargingStatus;
    /**
     * Kept as text exactly as received; no conversion is applied to it.
     */
    @Expose
    @SerializedName("ChargingTime")
    private String ChargingTime;
    @Expose
    @SerializedName("CloseAt")
    private String closeAt;

    @Expose
    @SerializedName("CompanyName")
    private String CompanyName;

    @Expose
    @SerializedName("ConnectionID")
    private String connectionID;
    @Expose
    @SerializedName("ConnectorId")
    private Integer connectorId;
    @Expose
    @SerializedName("ConnectorSequenceId")
    private Integer connectorSequenceId;

    @Expose
    @SerializedName("ConnectorType")
    private String ConnectorType;

    @Expose
    @SerializedName("ConnectorTypeId")
    private Integer connectorTypeId;
    @Expose
    @SerializedName("Consumed")
    private String consumed;
    @Expose
    @SerializedName("CorporateCode")
    private String corporateCode;
    /**
     * The NumericCorporateID key feeds this Integer, while the CorporateId key below feeds a
     * separate String. Their getters, getCorporateID and getCorporateId, differ only in letter
     * case, so pick one by the type you need.
     */
    @Expose
    @SerializedName("NumericCorporateID")
    private Integer corporateID;
    @Expose
    @SerializedName("CorporateId")
    private String corporateId;
    /**
     * Primitive int: 0 when the key is missing, never null.
     */
    @Expose
    @SerializedName("CorporateVehicleId")
    private int corporateVehicleId;
    @SerializedName("IsCorporateCard")
    private boolean isCorporateCard;
    @Expose
    @SerializedName("CreatedBy")
    private Integer createdBy;
    @Expose
    @SerializedName("CreatedOn")
    private String createdOn;
    @Expose
    @SerializedName("CredentialId")
    private String credentialId;

    /**
     * Stored as received text; nothing in this class parses it.
     */
    @Expose
    @SerializedName("CurrentTimeStamp")
    private String CurrentTimeStamp;

    @Expose
    @SerializedName("DateForBooking")
    private String dateForBooking;
    @Expose
    @SerializedName("EmailID")
    private String emailID;
    @Expose
    @SerializedName("EmployeeAddress")
    private String employeeAddress;
    @Expose
    @SerializedName("EmployeeFirstName")
    private String employeeFirstName;

    /**
     * Primitive boolean: a missing EnableCashPayment key reads as false. The same holds for
     * EnableOnlinePayment below.
     */
    @Expose
    @SerializedName("EnableCashPayment")
    private boolean EnableCashPayment;

    @Expose
    @SerializedName("EnableOnlinePayment")
    private boolean EnableOnlinePayment;

    @Expose
    @SerializedName("EndReading")
    private String endReading;
    @Expose
    @SerializedName("EnergyConsumed")
    private String energyConsumed;
    @Expose
    @SerializedName("EstimatedEnergyConsumed")
    private String estimatedEnergyConsumed;
    @Expose
    @SerializedName("EvseId")
    private String EvseId;

    @Expose
    @SerializedName("EvseUid")
    private String EvseUid;

    /**
     * Boxed Integer, so null when the key is missing rather than 0.
     */
    @Expose
    @SerializedName("ExpiryTime")
    private Integer expiryTime;

    @Expose
    @SerializedName("GunSequence")
    private String GunSequence;

    @Expose
    @SerializedName("GunSensingMode")
    private boolean gunSensingMode;
    /**
     * Gson builds a GridFilters object from the nested JSON object under this key, or leaves null
     * when the key is missing.
     */
    @Expose
    @SerializedName("GridFilters")
    private GridFilters gridFilters;
    /**
     * Backs getID, the Model override. This class has no setter for it, so its value comes from
     * deserialization.
     */
    @Expose
    @SerializedName("Id")
    private Integer Id;

    /**
     * Primitive flag read through isFreeCharge and written through setFreeCharge; a missing key
     * gives false.
     */
    @Expose
    @SerializedName("IsFreeCharge")
    private boolean IsFreeCharge;

    /**
     * Boxed Boolean read through getPayBookingFee; it can be null, so unboxing it needs a null
     * check first.
     */
    @Expose
    @SerializedName("IsPayBookingFee")
    private Boolean IsPayBookingFee;

    @Expose
    @SerializedName("Id_Tag")
    private String idTag;
    @Expose
    @SerializedName("InTime")
    private String inTime;

    @Expose
    @SerializedName("IndividualGSTIN")
    private String IndividualGSTIN;

    @Expose
    @SerializedName("InvoiceDate")
    private String invoiceDate;


    /**
     * Boxed Boolean read through getCalculated, not getIsCalculated; null when the key is missing.
     */
    @Expose
    @SerializedName("IsCalculated")
    private Boolean isCalculated;
    @Expose
    @SerializedName("IsCorporate")
    private Boolean isCorporate;

    /**
     * Despite the name, IsEnable is an Integer, and getIsEnable returns the number as received.
     */
    @Expose
    @SerializedName("IsEnable")
    private Integer isEnable;
    @Expose
    @SerializedName("IsInvoiceGenerated")
    private Boolean isInvoiceGenerated;
    @Expose
    @SerializedName("IsPayNow")
    private Boolean isPayNow;

    /**
     * IsPaymentStatus is text and is separate from the PaymentStatus key, which maps to an
     * Integer.
     */
    @Expose
    @SerializedName("IsPaymentStatus")
    private String isPaymentStatus;

    @Expose
    @SerializedName("LocationId")
    private String LocationId;

    @Expose
    @SerializedName("MobileNumber")
    private String mobileNumber;

    /**
     * Primitive flag: getOCPIStopStatus reads it and setoCPIStopStatus writes it, the two
     * differing in prefix case.
     */
    @Expose
    @SerializedName("OCPIStopStatus")
    private boolean oCPIStopStatus;

    @Expose
    @SerializedName("OCPIChargingStatus")
    private boolean ocpiChargingStatus;
    @Expose
    @SerializedName("OCPPConnectorType")
    private String OCPPConnectorType;

    @Expose
    @SerializedName("OpenAt")
    private String openAt;
    @Expose
    @SerializedName("OrganizationCode")
    private String organizationCode;
    @Expose
    @SerializedName("OrganizationId")
    private Integer organizationId;
    /**
     * Read through getoTP and written through setoTP, keeping the lowercase o in the accessor
     * names.
     */
    @Expose
    @SerializedName("OTP")
    private String oTP;
    @Expose
    @SerializedName("OTPVerificationStatus")
    private Boolean oTPVerificationStatus;

    @Expose
    @SerializedName("OutTime")
    private String outTime;

    /**
     * Primitive double: 0.0 when the key is missing, while the boxed amounts such as Amount or
     * TotalAmount are null in that case.
     */
    @Expose
    @SerializedName("ParkingAmount")
    private double parkingAmount;

    /**
     * Stored as received, including null; getPartyId substitutes an empty string when it is null.
     */
    @Expose
    @SerializedName("PartyId")
    private String partyId;

    /**
     * Primitive int, so a missing PaymentMode key reads as 0.
     */
    @Expose
    @SerializedName("PaymentMode")
    private int paymentMode;
    @Expose
    @SerializedName("PaymentOnMonthlyBasis")
    private boolean PaymentOnMonthlyBasis;
    @Expose
    @SerializedName("PaymentRecieved")
    private Double paymentRecieved;
    @Expose
    @SerializedName("PaymentStatus")
    private Integer paymentStatus;
    @Expose
    @SerializedName("PendingAmount")
    private Double pendingAmount;

    @Expose
    @SerializedName("PerMinuteEnergyConsumed")
    private String perMinuteEnergyConsumed;

    @SerializedName("PowerTypeId")
    private Integer powerTypeId;
    @Expose
    @SerializedName("PriceDetailId")
    private Integer priceDetailId;
    @Expose
    @SerializedName("PriceID")
    private Integer priceID;
    @Expose
    @SerializedName("PromoCode")
    private String promoCode;
    @Expose
    @SerializedName("PromoCodeAmount")
    private Double promoCodeAmount;
    @Expose
    @SerializedName("RedirectToPayment")
    private Boolean redirectToPayment;
    /**
     * Primitive double: a missing RefundedAmount reads as 0.0.
     */
    @Expose
    @SerializedName("RefundedAmount")
    private double refundedAmount;
    @Expose
    @SerializedName("ReservationString")
    private String ReservationString;
    @Expose
    @SerializedName("StartMeterReading")
    private String startMeterReading;
    @Expose
    @SerializedName("StartReading")
    private String startReading;
    /**
     * The key is snake case, start_timestamp, unlike most keys here; the match is exact, so
     * StartTimestamp in the JSON would not fill this field.
     */
    @Expose
    @SerializedName("start_timestamp")
    private String startTimestamp;
    @SerializedName("StationType")
    private String stationType;
    @Expose
    @SerializedName("Status")
    private String status;
    @Expose
    @SerializedName("StatusID")
    private Integer statusID;
    @Expose
    @SerializedName("StopMeterReading")
    private String stopMeterReading;
    /**
     * Snake case key, matched exactly like start_timestamp.
     */
    @Expose
    @SerializedName("stop_timestamp")
    private String stopTimestamp;
    @Expose
    @SerializedName("Tax")
    private Double tax;
    @Expose
    @SerializedName("TotalAmount")
    private Double totalAmount;
    /**
     * TotalMeterReading is an Integer, while the start, stop and end readings above are strings.
     */
    @Expose
    @SerializedName("TotalMeterReading")
    private Integer totalMeterReading;
    @Expose
    @SerializedName("TotalUnit")
    private String totalUnit;
    @Expose
    @SerializedName("TransactionFee")
    private Double TransactionFee;
    @Expose
    @SerializedName("TransactionId")
    private Integer transactionId;
    @Expose
    @SerializedName("UserId")
    private Integer userId;
    @Expose
    @SerializedName("VehicleID")
    private Integer vehicleID;

    @Expose
    @SerializedName("VehicleRegistrationNumber")
    private String vehicleRegistrationNumber;


    /**
     * Each getter below returns its field as stored unless a comment says otherwise.
     */
    public Integer getActionID() {
        return actionID;
    }

    public Double getActualChargingAmount() {
        return actualChargingAmount;
    }

    /**
     * Goes through convertDateTimeToTime: with protocol type 2 the stored text, possibly null,
     * comes back; otherwise the result is HH:mm:ss or an empty string.
     */
    public String getActualInTime() {
        return convertDateTimeToTime(actualInTime);
    }

    /**
     * Returns the stored value without conversion, unlike getActualInTime.
     */
    public String getActualOutTime() {
        return actualOutTime;
    }

    public String getActualTax() {
        return actualTax;
    }

    public Double getActualTotalAmount() {
        return actualTotalAmount;
    }

    public Double getAmount() {
        return amount;
    }

    public Double getBalanceAmount() {
        return balanceAmount;
    }

    public Double getBookingAmount() {
        return bookingAmount;
    }

    /**
     * Returns the field's own list reference, so changes made through it show up in this model.
     */
    public List<BookingDetail> getBookingDetails() {
        return bookingDetails;
    }
    public Double getBookingFee() {
        return bookingFee;
    }


    public Double getBookingFeeTax() {
        return BookingFeeTax;
    }

    /**
     * Same conversion as getActualInTime: type 2 returns the stored value, anything else the time
     * part or an empty string.
     */
    public String getBookingInTime() {
        return convertDateTimeToTime(bookingInTime);
    }

    public String getBookingJson() {
        return BookingJson;
    }

    public void setBookingJson(String bookingJson) {
        BookingJson = bookingJson;
    }

    public String getBookingMode() {
        return bookingMode;
    }

    /**
     * Returns the full stored BookingOutTime text, for callers that need the date as well as the
     * time.
     */
    public String getBookingApiOutTime() {
        return bookingOutTime;
    }

    /**
     * Returns the converted form of the same field getBookingApiOutTime reads raw.
     */
    public String getBookingOutTime() {
        return convertDateTimeToTime(bookingOutTime);
    }

    public Integer getBookingType() {
        return bookingType;
    }

    /**
     * Returns the boxed isCalculated value, which may be null.
     */
    public Boolean getCalculated() {
        return isCalculated;
    }

    public Boolean getCanPayPartially() {
        return canPayPartially;
    }

    public String getChargerCode() {
        return chargerCode;
    }

    public String getChargerName() {
        return chargerName;
    }

    public Integer getChargerPointID() {
        return chargerPointID;
    }

    public String getChargingCompletionTime() {
        return chargingCompletionTime;
    }

    public Double getChargingFee() {
        return chargingFee;
    }

    public String getChargingStationAddress() {
        return chargingStationAddress;
    }

    public Integer getChargingStationBookingId() {
        return chargingStationBookingId;
    }

    public Integer getChargingStationChargerId() {
        return chargingStationChargerId;
    }

    public String getChargingStationCity() {
        return chargingStationCity;
    }

    public String getChargingStationCountry() {
        return chargingStationCountry;
    }

    public String getChargingStationEmail() {
        return chargingStationEmail;
    }

    public Integer getChargingStationId() {
        return chargingStationId;
    }

    public String getChargingStationMobileNumber() {
        return chargingStationMobileNumber;
    }

    public String getChargingStationName() {
        return chargingStationName;
    }

    /**
     * Read by convertDateTimeToTime on each call, so its current value decides how the three time
     * getters format their output.
     */
    public Integer getChargingStationProtocolType() {
        return ChargingStationProtocolType;
    }

    public String getChargingStationState() {
        return chargingStationState;
    }

    public String getChargingStatus() {
        return chargingStatus;
    }

    public String getChargingTime() {
        return ChargingTime;
    }

    public String getCloseAt() {
        return closeAt;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public String getConnectionID() {
        return connectionID;
    }

    public Integer getConnectorId() {
        return connectorId;
    }

    public Integer getConnectorSequenceId() {
        return connectorSequenceId;
    }

    public String getConnectorType() {
        return ConnectorType;
    }

    public Integer getConnectorTypeId() {
        return connectorTypeId;
    }

    public String getConsumed() {
        return consumed;
    }

    public Boolean getCorporate() {
        return isCorporate;
    }

    public String getCorporateCode() {
        return corporateCode;
    }

    /**
     * Numeric corporate id from the NumericCorporateID key.
     */
    public Integer getCorporateID() {
        return corporateID;
    }

    /**
     * Text corporate id from the CorporateId key; not the same field as getCorporateID.
     */
    public String getCorporateId() {
        return corporateId;
    }

    public int getCorporateVehicleId() {
        return corporateVehicleId;
    }

    public Integer getCreatedBy() {
        return createdBy;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public String getCredentialId() {
        return credentialId;
    }

    public String getCurrentTimeStamp() {
        return CurrentTimeStamp;
    }

    public String getDateForBooking() {
        return dateForBooking;
    }

    public String getEmailID() {
        return emailID;
    }

    public String getEmployeeAddress() {
        return employeeAddress;
    }

    public String getEmployeeFirstName() {
        return employeeFirstName;
    }

    public String getEndReading() {
        return endReading;
    }

    public String getEnergyConsumed() {
        return energyConsumed;
    }

    public String getEstimatedEnergyConsumed() {
        return estimatedEnergyConsumed;
    }

    public String getEvseId() {
        return EvseId;
    }

    public String getEvseUid() {
        return EvseUid;
    }

    public Integer getExpiryTime() {
        return expiryTime;
    }

    public GridFilters getGridFilters() {
        return gridFilters;
    }

    public String getGunSequence() {
        return GunSequence;
    }


    /**
     * Returns the Id field as the Model identifier; null if the JSON carried no Id key.
     */
    @Override
    public Integer getID() {
        return Id;
    }

    public String getIdTag() {
        return idTag;
    }

    public String getInTime() {
        return inTime;
    }

    public String getIndividualGSTIN() {
        return IndividualGSTIN;
    }

    public String getInvoiceDate() {
        return invoiceDate;
    }

    public Boolean getInvoiceGenerated() {
        return isInvoiceGenerated;
    }

    public Integer getIsEnable() {
        return isEnable;
    }

    public String getIsPaymentStatus() {
        return isPaymentStatus;
    }

    public String getLocationId() {
        return LocationId;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    /**
     * A primitive boolean getter with a get prefix rather than is.
     */
    public boolean getOCPIStopStatus() {
        return oCPIStopStatus;
    }

    public String getOCPPConnectorType() {
        return OCPPConnectorType;
    }

    public boolean getOcpiChargingStatus() {
        return ocpiChargingStatus;
    }

    public String getOpenAt() {
        return openAt;
    }

    public String getOrganizationCode() {
        return organizationCode;
    }

    public Integer getOrganizationId() {
        return organizationId;
    }

    public String getOutTime() {
        return outTime;
    }

    public double getParkingAmount() {
        return parkingAmount;
    }

    /**
     * Only null is replaced here: null gives "", "" stays "", and "AB" stays "AB". Callers
     * therefore never receive null from this getter.
     */
    public String getPartyId() {
        return partyId != null && partyId.length() > 0 ? partyId : "";
    }

    public Boolean getPayBookingFee() {
        return IsPayBookingFee;
    }

    public Boolean getPayNow() {
        return isPayNow;
    }

    public int getPaymentMode() {
        return paymentMode;
    }

    public Double getPaymentRecieved() {
        return paymentRecieved;
    }

    public Integer getPaymentStatus() {
        return paymentStatus;
    }

    public Double getPendingAmount() {
        return pendingAmount;
    }

    public String getPerMinuteEnergyConsumed() {
        return perMinuteEnergyConsumed;
    }

    public Integer getPowerTypeId() {
        return powerTypeId;
    }

    public Integer getPriceDetailId() {
        return priceDetailId;
    }

    public Integer getPriceID() {
        return priceID;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public Double getPromoCodeAmount() {
        return promoCodeAmount;
    }

    public Boolean getRedirectToPayment() {
        return redirectToPayment;
    }

    public double getRefundedAmount() {
        return refundedAmount;
    }

    public String getReservationString() {
        return ReservationString;
    }

    public String getStartMeterReading() {
        return startMeterReading;
    }

    public String getStartReading() {
        return startReading;
    }

    public String getStartTimestamp() {
        return startTimestamp;
    }

    public String getStationType() {
        return stationType;
    }

    public String getStatus() {
        return status;
    }

    public Integer getStatusID() {
        return statusID;
    }

    public String getStopMeterReading() {
        return stopMeterReading;
    }

    public String getStopTimestamp() {
        return stopTimestamp;
    }

    public Double getTax() {
        return tax;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    public Integer getTotalMeterReading() {
        return totalMeterReading;
    }

    public String getTotalUnit() {
        return totalUnit;
    }

    public Double getTransactionFee() {
        return TransactionFee;
    }

    public Integer getTransactionId() {
        return transactionId;
    }

    public Integer getUserId() {
        return userId;
    }

    public Integer getVehicleID() {
        return vehicleID;
    }

    public String getVehicleRegistrationNumber() {
        return vehicleRegistrationNumber;
    }

    /**
     * Returns the OTP key's text as received.
     */
    public String getoTP() {
        return oTP;
    }

    /**
     * Boxed Boolean that may be null when OTPVerificationStatus is missing.
     */
    public Boolean getoTPVerificationStatus() {
        return oTPVerificationStatus;
    }

    public boolean isAuthorizationCodeFeature() {
        return AuthorizationCodeFeature;
    }

    public boolean isCorporateCard() {
        return isCorporateCard;
    }

    public boolean isEnableCashPayment() {
        return EnableCashPayment;
    }

    public boolean isEnableOnlinePayment() {
        return EnableOnlinePayment;
    }

    public boolean isFreeCharge() {
        return IsFreeCharge;
    }

    public boolean isGunSensingMode() {
        return gunSensingMode;
    }

    public boolean isPaymentOnMonthlyBasis() {
        return PaymentOnMonthlyBasis;
    }

    /**
     * Setters below store the given value as is, with no checks; null is accepted for every boxed
     * field.
     */
    public void setActionID(Integer actionID) {
        this.actionID = actionID;
    }

    public void setActualChargingAmount(Double actualChargingAmount) {
        this.actualChargingAmount = actualChargingAmount;
    }

    /**
     * Stored raw, so a later getActualInTime still converts it unless the protocol type is 2.
     */
    public void setActualInTime(String actualInTime) {
        this.actualInTime = actualInTime;
    }

    public void setActualOutTime(String actualOutTime) {
        this.actualOutTime = actualOutTime;
    }

    public void setActualTax(String actualTax) {
        this.actualTax = actualTax;
    }

    public void setActualTotalAmount(Double actualTotalAmount) {
        this.actualTotalAmount = actualTotalAmount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setAuthorizationCodeFeature(boolean authorizationCodeFeature) {
        AuthorizationCodeFeature = authorizationCodeFeature;
    }

    public void setBalanceAmount(Double balanceAmount) {
        this.balanceAmount = balanceAmount;
    }

    public void setBookingAmount(Double bookingAmount) {
        this.bookingAmount = bookingAmount;
    }

    public void setBookingDetails(List<BookingDetail> bookingDetails) {
        this.bookingDetails = bookingDetails;
    }

    public void setBookingFee(Double bookingFee) {
        this.bookingFee = bookingFee;
    }

    public void setBookingFeeTax(Double bookingFeeTax) {
        BookingFeeTax = bookingFeeTax;
    }

    /**
     * Stored raw; getBookingInTime converts it on read.
     */
    public void setBookingInTime(String bookingInTime) {
        this.bookingInTime = bookingInTime;
    }

    public void setBookingMode(String bookingMode) {
        this.bookingMode = bookingMode;
    }

    /**
     * Stored raw; getBookingApiOutTime returns it unchanged, while getBookingOutTime converts it.
     */
    public void setBookingOutTime(String bookingOutTime) {
        this.bookingOutTime = bookingOutTime;
    }

    public void setBookingType(Integer bookingType) {
        this.bookingType = bookingType;
    }

    public void setCalculated(Boolean calculated) {
        isCalculated = calculated;
    }

    public void setCanPayPartially(Boolean canPayPartially) {
        this.canPayPartially = canPayPartially;
    }

    public void setChargerCode(String chargerCode) {
        this.chargerCode = chargerCode;
    }

    public void setChargerName(String chargerName) {
        this.chargerName = chargerName;
    }

    public void setChargerPointID(Integer chargerPointID) {
        this.chargerPointID = chargerPointID;
    }

    public void setChargingCompletionTime(String chargingCompletionTime) {
        this.chargingCompletionTime = chargingCompletionTime;
    }

    public void setChargingFee(Double chargingFee) {
        this.chargingFee = chargingFee;
    }

    public void setChargingStationAddress(String chargingStationAddress) {
        this.chargingStationAddress = chargingStationAddress;
    }

    public void setChargingStationBookingId(Integer chargingStationBookingId) {
        this.chargingStationBookingId = chargingStationBookingId;
    }

    public void setChargingStationChargerId(Integer chargingStationChargerId) {
        this.chargingStationChargerId = chargingStationChargerId;
    }

    public void setChargingStationCity(String chargingStationCity) {
        this.chargingStationCity = chargingStationCity;
    }

    public void setChargingStationCountry(String chargingStationCountry) {
        this.chargingStationCountry = chargingStationCountry;
    }

    public void setChargingStationEmail(String chargingStationEmail) {
        this.chargingStationEmail = chargingStationEmail;
    }

    public void setChargingStationId(Integer chargingStationId) {
        this.chargingStationId = chargingStationId;
    }

    public void setChargingStationMobileNumber(String chargingStationMobileNumber) {
        this.chargingStationMobileNumber = chargingStationMobileNumber;
    }

    public void setChargingStationName(String chargingStationName) {
        this.chargingStationName = chargingStationName;
    }

    /**
     * Takes effect on the next call to any of the three time getters, since nothing is cached.
     * Setting it to 2 makes them return stored text unchanged.
     */
    public void setChargingStationProtocolType(Integer chargingStationProtocolType) {
        ChargingStationProtocolType = chargingStationProtocolType;
    }

    public void setChargingStationState(String chargingStationState) {
        this.chargingStationState = chargingStationState;
    }

    public void setChargingStatus(String chargingStatus) {
        this.chargingStatus = chargingStatus;
    }

    public void setChargingTime(String chargingTime) {
        ChargingTime = chargingTime;
    }

    public void setCloseAt(String closeAt) {
        this.closeAt = closeAt;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public void setConnectionID(String connectionID) {
        this.connectionID = connectionID;
    }

    public void setConnectorId(Integer connectorId) {
        this.connectorId = connectorId;
    }

    public void setConnectorSequenceId(Integer connectorSequenceId) {
        this.connectorSequenceId = connectorSequenceId;
    }

    public void setConnectorType(String connectorType) {
        ConnectorType = connectorType;
    }

    public void setConnectorTypeId(Integer connectorTypeId) {
        this.connectorTypeId = connectorTypeId;
    }

    public void setConsumed(String consumed) {
        this.consumed = consumed;
    }

    public void setCorporate(Boolean corporate) {
        isCorporate = corporate;
    }

    public void setCorporateCard(boolean corporateCard) {
        isCorporateCard = corporateCard;
    }

    public void setCorporateCode(String corporateCode) {
        this.corporateCode = corporateCode;
    }

    public void setCorporateID(Integer corporateID) {
        this.corporateID = corporateID;
    }

    public void setCorporateId(String corporateId) {
        this.corporateId = corporateId;
    }

    public void setCorporateVehicleId(int corporateVehicleId) {
        this.corporateVehicleId = corporateVehicleId;
    }

    public void setCreatedBy(Integer createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public void setCredentialId(String credentialId) {
        this.credentialId = credentialId;
    }

    public void setCurrentTimeStamp(String currentTimeStamp) {
        CurrentTimeStamp = currentTimeStamp;
    }

    public void setDateForBooking(String dateForBooking) {
        this.dateForBooking = dateForBooking;
    }

    public void setEmailID(String emailID) {
        this.emailID = emailID;
    }

    public void setEmployeeAddress(String employeeAddress) {
        this.employeeAddress = employeeAddress;
    }

    public void setEmployeeFirstName(String employeeFirstName) {
        this.employeeFirstName = employeeFirstName;
    }

    public void setEnableCashPayment(boolean enableCashPayment) {
        EnableCashPayment = enableCashPayment;
    }

    public void setEnableOnlinePayment(boolean enableOnlinePayment) {
        EnableOnlinePayment = enableOnlinePayment;
    }

    public void setEndReading(String endReading) {
        this.endReading = endReading;
    }

    public void setEnergyConsumed(String energyConsumed) {
        this.energyConsumed = energyConsumed;
    }

    public void setEstimatedEnergyConsumed(String estimatedEnergyConsumed) {
        this.estimatedEnergyConsumed = estimatedEnergyConsumed;
    }

    public void setEvseId(String evseId) {
        EvseId = evseId;
    }

    public void setEvseUid(String evseUid) {
        EvseUid = evseUid;
    }

    public void setExpiryTime(Integer expiryTime) {
        this.expiryTime = expiryTime;
    }

    public void setFreeCharge(boolean freeCharge) {
        IsFreeCharge = freeCharge;
    }

    public void setGridFilters(GridFilters gridFilters) {
        this.gridFilters = gridFilters;
    }

    public void setGunSensingMode(boolean gunSensingMode) {
        this.gunSensingMode = gunSensingMode;
    }

    public void setGunSequence(String gunSequence) {
        GunSequence = gunSequence;
    }

    public void setIdTag(String idTag) {
        this.idTag = idTag;
    }

    public void setInTime(String inTime) {
        this.inTime = inTime;
    }

    public void setIndividualGSTIN(String individualGSTIN) {
        IndividualGSTIN = individualGSTIN;
    }

    public void setInvoiceDate(String invoiceDate) {
        this.invoiceDate = invoiceDate;
    }

    public void setInvoiceGenerated(Boolean invoiceGenerated) {
        isInvoiceGenerated = invoiceGenerated;
    }

    public void setIsEnable(Integer isEnable) {
        this.isEnable = isEnable;
    }

    public void setIsPaymentStatus(String isPaymentStatus) {
        this.isPaymentStatus = isPaymentStatus;
    }

    public void setLocationId(String locationId) {
        LocationId = locationId;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setOCPPConnectorType(String OCPPConnectorType) {
        this.OCPPConnectorType = OCPPConnectorType;
    }

    public void setOcpiChargingStatus(boolean ocpiChargingStatus) {
        this.ocpiChargingStatus = ocpiChargingStatus;
    }

    public void setOpenAt(String openAt) {
        this.openAt = openAt;
    }

    public void setOrganizationCode(String organizationCode) {
        this.organizationCode = organizationCode;
    }

    public void setOrganizationId(Integer organizationId) {
        this.organizationId = organizationId;
    }

    public void setOutTime(String outTime) {
        this.outTime = outTime;
    }

    public void setParkingAmount(double parkingAmount) {
        this.parkingAmount = parkingAmount;
    }

    /**
     * Accepts null; getPartyId turns that into an empty string on read.
     */
    public void setPartyId(String partyId) {
        this.partyId = partyId;
    }

    public void setPayBookingFee(Boolean payBookingFee) {
        IsPayBookingFee = payBookingFee;
    }

    public void setPayNow(Boolean payNow) {
        isPayNow = payNow;
    }

    public void setPaymentMode(int paymentMode) {
        this.paymentMode = paymentMode;
    }

    public void setPaymentOnMonthlyBasis(boolean paymentOnMonthlyBasis) {
        PaymentOnMonthlyBasis = paymentOnMonthlyBasis;
    }

    public void setPaymentRecieved(Double paymentRecieved) {
        this.paymentRecieved = paymentRecieved;
    }

    public void setPaymentStatus(Integer paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public void setPendingAmount(Double pendingAmount) {
        this.pendingAmount = pendingAmount;
    }

    public void setPerMinuteEnergyConsumed(String perMinuteEnergyConsumed) {
        this.perMinuteEnergyConsumed = perMinuteEnergyConsumed;
    }

    public void setPowerTypeId(Integer powerTypeId) {
        this.powerTypeId = powerTypeId;
    }

    public void setPriceDetailId(Integer priceDetailId) {
        this.priceDetailId = priceDetailId;
    }

    public void setPriceID(Integer priceID) {
        this.priceID = priceID;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public void setPromoCodeAmount(Double promoCodeAmount) {
        this.promoCodeAmount = promoCodeAmount;
    }

    public void setRedirectToPayment(Boolean redirectToPayment) {
        this.redirectToPayment = redirectToPayment;
    }

    public void setRefundedAmount(double refundedAmount) {
        this.refundedAmount = refundedAmount;
    }

    public void setReservationString(String reservationString) {
        ReservationString = reservationString;
    }

    public void setStartMeterReading(String startMeterReading) {
        this.startMeterReading = startMeterReading;
    }

    public void setStartReading(String startReading) {
        this.startReading = startReading;
    }

    public void setStartTimestamp(String startTimestamp) {
        this.startTimestamp = startTimestamp;
    }

    public void setStationType(String stationType) {
        this.stationType = stationType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusID(Integer statusID) {
        this.statusID = statusID;
    }

    public void setStopMeterReading(String stopMeterReading) {
        this.stopMeterReading = stopMeterReading;
    }

    public void setStopTimestamp(String stopTimestamp) {
        this.stopTimestamp = stopTimestamp;
    }

    public void setTax(Double tax) {
        this.tax = tax;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalMeterReading(Integer totalMeterReading) {
        this.totalMeterReading = totalMeterReading;
    }

    public void setTotalUnit(String totalUnit) {
        this.totalUnit = totalUnit;
    }

    public void setTransactionFee(Double transactionFee) {
        TransactionFee = transactionFee;
    }

    public void setTransactionId(Integer transactionId) {
        this.transactionId = transactionId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setVehicleID(Integer vehicleID) {
        this.vehicleID = vehicleID;
    }

    public void setVehicleRegistrationNumber(String vehicleRegistrationNumber) {
        this.vehicleRegistrationNumber = vehicleRegistrationNumber;
    }

    /**
     * Writes the field read by getOCPIStopStatus.
     */
    public void setoCPIStopStatus(boolean oCPIStopStatus) {
        this.oCPIStopStatus = oCPIStopStatus;
    }

    public void setoTP(String oTP) {
        this.oTP = oTP;
    }


    public void setoTPVerificationStatus(Boolean oTPVerificationStatus) {
        this.oTPVerificationStatus = oTPVerificationStatus;
    }

    // Protocol type 2 keeps the value as sent; otherwise only the time part of a date-time is returned.
    public String convertDateTimeToTime(String DateTime){
        // A missing protocol type is treated as not 2, so the value is converted.
        if (Integer.valueOf(2).equals(getChargingStationProtocolType())) {
            // The value comes back unchanged, and a null input stays null on this path.
            return DateTime;
        }else {
            // Both null and an empty string skip parsing and yield "".
            if (DateTime != null && DateTime.length() > 0) {
                try {
                    // DateFormat.parse reads from the start of the string and ignores trailing
                    // text after a full match, so extra characters after the seconds still parse.
                    // A value missing a field the pattern needs, such as the seconds, throws
                    // ParseException instead. Each call builds its own SimpleDateFormat, and since
                    // that class is not thread-safe, no formatter state is shared between callers.
                    Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(DateTime);
                    // Parsing and formatting both use the default time zone, so the clock time is
                    // not shifted: an input ending in 14:05:30 returns 14:05:30.
                    return new SimpleDateFormat("HH:mm:ss").format(date);
                } catch (ParseException e) {
                    // A parse failure prints the stack trace and returns "", the same result as
                    // null or empty input, so callers cannot tell a bad value from a missing one.
                    e.printStackTrace();
                    return "";
                }

            } else {
                // Null or empty input on the non-type-2 path.
                return "";
            }
        }

    }


}
