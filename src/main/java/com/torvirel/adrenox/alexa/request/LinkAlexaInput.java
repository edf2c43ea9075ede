package com.torvirel.adrenox.alexa.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the Alexa account-link call: the authorisation code the Alexa sign-in page returned.
 */
public class LinkAlexaInput {

    @SerializedName("code")
    @Expose
    private String code;

    public LinkAlexaInput(String code) {
        this.code = code;
    }
}
