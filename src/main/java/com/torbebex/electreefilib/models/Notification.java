/*
 * Wraps a single nullable flag read from the JSON key EmailND4, with a getter and setter and no
 * identifier.
 */
package com.torbebex.electreefilib.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torbebex.electreefilib.interfaces.Model;

@Keep
public class Notification implements Model {

    /**
     * Being a boxed Boolean, the flag is null when the key is absent, which is distinct from
     * false.
     */
    @Expose
    @SerializedName("EmailND4")
    private Boolean emailND4;

    /**
     * 
     * @return
     *     The emailND4
     */
    public Boolean getEmailND4() {
        return emailND4;
    }

    /**
     * 
     * @param emailND4
     *     The EmailND4
     */
    public void setEmailND4(Boolean emailND4) {
        this.emailND4 = emailND4;
    }

    @Override
    public Integer getID() {
        return null;
    }
}
