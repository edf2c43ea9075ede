package com.torvirel.adrenox.alerts.activity

import retrofit2.Call
import retrofit2.Response

/**
 * The error check of the geofence enable/disable and delete replies: the same rule as every other
 * reply (the URL is logged, then the code is looked up), so it is AlertViewHelper's.
 */
object ApiResponseChecker {
    fun isErrorResponse(call: Call<*>, response: Response<*>): Boolean =
        AlertViewHelper.logResponseAndCheckError(call, response)
}
