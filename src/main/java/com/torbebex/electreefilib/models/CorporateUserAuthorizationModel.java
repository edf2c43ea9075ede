/*
 * Carries the data for confirming a corporate user with a one-time code: the organization, mobile
 * number, code, booking and expiry, plus the server's verdict. Gson fills the private,
 * @Expose-marked fields, and the getters and setters pass them through unchanged. Expiry values
 * stay as text, and getID always returns null.
 */
package com.torbebex.electreefilib.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torbebex.electreefilib.interfaces.Model;

@Keep
public class CorporateUserAuthorizationModel implements Model {

    /**
     * OrganizationId and BookingId are Strings here, so numeric JSON values arrive as their text.
     */
    @Expose
    @SerializedName("OrganizationId")
    private String organizationId;
    @Expose
    @SerializedName("MobileNo")
    private String mobileNo;
    /**
     * Stored as a String, so a code with leading zeros such as "0421" keeps them, which an int
     * field would not.
     */
    @Expose
    @SerializedName("OTP")
    private String oTP;
    @Expose
    @SerializedName("BookingId")
    private String bookingId;
    /**
     * The expiry comes as two separate raw strings and neither is parsed here. Any comparison
     * against the current time must parse one of them first.
     */
    @Expose
    @SerializedName("ExpiryDateTime")
    private String expiryDateTime;
    @Expose
    @SerializedName("ExpiryDateTimeString")
    private String expiryDateTimeString;
    /**
     * Declared as Object, so Gson yields a String, map, list, Double or Boolean depending on the
     * JSON. Callers must check the type before casting.
     */
    @Expose
    @SerializedName("OTPVerificationText")
    private Object oTPVerificationText;
    /**
     * Boxed Boolean: null means the key was absent, which is different from an explicit false.
     */
    @Expose
    @SerializedName("OTPVerificationStatus")
    private Boolean oTPVerificationStatus;

    public String getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getOTP() {
        return oTP;
    }

    public void setOTP(String oTP) {
        this.oTP = oTP;
    }

    public String getBookingId() {
        return bookingId;
    }

    public void setBookingId(String bookingId) {
        this.bookingId = bookingId;
    }

    public String getExpiryDateTime() {
        return expiryDateTime;
    }

    public void setExpiryDateTime(String expiryDateTime) {
        this.expiryDateTime = expiryDateTime;
    }

    public String getExpiryDateTimeString() {
        return expiryDateTimeString;
    }

    public void setExpiryDateTimeString(String expiryDateTimeString) {
        this.expiryDateTimeString = expiryDateTimeString;
    }

    public Object getOTPVerificationText() {
        return oTPVerificationText;
    }

    public void setOTPVerificationText(Object oTPVerificationText) {
        this.oTPVerificationText = oTPVerificationText;
    }

    public Boolean getOTPVerificationStatus() {
        return oTPVerificationStatus;
    }

    public void setOTPVerificationStatus(Boolean oTPVerificationStatus) {
        this.oTPVerificationStatus = oTPVerificationStatus;
    }

    /**
     * Returns null for every instance.
     */
    @Override
    public Integer getID() {
        return null;
    }
}
