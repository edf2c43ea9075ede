/*
 * Each of the four repository functions forwards its arguments unchanged to the matching
 * MaintenanceAlertApiClient function and returns nothing. Results therefore reach the caller only
 * through the supplied listener, and nothing is stored here.
 */
package com.torvirel.adrenox.maintenancealert.repo

import com.torvirel.adrenox.maintenancealert.callbacks.OnMaintenanceAlertResponseListener
import com.torvirel.adrenox.maintenancealert.requests.MaintenanceAlertApiClient
import com.torvirel.adrenox.maintenancealert.requests.MaintenancePostRequest
import com.torvirel.adrenox.maintenancealert.response.MaintenanceAlertListDataModel

/**
 * Singleton with no state, so callers use it directly without creating an instance.
 */
object MaintenanceAlertRepo {
    fun getMaintenanceAlertList(responseListener: OnMaintenanceAlertResponseListener?) {
        MaintenanceAlertApiClient.getMaintenanceAlertList(responseListener)
    }

    fun addMaintenanceAlert(
        maintenancePostRequest: MaintenancePostRequest?,
        responseListener: OnMaintenanceAlertResponseListener?
    ) {
        MaintenanceAlertApiClient.addMaintenanceAlert(
            maintenancePostRequest,
            responseListener
        )
    }

    /**
     * Unlike the other functions, this one takes a non-null alert id, while the listener stays
     * nullable.
     */
    fun deleteMaintenanceAlert(
        alertId: String,
        responseListener: OnMaintenanceAlertResponseListener?
    ) {
        MaintenanceAlertApiClient.deleteMaintenanceAlert(alertId, responseListener)
    }

    /**
     * The update takes a whole list item. Because enabled is that model's only var field, a
     * fetched item can have it flipped and then be passed straight back.
     */
    fun updateMaintenanceAlert(
        maintenanceAlertListDataModel: MaintenanceAlertListDataModel,
        responseListener: OnMaintenanceAlertResponseListener?
    ) {
        MaintenanceAlertApiClient.updateMaintenanceAlert(
            maintenanceAlertListDataModel,
            responseListener
        )
    }
}
