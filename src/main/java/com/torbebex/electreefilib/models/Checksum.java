package com.torbebex.electreefilib.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * The server-signed Paytm checksum for an order, with the merchant id it was made for.
 */
@Keep
public class Checksum {
    @SerializedName("CHECKSUMHASH")
    private String checksumHash;
    @SerializedName("MID")
    private String mId;

    public String getChecksumHash() {
        return checksumHash;
    }

    public String getmId() {
        return mId;
    }
}
