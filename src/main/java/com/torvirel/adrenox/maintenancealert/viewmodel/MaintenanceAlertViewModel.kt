/*
 * Thin ViewModel that passes each maintenance-alert operation (list, add, update, delete) to the
 * same-named call on MaintenanceAlertRepo, along with the caller's listener. Results reach that
 * listener rather than any observable state. The class holds no state and does no threading or
 * validation, so ordering, errors and lifecycle are whatever the repo does.
 */
package com.torvirel.adrenox.maintenancealert.viewmodel

import androidx.lifecycle.ViewModel

import com.torvirel.adrenox.maintenancealert.callbacks.OnMaintenanceAlertResponseListener
import com.torvirel.adrenox.maintenancealert.repo.MaintenanceAlertRepo
import com.torvirel.adrenox.maintenancealert.requests.MaintenancePostRequest
import com.torvirel.adrenox.maintenancealert.response.MaintenanceAlertListDataModel

class MaintenanceAlertViewModel : ViewModel() {

    fun getMaintenanceAlertList(responseListener: OnMaintenanceAlertResponseListener?) {
        MaintenanceAlertRepo.getMaintenanceAlertList(responseListener)
    }

    /**
     * The request may be null and is passed on unchecked, so null handling rests with the repo.
     */
    fun addMaintenanceAlert(
        maintenancePostRequest: MaintenancePostRequest?,
        responseListener: OnMaintenanceAlertResponseListener?
    ) {
        MaintenanceAlertRepo.addMaintenanceAlert(maintenancePostRequest, responseListener)
    }

    fun updateMaintenanceAlert(
        maintenanceAlertListDataModel: MaintenanceAlertListDataModel,
        responseListener: OnMaintenanceAlertResponseListener?
    ) {
        MaintenanceAlertRepo.updateMaintenanceAlert(maintenanceAlertListDataModel, responseListener)
    }

    fun deleteMaintenanceAlert(
        alertId: String,
        responseListener: OnMaintenanceAlertResponseListener?
    ) {
        MaintenanceAlertRepo.deleteMaintenanceAlert(alertId, responseListener)
    }
}
