/*
 * Wraps a charge reminder API reply: an Int statusCode, a list of response messages and an
 * optional ChargeReminderResponse payload under the dataModel key.
 */
package com.torvirel.adrenox.batteryChargeReminder.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class BatteryChargeReminderAlertResponse(
    @Expose
    @SerializedName("statusCode")
    val statusCode: Int,
    @SerializedName("responseMessage")
    val responseMessage: ArrayList<ResponseMessageBatteryCharge> = arrayListOf(),
    @SerializedName("dataModel")
    val dataModel: ChargeReminderResponse?)
