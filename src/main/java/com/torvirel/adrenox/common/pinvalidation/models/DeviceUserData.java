/*
 * Plain mutable holder for three integers, a PIN number, a user and a vin, read and written
 * through getters and setters with no validation.
 */
package com.torvirel.adrenox.common.pinvalidation.models;

public class DeviceUserData {
    int pinNumber;
    int user;
    int vin;

    public int getPinNumber() {
        return pinNumber;
    }

    public void setPinNumber(int pinNumber) {
        this.pinNumber = pinNumber;
    }

    public int getVin() {
        return vin;
    }

    public void setVin(int vin) {
        this.vin = vin;
    }

    public int getUser() {
        return user;
    }

    public void setUser(int user) {
        this.user = user;
    }
}
