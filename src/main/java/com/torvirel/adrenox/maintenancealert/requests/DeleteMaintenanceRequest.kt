/*
 * Carries the single alert id that names which maintenance alert to delete.
 */
package com.torvirel.adrenox.maintenancealert.requests

data class DeleteMaintenanceRequest(
    var alertId: String
)
