/*
 * Reply that onMaintenanceAlertGetSuccess delivers: a status code, response messages and the alert
 * items.
 */
package com.torvirel.adrenox.maintenancealert.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class MaintenanceAlertListResponse(
    @Expose
    @SerializedName("statusCode")
    val statusCode: Int,
    @SerializedName("responseMessage")
    val responseMessage: ArrayList<ResponseMessageMaintenanceAlert> =arrayListOf(),
    @SerializedName("dataModel")
    val dataModel: ArrayList<MaintenanceAlertListDataModel> = arrayListOf()
)
