/*
 * Callback contract handed through the repository to the API client: each maintenance alert
 * operation has its own success method, and all of them share one failure method.
 */
package com.torvirel.adrenox.maintenancealert.callbacks

import com.torvirel.adrenox.maintenancealert.response.MaintenanceAlertListResponse

interface OnMaintenanceAlertResponseListener {
    /**
     * Delete and update successes also carry an alert type, while add success carries only a
     * message.
     */
    fun onMaintenanceAlertDeleteSuccess(alertType: String?, message: String?)
    fun onMaintenanceAlertAddSuccess(message: String?)
    fun onMaintenanceAlertFailure(message: String?)
    fun onMaintenanceAlertUpdateSuccess(alertType: String?, message: String?)
    fun onMaintenanceAlertGetSuccess(maintenanceAlertListResponse: MaintenanceAlertListResponse)
}
