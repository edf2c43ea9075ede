package com.torvirel.adrenox.tollchargeassist.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Reply to the UPI bank handle list call.
 */
public class BankHandleResponse {

    @SerializedName("data")
    @Expose
    private List<DatumBankHandle> data;
}
