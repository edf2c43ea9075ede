/*
 * Holds one organization's settings payload as a Gson-mapped bean. Each private field is bound to
 * an exact JSON key by @SerializedName, Gson fills the fields by reflection during parsing, and
 * values are read back through plain getters. Every field has a boxed or reference type, so a key
 * that is missing from the payload, or sent as null, leaves its field null rather than giving it a
 * default. The setters store their argument without any checks.
 */
package com.torbebex.electreefilib.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torbebex.electreefilib.interfaces.Model;

@Keep
public class ApplicationSettingsModel implements Model {

    @SerializedName("MAIL_FROM")
    @Expose
    private String mAILFROM;
    @SerializedName("MAIL_BASE_URL")
    @Expose
    private String mAILBASEURL;
    @SerializedName("EMAIL_DISPLAY_NAME")
    @Expose
    private String eMAILDISPLAYNAME;
    /**
     * TriggerMessage and IsTriggerMessage are separate keys held in separate fields. Nothing links
     * them, so a payload may set one, both or neither, and each getter reports only its own key.
     */
    @SerializedName("TriggerMessage")
    @Expose
    private Boolean triggerMessage;
    @SerializedName("IsTriggerMessage")
    @Expose
    private Boolean isTriggerMessage;
    /**
     * MobileInvoice, MobileCorporateInvoice, CorporateInvoice and Invoice are four independent
     * String keys. A JSON number or boolean sent under one of them is kept as its text, so true
     * becomes "true".
     */
    @SerializedName("MobileInvoice")
    @Expose
    private String mobileInvoice;
    @SerializedName("MobileCorporateInvoice")
    @Expose
    private String mobileCorporateInvoice;
    @SerializedName("SmsSenderId")
    @Expose
    private String smsSenderId;
    /**
     * Boolean fields have three states: true, false, or null when the key is absent or null. Gson
     * also accepts a quoted string here through Boolean.parseBoolean, so "true" gives true and any
     * other text, such as "yes", gives false without an error. Unboxing a null into an if
     * condition throws NullPointerException, so a caller uses Boolean.TRUE.equals(value) or checks
     * for null first.
     */
    @SerializedName("EnableBookingFee")
    @Expose
    private Boolean enableBookingFee;
    @SerializedName("IsPayLaterBookingAmount")
    @Expose
    private Boolean isPayLaterBookingAmount;
    @SerializedName("IsCorporateUserToBeAuthorized")
    @Expose
    private Boolean isCorporateUserToBeAuthorized;
    /**
     * Gson's Integer handling stores a JSON 60, or a quoted "60", as 60. A fractional value such
     * as 60.5, or a number past the int range, makes the whole parse fail with JsonSyntaxException
     * instead of being rounded or clipped.
     */
    @SerializedName("Maxbookingtime")
    @Expose
    private Integer maxbookingtime;
    /**
     * The key is spelled "MaxbookingtimeForDC" with a lowercase b, while "MaxBookingDays" further
     * down uses a capital B. Each key must arrive exactly as written to be read.
     */
    @SerializedName("MaxbookingtimeForDC")
    @Expose
    private Integer maxbookingtimeForDC;
    /**
     * The AC and DC amounts are separate keys with no rule tying them together. Zero and negative
     * values are stored as sent, because no setter or adapter here checks range.
     */
    @SerializedName("AmountForAC")
    @Expose
    private Integer amountForAC;
    @SerializedName("AmountForDC")
    @Expose
    private Integer amountForDC;
    /**
     * Interval values stay as String. Gson's String handling also accepts a JSON number and keeps
     * its text, so 15 arrives as "15" and 15.0 as "15.0", and any arithmetic needs the reader to
     * parse the value first. This field's name starts with a capital R, unlike its neighbours, but
     * only the key string decides which JSON value fills it.
     */
    @SerializedName("ReleaseIntervalForFailedBookingForBookNowInMins")
    @Expose
    private String ReleaseIntervalForFailedBookingForBookNowInMins;
    @SerializedName("ReleaseIntervalForFailedBookingForQuickChargeInMins")
    @Expose
    private String ReleaseIntervalForFailedBookingForQuickChargeInMins;
    @SerializedName("CorporateInvoice")
    @Expose
    private String corporateInvoice;
    @SerializedName("Invoice")
    @Expose
    private String invoice;
    /**
     * The CSK keys are bound by number alone and carry mixed types: CSK1 is an Integer, CSK2
     * through CSK6 are Boolean, CSK7 and CSK8 are Integer, and CSK9 is a nested object. Each key
     * must arrive as a matching JSON type, because the Integer and Boolean rules above apply field
     * by field.
     */
    @SerializedName("CSK1")
    @Expose
    private Integer cSK1;
    @SerializedName("CSK2")
    @Expose
    private Boolean cSK2;
    @SerializedName("CSK3")
    @Expose
    private Boolean cSK3;
    @SerializedName("CSK4")
    @Expose
    private Boolean cSK4;
    @SerializedName("CSK5")
    @Expose
    private Boolean cSK5;
    @SerializedName("CSK6")
    @Expose
    private Boolean cSK6;
    @SerializedName("CSK7")
    @Expose
    private Integer cSK7;
    @SerializedName("CSK8")
    @Expose
    private Integer cSK8;
    /**
     * Gson builds the nested CSK9 object from the JSON object under this key, using the same
     * reflective rules. When the key is absent or null the reference stays null, so any read
     * through it needs a null check first.
     */
    @SerializedName("CSK9")
    @Expose
    private CSK9 cSK9;
    /**
     * CSK60, CSK61 and CSK46 appear out of numeric order, and their accessors are spelled
     * getcSK60, setcSK61 and so on with a lowercase c, unlike getCSK1. Callers, and anything that
     * finds accessors by name, must use that exact spelling.
     */
    @SerializedName("CSK60")
    @Expose
    private Boolean cSK60;
    @SerializedName("CSK61")
    @Expose
    private Boolean cSK61;
    @SerializedName("CSK46")
    @Expose
    private Boolean cSK46;
    /**
     * Notification is filled from a nested JSON object under the same null rules as CSK9.
     */
    @SerializedName("Notification")
    @Expose
    private Notification notification;
    @SerializedName("ApplicationSettingsID")
    @Expose
    private Integer applicationSettingsID;
    @SerializedName("OrganizationID")
    @Expose
    private Integer organizationID;
    @SerializedName("OrganizationCode")
    @Expose
    private String organizationCode;
    /**
     * This field is typed as Object, so Gson picks the Java type from the JSON token: a string
     * stays a String, a number becomes a Double (7 reads back as 7.0), an object becomes a
     * LinkedTreeMap, an array becomes an ArrayList, and null stays null. Callers must test the
     * runtime type before casting, or a cast to Integer or String can throw ClassCastException.
     */
    @SerializedName("OrganizationSecretKey")
    @Expose
    private Object organizationSecretKey;
    /**
     * DomainName follows the same Object rules, so its runtime type depends on what the payload
     * sends.
     */
    @SerializedName("DomainName")
    @Expose
    private Object domainName;
    /**
     * SoCForAC and SoCForDC arrive under separate keys. Neither is checked against the other or
     * against any range.
     */
    @SerializedName("SoCForAC")
    @Expose
    private Integer soCForAC;
    @SerializedName("SoCForDC")
    @Expose
    private Integer soCForDC;
    @SerializedName("UnitsForAC")
    @Expose
    private Integer unitsForAC;
    @SerializedName("UnitsForDC")
    @Expose
    private Integer unitsForDC;
    @SerializedName("UnlockExpiryTime")
    @Expose
    private Integer unlockExpiryTime;
    @SerializedName("CSK10")
    @Expose
    private Boolean cSK10;
    @SerializedName("CSK11")
    @Expose
    private Boolean cSK11;
    @SerializedName("CSK12")
    @Expose
    private Integer cSK12;
    @SerializedName("CSK13")
    @Expose
    private Boolean cSK13;
    @SerializedName("CSK15")
    @Expose
    private Boolean cSK15;
    @SerializedName("CSK16")
    @Expose
    private Boolean cSK16;
    @SerializedName("CSK17")
    @Expose
    private Boolean cSK17;
    @SerializedName("CSK18")
    @Expose
    private String cSK18;
    @SerializedName("CSK19")
    @Expose
    private String cSK19;
    @SerializedName("CSK20")
    @Expose
    private String cSK20;
    @SerializedName("CSK21")
    @Expose
    private Boolean cSK21;
    @SerializedName("CSK22")
    @Expose
    private Boolean cSK22;
    @SerializedName("CSK23")
    @Expose
    private Boolean cSK23;
    @SerializedName("CSK24")
    @Expose
    private Boolean cSK24;
    @SerializedName("CSK25")
    @Expose
    private Integer cSK25;
    @SerializedName("CSK26")
    @Expose
    private Boolean cSK26;
    @SerializedName("CSK27")
    @Expose
    private Integer cSK27;
    @SerializedName("CSK28")
    @Expose
    private Integer cSK28;
    @SerializedName("CSK29")
    @Expose
    private Boolean cSK29;
    @SerializedName("CSK30")
    @Expose
    private CSK30 cSK30;
    @SerializedName("CSK31")
    @Expose
    private Integer cSK31;
    @SerializedName("CSK32")
    @Expose
    private Boolean cSK32;
    @SerializedName("CSK33")
    @Expose
    private String cSK33;
    @SerializedName("CSK35")
    @Expose
    private Boolean cSK35;
    @SerializedName("BookingTimeRFIDFailure")
    @Expose
    private String bookingTimeRFIDFailure;
    @SerializedName("CanPayPartially")
    @Expose
    private Boolean canPayPartially;
    /**
     * MaxBookingDays is an Integer stored as sent. Zero and negative values pass through, and null
     * means the key was absent.
     */
    @SerializedName("MaxBookingDays")
    @Expose
    private Integer maxBookingDays;
    @SerializedName("AutoExtendBooking")
    @Expose
    private Boolean autoExtendBooking;

    /**
     * The nested SDKSettingsModel is parsed from the object under "SDKSettings". The capitalized
     * field name differs from the other fields' style, but only the key string binds it to the
     * payload.
     */
    @SerializedName("SDKSettings")
    @Expose
    private SDKSettingsModel SDKSettings;


    public SDKSettingsModel getSDKSettings() {
        return SDKSettings;
    }

    /**
     * Setters assign without validation or copying. A passed object is stored by reference, so
     * later changes to that object show through this model, and passing null returns the field to
     * the same state as an absent key.
     */
    public void setSDKSettings(SDKSettingsModel SDKSettings) {
        this.SDKSettings = SDKSettings;
    }

    public Boolean getcSK60() {
        return cSK60;
    }

    public void setcSK60(Boolean cSK60) {
        this.cSK60 = cSK60;
    }

    public Boolean getcSK61() {
        return cSK61;
    }

    public void setcSK61(Boolean cSK61) {
        this.cSK61 = cSK61;
    }

    public Boolean getcSK46() {
        return cSK46;
    }

    public void setcSK46(Boolean cSK46) {
        this.cSK46 = cSK46;
    }

    public String getMAILFROM() {
        return mAILFROM;
    }

    public void setMAILFROM(String mAILFROM) {
        this.mAILFROM = mAILFROM;
    }

    public String getMAILBASEURL() {
        return mAILBASEURL;
    }

    public void setMAILBASEURL(String mAILBASEURL) {
        this.mAILBASEURL = mAILBASEURL;
    }

    public String getEMAILDISPLAYNAME() {
        return eMAILDISPLAYNAME;
    }

    public void setEMAILDISPLAYNAME(String eMAILDISPLAYNAME) {
        this.eMAILDISPLAYNAME = eMAILDISPLAYNAME;
    }

    public Boolean getTriggerMessage() {
        return triggerMessage;
    }

    public void setTriggerMessage(Boolean triggerMessage) {
        this.triggerMessage = triggerMessage;
    }

    public Boolean getIsTriggerMessage() {
        return isTriggerMessage;
    }

    public void setIsTriggerMessage(Boolean isTriggerMessage) {
        this.isTriggerMessage = isTriggerMessage;
    }

    public String getMobileInvoice() {
        return mobileInvoice;
    }

    public void setMobileInvoice(String mobileInvoice) {
        this.mobileInvoice = mobileInvoice;
    }

    public String getMobileCorporateInvoice() {
        return mobileCorporateInvoice;
    }

    public void setMobileCorporateInvoice(String mobileCorporateInvoice) {
        this.mobileCorporateInvoice = mobileCorporateInvoice;
    }

    public String getSmsSenderId() {
        return smsSenderId;
    }

    public void setSmsSenderId(String smsSenderId) {
        this.smsSenderId = smsSenderId;
    }

    public Boolean getEnableBookingFee() {
        return enableBookingFee;
    }

    public void setEnableBookingFee(Boolean enableBookingFee) {
        this.enableBookingFee = enableBookingFee;
    }

    public Boolean getIsPayLaterBookingAmount() {
        return isPayLaterBookingAmount;
    }

    public void setIsPayLaterBookingAmount(Boolean isPayLaterBookingAmount) {
        this.isPayLaterBookingAmount = isPayLaterBookingAmount;
    }

    public Boolean getIsCorporateUserToBeAuthorized() {
        return isCorporateUserToBeAuthorized;
    }

    public void setIsCorporateUserToBeAuthorized(Boolean isCorporateUserToBeAuthorized) {
        this.isCorporateUserToBeAuthorized = isCorporateUserToBeAuthorized;
    }

    public Integer getMaxbookingtime() {
        return maxbookingtime;
    }

    public void setMaxbookingtime(Integer maxbookingtime) {
        this.maxbookingtime = maxbookingtime;
    }

    public Integer getMaxbookingtimeForDC() {
        return maxbookingtimeForDC;
    }

    public void setMaxbookingtimeForDC(Integer maxbookingtimeForDC) {
        this.maxbookingtimeForDC = maxbookingtimeForDC;
    }

    public Integer getAmountForAC() {
        return amountForAC;
    }

    public void setAmountForAC(Integer amountForAC) {
        this.amountForAC = amountForAC;
    }

    public Integer getAmountForDC() {
        return amountForDC;
    }

    public void setAmountForDC(Integer amountForDC) {
        this.amountForDC = amountForDC;
    }

    public String getReleaseIntervalForFailedBookingForBookNowInMins() {
        return ReleaseIntervalForFailedBookingForBookNowInMins;
    }

    public void setReleaseIntervalForFailedBookingForBookNowInMins(String ReleaseIntervalForFailedBookingForBookNowInMins) {
        this.ReleaseIntervalForFailedBookingForBookNowInMins = ReleaseIntervalForFailedBookingForBookNowInMins;
    }

    public String getReleaseIntervalForFailedBookingForQuickChargeInMins() {
        return ReleaseIntervalForFailedBookingForQuickChargeInMins;
    }

    public void setReleaseIntervalForFailedBookingForQuickChargeInMins(String ReleaseIntervalForFailedBookingForQuickChargeInMins) {
        this.ReleaseIntervalForFailedBookingForQuickChargeInMins = ReleaseIntervalForFailedBookingForQuickChargeInMins;
    }

    public String getCorporateInvoice() {
        return corporateInvoice;
    }

    public void setCorporateInvoice(String corporateInvoice) {
        this.corporateInvoice = corporateInvoice;
    }

    public String getInvoice() {
        return invoice;
    }

    public void setInvoice(String invoice) {
        this.invoice = invoice;
    }

    public Integer getCSK1() {
        return cSK1;
    }

    public void setCSK1(Integer cSK1) {
        this.cSK1 = cSK1;
    }

    public Boolean getCSK2() {
        return cSK2;
    }

    public void setCSK2(Boolean cSK2) {
        this.cSK2 = cSK2;
    }

    public Boolean getCSK3() {
        return cSK3;
    }

    public void setCSK3(Boolean cSK3) {
        this.cSK3 = cSK3;
    }

    public Boolean getCSK4() {
        return cSK4;
    }

    public void setCSK4(Boolean cSK4) {
        this.cSK4 = cSK4;
    }

    public Boolean getCSK5() {
        return cSK5;
    }

    public void setCSK5(Boolean cSK5) {
        this.cSK5 = cSK5;
    }

    public Boolean getCSK6() {
        return cSK6;
    }

    public void setCSK6(Boolean cSK6) {
        this.cSK6 = cSK6;
    }

    public Integer getCSK7() {
        return cSK7;
    }

    public void setCSK7(Integer cSK7) {
        this.cSK7 = cSK7;
    }

    public Integer getCSK8() {
        return cSK8;
    }

    public void setCSK8(Integer cSK8) {
        this.cSK8 = cSK8;
    }

    public CSK9 getCSK9() {
        return cSK9;
    }

    public void setCSK9(CSK9 cSK9) {
        this.cSK9 = cSK9;
    }

    public Notification getNotification() {
        return notification;
    }

    public void setNotification(Notification notification) {
        this.notification = notification;
    }

    public Integer getApplicationSettingsID() {
        return applicationSettingsID;
    }

    public void setApplicationSettingsID(Integer applicationSettingsID) {
        this.applicationSettingsID = applicationSettingsID;
    }

    public Integer getOrganizationID() {
        return organizationID;
    }

    public void setOrganizationID(Integer organizationID) {
        this.organizationID = organizationID;
    }

    public String getOrganizationCode() {
        return organizationCode;
    }

    public void setOrganizationCode(String organizationCode) {
        this.organizationCode = organizationCode;
    }

    /**
     * Returns whatever runtime type Gson picked for the key, for example a Double rather than an
     * Integer for a numeric value.
     */
    public Object getOrganizationSecretKey() {
        return organizationSecretKey;
    }

    public void setOrganizationSecretKey(Object organizationSecretKey) {
        this.organizationSecretKey = organizationSecretKey;
    }

    public Object getDomainName() {
        return domainName;
    }

    public void setDomainName(Object domainName) {
        this.domainName = domainName;
    }

    public Integer getSoCForAC() {
        return soCForAC;
    }

    public void setSoCForAC(Integer soCForAC) {
        this.soCForAC = soCForAC;
    }

    public Integer getSoCForDC() {
        return soCForDC;
    }

    public void setSoCForDC(Integer soCForDC) {
        this.soCForDC = soCForDC;
    }

    public Integer getUnitsForAC() {
        return unitsForAC;
    }

    public void setUnitsForAC(Integer unitsForAC) {
        this.unitsForAC = unitsForAC;
    }

    public Integer getUnitsForDC() {
        return unitsForDC;
    }

    public void setUnitsForDC(Integer unitsForDC) {
        this.unitsForDC = unitsForDC;
    }

    public Integer getUnlockExpiryTime() {
        return unlockExpiryTime;
    }

    public void setUnlockExpiryTime(Integer unlockExpiryTime) {
        this.unlockExpiryTime = unlockExpiryTime;
    }

    public Boolean getCSK10() {
        return cSK10;
    }

    public void setCSK10(Boolean cSK10) {
        this.cSK10 = cSK10;
    }

    public Boolean getCSK11() {
        return cSK11;
    }

    public void setCSK11(Boolean cSK11) {
        this.cSK11 = cSK11;
    }

    public Integer getCSK12() {
        return cSK12;
    }

    public void setCSK12(Integer cSK12) {
        this.cSK12 = cSK12;
    }

    public Boolean getCSK13() {
        return cSK13;
    }

    public void setCSK13(Boolean cSK13) {
        this.cSK13 = cSK13;
    }

    public Boolean getCSK15() {
        return cSK15;
    }

    public void setCSK15(Boolean cSK15) {
        this.cSK15 = cSK15;
    }

    public Boolean getCSK16() {
        return cSK16;
    }

    public void setCSK16(Boolean cSK16) {
        this.cSK16 = cSK16;
    }

    public Boolean getCSK17() {
        return cSK17;
    }

    public void setCSK17(Boolean cSK17) {
        this.cSK17 = cSK17;
    }

    public String getCSK18() {
        return cSK18;
    }

    public void setCSK18(String cSK18) {
        this.cSK18 = cSK18;
    }

    public String getCSK19() {
        return cSK19;
    }

    public void setCSK19(String cSK19) {
        this.cSK19 = cSK19;
    }

    public String getCSK20() {
        return cSK20;
    }

    public void setCSK20(String cSK20) {
        this.cSK20 = cSK20;
    }

    public Boolean getCSK21() {
        return cSK21;
    }

    public void setCSK21(Boolean cSK21) {
        this.cSK21 = cSK21;
    }

    public Boolean getCSK22() {
        return cSK22;
    }

    public void setCSK22(Boolean cSK22) {
        this.cSK22 = cSK22;
    }

    public Boolean getCSK23() {
        return cSK23;
    }

    public void setCSK23(Boolean cSK23) {
        this.cSK23 = cSK23;
    }

    public Boolean getCSK24() {
        return cSK24;
    }

    public void setCSK24(Boolean cSK24) {
        this.cSK24 = cSK24;
    }

    public Integer getCSK25() {
        return cSK25;
    }

    public void setCSK25(Integer cSK25) {
        this.cSK25 = cSK25;
    }

    public Boolean getCSK26() {
        return cSK26;
    }

    public void setCSK26(Boolean cSK26) {
        this.cSK26 = cSK26;
    }

    public Integer getCSK27() {
        return cSK27;
    }

    public void setCSK27(Integer cSK27) {
        this.cSK27 = cSK27;
    }

    public Integer getCSK28() {
        return cSK28;
    }

    public void setCSK28(Integer cSK28) {
        this.cSK28 = cSK28;
    }

    public Boolean getCSK29() {
        return cSK29;
    }

    public void setCSK29(Boolean cSK29) {
        this.cSK29 = cSK29;
    }

    public CSK30 getCSK30() {
        return cSK30;
    }

    public void setCSK30(CSK30 cSK30) {
        this.cSK30 = cSK30;
    }

    public Integer getCSK31() {
        return cSK31;
    }

    public void setCSK31(Integer cSK31) {
        this.cSK31 = cSK31;
    }

    public Boolean getCSK32() {
        return cSK32;
    }

    public void setCSK32(Boolean cSK32) {
        this.cSK32 = cSK32;
    }

    public String getCSK33() {
        return cSK33;
    }

    public void setCSK33(String cSK33) {
        this.cSK33 = cSK33;
    }

    /**
     * This accessor is also spelled with a lowercase c, unlike the neighbouring getCSK33, so it
     * must be called exactly as written.
     */
    public Boolean getcSK35() {
        return cSK35;
    }

    public void setcSK35(Boolean cSK35) {
        this.cSK35 = cSK35;
    }

    public String getBookingTimeRFIDFailure() {
        return bookingTimeRFIDFailure;
    }

    public void setBookingTimeRFIDFailure(String bookingTimeRFIDFailure) {
        this.bookingTimeRFIDFailure = bookingTimeRFIDFailure;
    }

    public Boolean getCanPayPartially() {
        return canPayPartially;
    }

    public void setCanPayPartially(Boolean canPayPartially) {
        this.canPayPartially = canPayPartially;
    }

    public Integer getMaxBookingDays() {
        return maxBookingDays;
    }

    public void setMaxBookingDays(Integer maxBookingDays) {
        this.maxBookingDays = maxBookingDays;
    }

    public Boolean getAutoExtendBooking() {
        return autoExtendBooking;
    }

    public void setAutoExtendBooking(Boolean autoExtendBooking) {
        this.autoExtendBooking = autoExtendBooking;
    }

    /**
     * Returns null for every instance, so anything that identifies models through the Model
     * interface gets no key from this class. The stored ApplicationSettingsID is available only
     * through getApplicationSettingsID.
     */
    @Override
    public Integer getID() {
        return null;
    }


}
