/*
 * Gson-mapped holder for a transaction's status and reference id, read from the JSON keys "status"
 * and "txnRefId". @Expose only matters if Gson is built to exclude fields that lack it. Renaming a
 * field does not change the key it maps to.
 */
package com.torvirel.adrenox.tollchargeassist.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Transaction {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("txnRefId")
    @Expose
    private String txnRefId;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTxnRefId() {
        return txnRefId;
    }

    public void setTxnRefId(String txnRefId) {
        this.txnRefId = txnRefId;
    }

}
