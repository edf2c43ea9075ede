package com.torvirel.adrenox.maintenancealert.requests

import com.google.gson.annotations.SerializedName

/**
 * @property enabled must be boolean only
 */
data class MaintenancePostRequest
(
    @SerializedName("maintenanceType")
    val maintenanceType: String,
    @SerializedName("changedAt")
    val changedAt: String?,
    @SerializedName("changedOn")
    val changedOn: String?,
    @SerializedName("serviceKm")
    val serviceKm: String,
    @SerializedName("enabled")
    val enabled: Boolean,
    @SerializedName("servicePeriod")
    val servicePeriod: String,
    @SerializedName("vin")
    val vin: String,
)
