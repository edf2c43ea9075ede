package com.evtetro.sdk.maps.auth.model;

import com.google.gson.annotations.SerializedName;

/**
 * The vector map's public key and when it expires.
 */
public class PublicKeyToken {

    @SerializedName("expiresOn")
    private long expiresOn;
    @SerializedName("publicKey")
    private String publicKey;

    public long getExpiresOn() {
        return expiresOn;
    }

    public String getPublicKey() {
        return publicKey;
    }
}
