/*
 * A single shared entry point that builds maintenance-alert requests through the MahindraApi taken
 * from RetrofitClient and enqueues them. Each request is paired with the callback class that
 * interprets its reply. Every request sends the JWT token held by MahindraApplication's instance
 * at the moment of the call, and the list request also sends that instance's vehicleVin. No method
 * returns a result directly: outcomes reach the caller through the listener, and for the list also
 * through the returned LiveData.
 */
package com.torvirel.adrenox.maintenancealert.requests

import androidx.lifecycle.MutableLiveData
import com.torvirel.adrenox.application.MahindraApplication
import com.torvirel.adrenox.common.interfaces.MahindraApi
import com.torvirel.adrenox.common.network.RetrofitClient
import com.torvirel.adrenox.common.preferences.MahindraPreference
import com.torvirel.adrenox.common.preferences.PreferenceException
import com.torvirel.adrenox.maintenancealert.callbacks.OnMaintenanceAlertResponseListener
import com.torvirel.adrenox.maintenancealert.response.MaintenanceAlertListDataModel
import com.torvirel.adrenox.maintenancealert.response.MaintenanceAlertListResponse

object MaintenanceAlertApiClient {

    private val TAG = MaintenanceAlertApiClient::class.java.getSimpleName()

    /**
     * Taken once from RetrofitClient.sDssRetrofit when the object is first accessed, and reused by
     * all four requests.
     */
    private val mMahindraApi: MahindraApi
    private var getJwtToken: String = ""

    init {
        mMahindraApi = RetrofitClient.sDssRetrofit
        try {
            getJwtToken = ""
            if (MahindraPreference.getInstance().getString(
                    MahindraApplication.getAppContext(),
                    "JWTTOKEN"
                ) != null
            ) {
                getJwtToken =
                    MahindraPreference.getInstance()
                        .getString(MahindraApplication.getAppContext(), "JWTTOKEN")
            }
        } catch (e: PreferenceException) {
            e.printStackTrace()
        }
    }

    //This Method is used to add maintenance alert
    fun addMaintenanceAlert(maintenancePostRequest: MaintenancePostRequest?, responseListener: OnMaintenanceAlertResponseListener?) {
        // The token is read from MahindraApplication on each call, so whatever it holds right now
        // is what gets sent.
        val call = mMahindraApi.saveMaintenanceAlert(MahindraApplication.getInstance().jwtToken, maintenancePostRequest)
        call.enqueue(AddMaintenanceAlertCallback(responseListener))
    }

    //This Method is used to delete maintenance alert
    fun deleteMaintenanceAlert( alertId: String, responseListener:
    OnMaintenanceAlertResponseListener?) {
        val call = mMahindraApi.deleteMaintenanceAlert(MahindraApplication.getInstance().jwtToken, alertId)
        // The id is handed to the callback as well, so the delete success can name the alert.
        call.enqueue(DeleteMaintenanceAlertCallback(responseListener, alertId))
    }

    //This Method is used to get maintenance alert list
    fun getMaintenanceAlertList(responseListener: OnMaintenanceAlertResponseListener?): MutableLiveData<MaintenanceAlertListResponse> {
        // A new LiveData is made per call. It stays without a value until a successful reply and
        // never receives one if the request fails.
        val maintenanceAlertListValues = MutableLiveData<MaintenanceAlertListResponse>()
        val call = mMahindraApi.getMaintenanceAlertList(MahindraApplication.getInstance().jwtToken, MahindraApplication.getInstance().vehicleVin)
        // If the API returns null instead of a Call, nothing is enqueued and the returned LiveData
        // never gets a value.
        call?.enqueue(GetMaintenanceAlertListCallback(responseListener, maintenanceAlertListValues))
        return maintenanceAlertListValues
    }

    //This Method is used to update maintenance alert
    fun updateMaintenanceAlert(maintenanceAlertListDataModel: MaintenanceAlertListDataModel, responseListener: OnMaintenanceAlertResponseListener?) {
        val call = mMahindraApi.updateMaintenanceAlert(MahindraApplication.getInstance().jwtToken, maintenanceAlertListDataModel)
        // The whole model goes to the callback, which reads only its alertId, and only on success.
        call.enqueue(UpdateMaintenanceAlertCallback(responseListener, maintenanceAlertListDataModel))
    }
}
