package com.torvirel.adrenox.tollchargeassist.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The reply data of the input validation.
 */
public class DataForValidateUserInput {

    @SerializedName("valid")
    @Expose
    private Boolean valid;
}
