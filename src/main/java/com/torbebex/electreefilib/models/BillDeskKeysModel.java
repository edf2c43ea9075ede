/*
 * Holds three key strings that Gson reads from JSON, each filled only when the JSON carries the
 * matching capitalised key, with plain getters and setters and no checks on the values.
 */
package com.torbebex.electreefilib.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.torbebex.electreefilib.interfaces.Model;

@Keep
public class BillDeskKeysModel implements Model {

    @SerializedName("SecurityID")
    private String SecurityID;

    @SerializedName("Checksumkey")
    private String Checksumkey;

    @SerializedName("MerchantID")
    private String MerchantID;


    /**
     * Returns null; the object carries no numeric ID.
     */
    @Override
    public Integer getID() {
        return null;
    }

    public String getChecksumkey() {
        return Checksumkey;
    }

    public String getMerchantID() {
        return MerchantID;
    }

    public String getSecurityID() {
        return SecurityID;
    }

    /**
     * The fields start with capitals, so the setters assign them without this, and the lowercase
     * parameter never shadows the field.
     */
    public void setChecksumkey(String checksumkey) {
        Checksumkey = checksumkey;
    }

    public void setMerchantID(String merchantID) {
        MerchantID = merchantID;
    }

    public void setSecurityID(String securityID) {
        SecurityID = securityID;
    }
}
