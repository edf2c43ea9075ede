/*
 * Carries a single invoice link string bound to the InvoiceLink JSON key, and returns null from
 * getID because it has no id.
 */
package com.torbebex.electreefilib.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.torbebex.electreefilib.interfaces.Model;

@Keep
public class SDKInvoiceModel implements Model {

    @SerializedName("InvoiceLink")
    private String InvoiceLink;

    public String getInvoiceLink() {
        return InvoiceLink;
    }

    public void setInvoiceLink(String invoiceLink) {
        InvoiceLink = invoiceLink;
    }

    @Override
    public Integer getID() {
        return null;
    }
}
