/*
 * Gson request body for sharing the car location, with every value, counts included, held as a
 * string.
 */
package com.torvirel.adrenox.sharecarlocation.models;

import com.google.gson.annotations.SerializedName;

public class ShareCarLocationInput {
    @SerializedName("vin")
    public String vin;
    @SerializedName("mobileNumbers")
    public String mobileNumbers;
    /**
     * The Java name differs from the JSON key, so this value is sent as "duration".
     */
    @SerializedName("duration")
    public String timeLimit;
    @SerializedName("shareUrlCount")
    public String shareUrlCount;
}
