/*
 * Gson model for a latitude/longitude pair; every field has a default, so absent keys stay 0.0.
 */
package com.torvirel.adrenox.electreefiSdk.model

import com.google.gson.annotations.SerializedName

data class GetMahindraLatLong(
    @SerializedName("latitude")
    val latitude: Double = 0.00,
    @SerializedName("longitude")
    val longitude: Double = 0.00
)
