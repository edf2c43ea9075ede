/*
 * Holds the result of applying a discount or promo to a booking amount. It carries the booking
 * amount, the discount value, the recomputed tax and total, a validity date, an error code, and
 * the charging and transaction-fee discounts. Gson fills the fields, and the accessors pass them
 * through unchanged. Amounts are Strings except the two discounts, which are Doubles. getID always
 * returns null.
 */
package com.torbebex.electreefilib.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torbebex.electreefilib.interfaces.Model;

@Keep
public class DiscountModel implements Model {
    /**
     * These fields have no access modifier, so other classes in this package can read and write
     * them directly and skip the setters. The null initializers are the same as Java's default.
     */
    @Expose
    @SerializedName("DiscountId")
    String discountId = null;
    @Expose
    @SerializedName("BookingAmount")
    String bookingAmount = null;
    /**
     * Primitive boolean, so a missing "IsChargePass" reads as false.
     */
    @Expose
    @SerializedName("IsChargePass")
    private boolean IsChargePass;
    /**
     * DiscountValue, ActualTax and ActualTotalAmount are Strings. Gson keeps a JSON number given
     * for them as its text, so callers must parse the value and handle null before doing
     * arithmetic.
     */
    @Expose
    @SerializedName("DiscountValue")
    String discountValue = null;
    @Expose
    @SerializedName("ActualTax")
    String actualTax = null;
    @Expose
    @SerializedName("ActualTotalAmount")
    String actualTotalAmount = null;
    @Expose
    @SerializedName("ValidityDate")
    String validityDate = null;

    /**
     * Boxed Integer that stays null when the key is absent, so a null value and a particular code
     * value can be told apart.
     */
    @Expose
    @SerializedName("PromoErrorCode")
    Integer promoErrorCode;

    @Expose
    @SerializedName("ChargingDiscount")
    private Double chargingDiscount;

    /**
     * May return null when the key was missing. Unboxing the result throws NullPointerException.
     */
    public Double getTransactionFeeDiscount() {
        return TransactionFeeDiscount;
    }

    public void setTransactionFeeDiscount(Double transactionFeeDiscount) {
        TransactionFeeDiscount = transactionFeeDiscount;
    }

    @Expose
    @SerializedName("TransactionFeeDiscount")
    private Double TransactionFeeDiscount;
    /**
     * The charging discount is a Double, unlike DiscountValue, so it needs no string parsing but
     * may still be null.
     */
    public Double getChargingDiscount() {
        return chargingDiscount;
    }

    public void setChargingDiscount(Double chargingDiscount) {
        this.chargingDiscount = chargingDiscount;
    }

    public Integer getPromoErrorCode() {
        return promoErrorCode;
    }

    public void setPromoErrorCode(Integer promoErrorCode) {
        this.promoErrorCode = promoErrorCode;
    }

    public String getValidityDate() {
        return validityDate;
    }

    public void setValidityDate(String validityDate) {
        this.validityDate = validityDate;
    }

    public String getActualTotalAmount() {
        return actualTotalAmount;
    }

    public void setActualTotalAmount(String actualTotalAmount) {
        this.actualTotalAmount = actualTotalAmount;
    }

    public String getActualTax() {
        return actualTax;
    }

    public void setActualTax(String actualTax) {
        this.actualTax = actualTax;
    }

    public boolean isChargePass() {
        return IsChargePass;
    }

    public void setChargePass(boolean chargePass) {
        IsChargePass = chargePass;
    }

    public String getDiscountValue() {
        return discountValue;
    }

    public void setDiscountValue(String discountValue) {
        this.discountValue = discountValue;
    }

    public String getBookingAmount() {
        return bookingAmount;
    }

    public void setBookingAmount(String bookingAmount) {
        this.bookingAmount = bookingAmount;
    }

    public String getDiscountId() {
        return discountId;
    }

    public void setDiscountId(String discountId) {
        this.discountId = discountId;
    }

    /**
     * Returns null for every instance.
     */
    @Override
    public Integer getID() {
        return null;
    }
}
