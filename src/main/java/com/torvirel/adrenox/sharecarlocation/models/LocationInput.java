/*
 * Gson model holding one value, url, read from the JSON key "url".
 */
package com.torvirel.adrenox.sharecarlocation.models;

import com.google.gson.annotations.SerializedName;

public class LocationInput {
    @SerializedName("url")
    public String url;
}
