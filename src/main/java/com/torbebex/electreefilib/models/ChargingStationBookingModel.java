/*
 * Carries the state of one charging-station booking: times, amounts, ids, payment options and many
 * yes/no flags, read and written through getters and setters or, for the public fields, directly.
 * Most accessors pass values through unchanged. The ones that do work are the time getters, which
 * reduce stored date-time strings to hours and minutes; getters that replace null, empty or
 * non-positive values with defaults; and the long station-id setter, which also writes the int
 * station id. There are no serialization annotations, so a reflection-based mapper sees each field
 * under the name written here, spelling included.
 */
package com.torbebex.electreefilib.models;

import androidx.annotation.Keep;

import com.torbebex.electreefilib.interfaces.Model;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

@Keep
public class ChargingStationBookingModel implements Model {
    private String CompanyName;
    /**
     * Public primitive fields can be assigned directly, bypassing any setter logic, and default to
     * 0 or false rather than null when never set.
     */
    public int ActionID;
    public double AmountToPay;
    public String BookingInTime;
    public String BookingOutTime;
    public String ChargerCode;
    public double ChargingFee;
    public int ChargingPointId;
    public int ChargingStationChargerId;
    /**
     * The int ChargingStationID and the long ChargingStationId below are separate fields; only
     * setChargingStationId writes both.
     */
    public int ChargingStationID;
    public String ChargingStationName;
    public String ConnectorType;
    public long CreatedBy;
    public String CreatedOn;
    public int SequenceID;
    /**
     * ChargingAmmount is a String while the other amounts are doubles, so callers must parse it
     * before using it in sums.
     */
    public String ChargingAmmount;
    public double BookingAmount;
    public double ParkingAmount;
    public long ChargingStationId;
    public int ChargingStationBookingId;
    public int StatusID;
    public int PriceId;
    public int PaymentStatus;
    public int OrganizationId;
    public String EmployeeFirstName;
    public double PaymentRecieved;
    public String BOOKINGDATE;
    public String InTime;
    public String OutTime;
    private int CorporateVehicleId;
    public String QRCode;
    public String DateForBooking;
    public String Id_Tag;
    public String payFrom;
    public String MobileNumber;
    /**
     * Stored as given; the getter substitutes 50 when this is 0 or negative.
     */
    private int AvgChargePercentage;
    public String VehicleRegistrationNumber;
    private String  PartyId;
    private String  IndividualGSTIN;
    private String orderID;

    private int ConnectorSequenceId;
    private int MaximumBookingTime;
    private String ResponseMessage;
    public String getBOOKINGDATE() {
        return BOOKINGDATE;
    }

    public void setBOOKINGDATE(String BOOKINGDATE) {
        this.BOOKINGDATE = BOOKINGDATE;
    }
    /**
     * Boxed Double, so these stay null until set and unboxing them unchecked throws
     * NullPointerException.
     */
    private Double TransactionFee;
    private Double MinConsumptionForTransactionFee;
    private boolean IsSameUserSlot;
    private String PromoCodeAmount;
    private String PromocodeId;
    private boolean ShowUnlock;
    private boolean EnableOnlinePayment;
    private boolean EnableCashPayment;
    private boolean isFreeCharge;
    private boolean IsConnectorRegister;
    public int getCorporateVehicleId() {
        return CorporateVehicleId;
    }

    public void setCorporateVehicleId(int corporateVehicleId) {
        CorporateVehicleId = corporateVehicleId;
    }

    /**
     * Boxed Integer, so the getter returns null when no point type was set.
     */
    private Integer ChargingPointType;

    /**
     * Overloaded with setVIN(String) below: a boolean argument sets the IsVIN flag, a String sets
     * the VIN text. A bare null cannot be a primitive boolean, so setVIN(null) resolves to the
     * String version.
     */
    public void setVIN(boolean VIN) {
        IsVIN = VIN;
    }

    public boolean isVIN() {
        return IsVIN;
    }

    private boolean IsVIN;

    public void setVIN(String VIN) {
        this.VIN = VIN;
    }

    public String getVIN() {
        return VIN;
    }

    private String VIN;

    public String getInTime() {
        return InTime;
    }

    public void setInTime(String inTime) {
        InTime = inTime;
    }

    public String getOutTime() {
        return OutTime;
    }

    public void setOutTime(String outTime) {
        OutTime = outTime;
    }

    /**
     * ActualTotalAmount, ActualTax and ActualOutTime are strings, while BookingTax is a double.
     */
    private String ActualTotalAmount;
    private String ActualTax;
    private String ActualOutTime;
    private double BookingTax;

    public String getActualOutTime() {
        return ActualOutTime;
    }

    public String getActualTax() {
        return ActualTax;
    }
    public String getActualTotalAmount() {
        return ActualTotalAmount;
    }
    public double getBookingTax() {
        return BookingTax;
    }
    public void setActualOutTime(String actualOutTime) {
        ActualOutTime = actualOutTime;
    }
    public void setActualTax(String actualTax) {
        ActualTax = actualTax;
    }
    public void setActualTotalAmount(String actualTotalAmount) {
        ActualTotalAmount = actualTotalAmount;
    }
    public void setBookingTax(double bookingTax) {
        this.BookingTax = bookingTax;
    }

    /**
     * Returns BookingInTime unchanged, date included, whereas getBookingInTime trims it to hours
     * and minutes.
     */
    public String getBookingInTimeWithDate(){
        return BookingInTime;
    }
    /**
     * Only works when BookingInTime has the full "yyyy-MM-dd HH:mm:ss" form; a value with time
     * part 09:30:45 yields "09:30", while one without seconds yields "".
     */
    public String getBookingInTime(){
        return convertDateTimeToTime(BookingInTime);
    }  public String getBookingOutTime(){
        return convertDateTimeToTime(BookingOutTime);
    }

    public String getBookingOutTimeWithDate(){
        return BookingOutTime;
    }
    // Reduces "yyyy-MM-dd HH:mm:ss" to "HH:mm"; empty string if it cannot be parsed.
    public String convertDateTimeToTime(String dateTime) {
        String time="";
        // A new formatter per call, because SimpleDateFormat is not safe to share between threads.
        // Parse and format both use the default time zone, so the hour is not shifted.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        if (dateTime == null) {
            return time;
        }
        try{
            // Only ParseException falls back to ""; a null dateTime returns "" above.
            Date date = sdf.parse(dateTime);
            SimpleDateFormat df = new SimpleDateFormat("HH:mm");
            time =df.format(date);
        } catch (ParseException e) {
            // The stack trace goes to standard error, and time stays "", so callers see an empty
            // string rather than an exception.
            e.printStackTrace();
        }
        return time;
    }


    /**
     * Always returns null, so a booking has no identity through the Model interface;
     * ChargingStationBookingId is a separate field.
     */
    @Override
    public Integer getID() {
        return null;
    }

    public String getDateForBooking() {
        return DateForBooking;
    }

    public void setDateForBooking(String dateForBooking) {
        DateForBooking = dateForBooking;
    }

    public int getActionID() {
        return ActionID;
    }

    public double getAmountToPay() {
        return AmountToPay;
    }


    public String getChargerCode() {
        return ChargerCode;
    }

    public double getChargingFee() {
        return ChargingFee;
    }

    public int getChargingPointId() {
        return ChargingPointId;
    }

    public int getChargingStationChargerId() {
        return ChargingStationChargerId;
    }

    public int getChargingStationID() {
        return ChargingStationID;
    }

    public String getChargingStationName() {
        return ChargingStationName;
    }

    public String getConnectorType() {
        return ConnectorType;
    }

    public long getCreatedBy() {
        return CreatedBy;
    }

    public String getCreatedOn() {
        return CreatedOn;
    }

    public String getChargingAmmount() {
        return ChargingAmmount;
    }

    public double getBookingAmount() {
        return BookingAmount;
    }

    public double getParkingAmount() {
        return ParkingAmount;
    }

    public long getChargingStationId() {
        return ChargingStationId;
    }

    public int getChargingStationBookingId() {
        return ChargingStationBookingId;
    }

    public int getStatusID() {
        return StatusID;
    }

    public int getPriceId() {
        return PriceId;
    }

    public void setActionID(int aActionID) {
        ActionID = aActionID;
    }

    public void setAmountToPay(double aAmountToPay) {
        AmountToPay = aAmountToPay;
    }

    public void setBookingInTime(String aBookingInTime) {
        BookingInTime = aBookingInTime;
    }

    public void setBookingOutTime(String aBookingOutTime) {
        BookingOutTime = aBookingOutTime;
    }

    public void setChargerCode(String aChargerCode) {
        ChargerCode = aChargerCode;
    }

    public void setChargingFee(double aChargingFee) {
        ChargingFee = aChargingFee;
    }

    public void setChargingPointId(int aChargingPointId) {
        ChargingPointId = aChargingPointId;
    }

    public void setChargingStationChargerId(int aChargingStationChargerId) {
        ChargingStationChargerId = aChargingStationChargerId;
    }

    /**
     * Writes only the int field; the long ChargingStationId keeps its old value.
     */
    public void setChargingStationID(int aChargingStationID) {
        ChargingStationID = aChargingStationID;
    }

    public void setChargingStationName(String aChargingStationName) {
        ChargingStationName = aChargingStationName;
    }

    public void setConnectorType(String aConnectorType) {
        ConnectorType = aConnectorType;
    }

    public void setCreatedBy(long aCreatedBy) {
        CreatedBy = aCreatedBy;
    }

    public void setCreatedOn(String aCreatedOn) {
        CreatedOn = aCreatedOn;
    }

    public void setChargingAmmount(String aChargingAmmount) {
        ChargingAmmount = aChargingAmmount;
    }

    public void setBookingAmount(double aBookingAmount) {
        BookingAmount = aBookingAmount;
    }

    public void setParkingAmount(double aParkingAmount) {
        ParkingAmount = aParkingAmount;
    }

    // Also keeps the int station id in sync.
    public void setChargingStationId(long aChargingStationId) {
        ChargingStationId = aChargingStationId;
        try {
            // The narrowing cast keeps only the low 32 bits, so an id above Integer.MAX_VALUE does
            // not survive: 2147483648L becomes -2147483648 and 4294967297L becomes 1.
            ChargingStationID =(int) aChargingStationId;
        }catch (Exception s)
        {

        }

    }

    public void setChargingStationBookingId(int aChargingStationBookingId) {
        ChargingStationBookingId = aChargingStationBookingId;
    }

    public void setStatusID(int aStatusID) {
        StatusID = aStatusID;
    }

    public void setPriceId(int aPriceId) {
        PriceId = aPriceId;
    }

    public int getPaymentStatus() {
        return PaymentStatus;
    }

    public void setPaymentStatus(int paymentStatus) {
        PaymentStatus = paymentStatus;
    }

    public int getOrganizationId() {
        return OrganizationId;
    }

    public void setOrganizationId(int organizationId) {
        OrganizationId = organizationId;
    }

    public String getEmployeeFirstName() {
        return EmployeeFirstName;
    }

    public void setEmployeeFirstName(String employeeFirstName) {
        EmployeeFirstName = employeeFirstName;
    }

    public double getPaymentRecieved() {
        return PaymentRecieved;
    }

    public void setPaymentRecieved(double paymentRecieved) {
        PaymentRecieved = paymentRecieved;
    }

    public String getCompanyName() {
        return CompanyName;
    }
    public void setCompanyName(String CompanyName) {
        this.CompanyName = CompanyName;
    }

    // Falls back to 50 when no positive percentage is set.
    public int getAvgChargePercentage() {
        // A field never set is 0, so it returns 50; 80 returns 80. There is no upper bound, so 150
        // is returned as is.
        if (AvgChargePercentage > 0) {
            return AvgChargePercentage;
        }
        return 50;
    }

    public void setAvgChargePercentage(int avgChargePercentage) {
        AvgChargePercentage = avgChargePercentage;
    }

    public String getVehicleRegistrationNumber() {
        return VehicleRegistrationNumber;
    }

    public void setVehicleRegistrationNumber(String vehicleRegistrationNumber) {
        VehicleRegistrationNumber = vehicleRegistrationNumber;
    }

    public String getPartyId() {
        // Both null and "" come back as "", so callers never receive null from this getter.
        if (PartyId != null && PartyId.length() > 0) {
            return PartyId;
        }
        return "";
    }

    public void setPartyId(String partyId) {
        PartyId = partyId;
    }

    public String getIndividualGSTIN() {
      // Only null is replaced with "", which an empty value already is, so the result is never
      // null.
      return  (IndividualGSTIN != null)?IndividualGSTIN:"";

    }

    public void setIndividualGSTIN(String individualGSTIN) {
        IndividualGSTIN = individualGSTIN;
    }
    public String getOrderID() {
        return orderID;
    }

    public void setOrderID(String orderID) {
        this.orderID = orderID;
    }

    public String getId_Tag() {
        return Id_Tag;
    }

    public void setId_Tag(String id_Tag) {
        this.Id_Tag = id_Tag;
    }

    public String getPayFrom() {
        return payFrom;
    }

    public void setPayFrom(String payFrom) {
        this.payFrom = payFrom;
    }

    public String getMobileNumber() {
        return MobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        MobileNumber = mobileNumber;
    }

    /**
     * The IsStationTimePassed and IsQuickCharge fields are declared after these accessors; Java
     * field order does not affect them.
     */
    public void setStationTimePassed(boolean stationTimePassed) {
        IsStationTimePassed = stationTimePassed;
    }
    public boolean isStationTimePassed() {
        return IsStationTimePassed;
    }
    public boolean isQuickCharge() {
        return IsQuickCharge;
    }

    public void setQuickCharge(boolean quickCharge) {
        IsQuickCharge = quickCharge;
    }

    private boolean IsStationTimePassed;
    private boolean IsQuickCharge;

    public int getSequenceID() {
        return SequenceID;
    }
    public void setSequenceID(int sequenceID) {
        SequenceID = sequenceID;
    }

    public String getResponseMessage() {
        return ResponseMessage;
    }
    public void setResponseMessage(String responseMessage) {
        ResponseMessage = responseMessage;
    }

    public String getQRCode() {
        return QRCode;
    }

    public void setQRCode(String QRCode) {
        this.QRCode = QRCode;
    }

    public int getConnectorSequenceId() {
        return ConnectorSequenceId;
    }

    public void setConnectorSequenceId(int connectorSequenceId) {
        ConnectorSequenceId = connectorSequenceId;
    }

    /**
     * IsPayBookingFee is declared further down and is false until set.
     */
    public boolean isPayBookingFee() {
        return IsPayBookingFee;
    }
    public Double getTransactionFee() {
        return TransactionFee;
    }
    public Double getMinConsumptionForTransactionFee() {
        return MinConsumptionForTransactionFee;
    }

    public void setPayBookingFee(boolean payBookingFee) {
        IsPayBookingFee = payBookingFee;
    }
    public void setTransactionFee(Double TransactionFee) {
        this.TransactionFee = TransactionFee;
    }

    public void setMinConsumptionForTransactionFee(Double MinConsumptionForTransactionFee) {
        this.MinConsumptionForTransactionFee = MinConsumptionForTransactionFee;
    }


    private boolean IsPayBookingFee;

    public boolean isStationTimeNotOpen() {
        return IsStationTimeNotOpen;
    }

    public void setStationTimeNotOpen(boolean stationTimeNotOpen) {
        IsStationTimeNotOpen = stationTimeNotOpen;
    }

    private boolean IsStationTimeNotOpen;

    public Integer getChargingPointType() {
        return ChargingPointType;
    }

    public void setChargingPointType(Integer chargingPointType) {
        ChargingPointType = chargingPointType;
    }

    public boolean isPriceSet() {
        return IsPriceSet;
    }

    public void setPriceSet(boolean priceSet) {
        IsPriceSet = priceSet;
    }
    private boolean IsPriceSet;

    /**
     * CredentialId has no default; the getter returns null until set.
     */
    public String getCredentialId() {
        return CredentialId;
    }

    public void setCredentialId(String credentialId) {
        CredentialId = credentialId;
    }

    private String CredentialId;

    public int getMaximumBookingTime() {
        return MaximumBookingTime;
    }

    public void setMaximumBookingTime(int maximumBookingTime) {
        MaximumBookingTime = maximumBookingTime;
    }

    public boolean isConnectorRegister() {
        return IsConnectorRegister;
    }

    public void setConnectorRegister(boolean connectorRegister) {
        IsConnectorRegister = connectorRegister;
    }
    public boolean isShowUnlock() {
        return ShowUnlock;
    }

    public void setShowUnlock(boolean showUnlock) {
        ShowUnlock = showUnlock;
    }
    public boolean isEnableOnlinePayment() {
        return EnableOnlinePayment;
    }

    public void setEnableOnlinePayment(boolean enableOnlinePayment) {
        EnableOnlinePayment = enableOnlinePayment;
    }

    public boolean isEnableCashPayment() {
        return EnableCashPayment;
    }

    public void setEnableCashPayment(boolean enableCashPayment) {
        EnableCashPayment = enableCashPayment;
    }
    public boolean isSameUserSlot() {
        return IsSameUserSlot;
    }

    public void setSameUserSlot(boolean sameUserSlot) {
        IsSameUserSlot = sameUserSlot;
    }

    public String getPromoCodeAmount() {
        return PromoCodeAmount;
    }

    public void setPromoCodeAmount(String promoCodeAmount) {
        PromoCodeAmount = promoCodeAmount;
    }

    public String getPromocodeId() {
        return PromocodeId;
    }

    public void setPromocodeId(String promocodeId) {
        PromocodeId = promocodeId;
    }
    /**
     * The field and this getter share the name isFreeCharge, which Java allows because fields and
     * methods have separate namespaces.
     */
    public boolean isFreeCharge() {
        return isFreeCharge;
    }

    public void setFreeCharge(boolean freeCharge) {
        isFreeCharge = freeCharge;
    }

}
