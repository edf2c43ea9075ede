/*
 * One maintenance alert item as received in the list reply. Gson maps it through the
 * SerializedName keys, and the same type is also sent back by the update call.
 */
package com.torvirel.adrenox.maintenancealert.response

import com.google.gson.annotations.SerializedName

/**
 * Only changedAt and changedOn are nullable, and only enabled is mutable, so toggling an alert
 * changes this object in place.
 */
data class MaintenanceAlertListDataModel(
    @SerializedName("maintenanceType")
    val maintenanceType: String,
    @SerializedName("changedAt")
    val changedAt: String?,
    @SerializedName("changedOn")
    val changedOn: String?,
    @SerializedName("serviceKm")
    val serviceKm: String,
    @SerializedName("servicePeriod")
    val servicePeriod: String,
    @SerializedName("vin")
    val vin: String,
    @SerializedName("vehicleId")
    val vehicleId: String,
    @SerializedName("enabled")
    var enabled: Boolean,
    @SerializedName("din")
    val din: String,
    @SerializedName("alertId")
    val alertId: String,
    @SerializedName("changedOnOptional")
    val changedOnOptional: Boolean
)
