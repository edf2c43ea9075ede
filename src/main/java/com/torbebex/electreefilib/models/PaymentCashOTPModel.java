/*
 * Bundles a booking id, a filter key, an organization id and a payment value into one object,
 * which Gson maps to JSON by the keys in @SerializedName. All four fields carry @Expose, so they
 * are kept even by a Gson instance set to skip unannotated fields.
 */
package com.torbebex.electreefilib.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class PaymentCashOTPModel {

    @Expose
    @SerializedName("BookingId")
    private Integer bookingId;
    @Expose
    @SerializedName("FilterKey")
    private String filterKey;
    /**
     * A primitive long, so it reads 0 until it is set, whereas the boxed bookingId stays null
     * while unset.
     */
    @Expose
    @SerializedName("OrganizationId")
    private long organizationId;
    @Expose
    @SerializedName("PaymentMade")
    private String paymentMade;

    public Integer getBookingId() {
        return bookingId;
    }

    public void setBookingId(Integer bookingId) {
        this.bookingId = bookingId;
    }

    public String getFilterKey() {
        return filterKey;
    }

    public void setFilterKey(String filterKey) {
        this.filterKey = filterKey;
    }

    public long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(long organizationId) {
        this.organizationId = organizationId;
    }

    public String getPaymentMade() {
        return paymentMade;
    }

    public void setPaymentMade(String paymentMade) {
        this.paymentMade = paymentMade;
    }
}
