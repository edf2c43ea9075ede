/*
 * Holds one registration setting: a key, plus boxed flags for whether it is shown and whether it
 * is mandatory, bound to the JSON names key, Show and Mandatory.
 */
package com.torbebex.electreefilib.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torbebex.electreefilib.interfaces.Model;

@Keep
public class RegistrationMandatorySetting implements Model {
    @SerializedName("key")
    @Expose
    private String key;
    /**
     * Boxed Boolean that is null when its key is absent, so check it for null before unboxing.
     */
    @SerializedName("Show")
    @Expose
    private Boolean show;
    @SerializedName("Mandatory")
    @Expose
    private Boolean mandatory;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public Boolean getShow() {
        return show;
    }

    public void setShow(Boolean show) {
        this.show = show;
    }

    public Boolean getMandatory() {
        return mandatory;
    }

    public void setMandatory(Boolean mandatory) {
        this.mandatory = mandatory;
    }

    @Override
    public Integer getID() {
        return null;
    }
}
