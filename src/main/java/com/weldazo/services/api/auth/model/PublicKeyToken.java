package com.weldazo.services.api.auth.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PublicKeyToken {
    @SerializedName("expiresOn")
    @Expose
    private long expiresOn;
    @SerializedName("publicKey")
    @Expose
    private String publicKey;

    /**
     * Use method is to get expiration time of vector tile map public key
     *
     * @return Vector tile public key expiration time
     */
    public long getExpiresOn() {
        return expiresOn;
    }

    /**
     * Use method is to get vector tile public key
     *
     * @return Vector tile public key
     */
    public String getPublicKey() {
        return publicKey;
    }

    public void setExpiresOn(long expiresOn) {
        this.expiresOn = expiresOn;
    }

    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
    }
}
