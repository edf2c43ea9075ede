/*
 * Holds five monetary amounts as public double fields, each with a plain getter and setter and no
 * computation between them. getID always returns null, so this model exposes no identifier through
 * Model. @Keep keeps the class and its members from being removed or renamed when the app is
 * shrunk.
 */
package com.torbebex.electreefilib.models;

import androidx.annotation.Keep;

import com.torbebex.electreefilib.interfaces.Model;

@Keep
public class TaxBeforeChargingModel implements Model {
    /**
     * All five are primitives, so an amount that is never set reads as 0.0, never null. Code may
     * use the public fields directly, bypassing the setters.
     */
    public double ActualTotalAmount, ChargingFee, ParkingAmount, ActualTax, BookingTax;

    public double getActualTotalAmount() {
        return ActualTotalAmount;
    }

    public double getChargingFee() {
        return ChargingFee;
    }

    public double getParkingAmount() {
        return ParkingAmount;
    }

    public double getActualTax() {
        return ActualTax;
    }

    public double getBookingTax() {
        return BookingTax;
    }

    public void setActualTotalAmount(double actualTotalAmount) {
        ActualTotalAmount = actualTotalAmount;
    }

    public void setChargingFee(double chargingFee) {
        ChargingFee = chargingFee;
    }

    public void setParkingAmount(double parkingAmount) {
        ParkingAmount = parkingAmount;
    }

    public void setActualTax(double actualTax) {
        ActualTax = actualTax;
    }

    public void setBookingTax(double bookingTax) {
        BookingTax = bookingTax;
    }

    @Override
    public Integer getID() {
        return null;
    }
}
