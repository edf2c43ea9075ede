/*
 * Gson response model: status comes from "statusCode" and url from "dataModel", an object holding
 * a url.
 */
package com.torvirel.adrenox.sharecarlocation.models;

import com.google.gson.annotations.SerializedName;

public class ShareLocationResponseDao {
    @SerializedName("statusCode")
    public Integer status;
    @SerializedName("dataModel")
    public LocationInput url;
}
