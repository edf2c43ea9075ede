/*
 * String keys for maintenance-alert fields such as vehicle, service interval, alert id and change
 * time. Each property is a getter that returns the same literal on every read.
 */
package com.torvirel.adrenox.maintenancealert.utils

object Constants {

    val CHANGED_ON: String
        get() = "changedOn"

    val CHANGED_AT: String
        get() = "changedAt"

    val VIN: String
        get() = "vin"

    val VEHICLE_ID: String
        get() = "vehicleId"

    val SERVICE_KM: String
        get() = "serviceKm"

    val SERVICE_PERIOD: String
        get() = "servicePeriod"

    val MAINTENANCE_TYPE: String
        get() = "maintenanceType"

    val ENABLED: String
        get() = "enabled"

    val ALERT_ID: String
        get() = "alertId"

    val DIN: String
        get() = "din"

    /**
     * Yields the key "hasExtra", not one spelled like the property name.
     */
    val HAS_UPDATE: String
        get() = "hasExtra"
}
