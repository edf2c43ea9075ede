/*
 * Holds the "billers" array of a reply as a list of Biller; getBillers returns null when the key
 * is absent.
 */
package com.torvirel.adrenox.tollchargeassist.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The FASTag issuers (billers) on offer.
 */
public class BillersData {

    @SerializedName("billers")
    @Expose
    private List<Biller> billers;

    public List<Biller> getBillers() {
        return billers;
    }
}
