/*
 * Holds the biller's answer for a fetched bill, as Gson reads it: the amount, the customer name
 * and the due date.
 */
package com.torvirel.adrenox.tollchargeassist.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BillerResponse {

    /**
     * billAmount is a boxed Integer and stays null when its key is missing, so unboxing it into an
     * int without a check throws NullPointerException. dueDate stays an unparsed string.
     */
    @SerializedName("billAmount")
    @Expose
    private Integer billAmount;
    @SerializedName("customerName")
    @Expose
    private String customerName;
    @SerializedName("dueDate")
    @Expose
    private String dueDate;

    public Integer getBillAmount() {
        return billAmount;
    }

    public void setBillAmount(Integer billAmount) {
        this.billAmount = billAmount;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getDueDate() {
        return dueDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

}
