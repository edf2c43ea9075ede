/*
 * Request body for PIN verification, holding a mobile number and a PIN as strings; the PIN
 * accessors are named getPinNumber and setPinNumber but read and write the field pin.
 */
package com.torvirel.adrenox.common.pinvalidation.models;

public class PinProtectionModel {
    String mobileNumber;
    String pin;

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getPinNumber() {
        return pin;
    }

    public void setPinNumber(String pinNumber) {
        this.pin = pinNumber;
    }
}
