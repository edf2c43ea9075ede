/*
 * One name and value pair sent in a bill fetch, set once through the constructor and serialised by
 * Gson as paramName and paramValue.
 */
package com.torvirel.adrenox.tollchargeassist.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One input value of a bill fetch.
 */
public class Input {

    @SerializedName("paramName")
    @Expose
    private String paramName;

    @SerializedName("paramValue")
    @Expose
    private String paramValue;

    public Input(String paramName, String paramValue) {
        this.paramName = paramName;
        this.paramValue = paramValue;
    }
}
