/*
 * Holds the single URL string that Gson reads from the key spelled IntiatePaymentURL. Only that
 * exact spelling fills the field, and the value is returned unchecked.
 */
package com.torbebex.electreefilib.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.torbebex.electreefilib.interfaces.Model;

@Keep
public class BillDeskTwoModel implements Model {
    @SerializedName("IntiatePaymentURL")
    private String IntiatePaymentURL;

    @Override
    public Integer getID() {
        return null;
    }

    public String getIntiatePaymentURL() {
        return IntiatePaymentURL;
    }

    public void setIntiatePaymentURL(String intiatePaymentURL) {
        IntiatePaymentURL = intiatePaymentURL;
    }
}
