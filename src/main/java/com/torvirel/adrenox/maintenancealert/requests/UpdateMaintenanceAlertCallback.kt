/*
 * Converts the outcome of an asynchronous update-alert request into at most one listener
 * notification: an update success carrying the edited alert's id, or a failure message. onFailure
 * covers requests that got no HTTP reply and onResponse those that did, and each logs via Logger
 * before branching. ErrorCodeUtil screens the HTTP code first, and only then are the body's
 * statusCode and first responseMessage entry consulted. HTTP 200 alone therefore does not mean the
 * update succeeded. The model held is the one the client sent, so the id reported matches the
 * request.
 */
package com.torvirel.adrenox.maintenancealert.requests

import com.torvirel.adrenox.common.network.ErrorCodeUtil
import com.torvirel.adrenox.common.utils.Logger
import com.torvirel.adrenox.maintenancealert.callbacks.OnMaintenanceAlertResponseListener
import com.torvirel.adrenox.maintenancealert.response.MaintenanceAlertListDataModel
import com.torvirel.adrenox.maintenancealert.response.MaintenanceAlertResponse
import java.io.IOException
import java.io.InterruptedIOException
import java.net.HttpURLConnection
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The model is stored by reference, and only its alertId is ever read.
 */
class UpdateMaintenanceAlertCallback
//This method is used to receive success and error response
    (private val responseListener: OnMaintenanceAlertResponseListener?, private val maintenanceAlertListDataModel: MaintenanceAlertListDataModel) :
    Callback<MaintenanceAlertResponse> {

    // When the call was cancelled, only an InterruptedIOException produces a report. On a live
    // call an IOException gives the timeout text and other throwables the generic text.
    override fun onFailure(call: Call<MaintenanceAlertResponse>, t: Throwable) {
        Logger.printApiOnFailureUrlLog(call, t)

        //Check if request was cancelled
        if (!call.isCanceled) {
            //This execution occurs when there is no n/w available or the connection timeout
            if (t is IOException) {
                t.message
                responseListener?.onMaintenanceAlertFailure(
                    "Request timeout, try again later."
                )
            } else {
                responseListener?.onMaintenanceAlertFailure(
                    "Request failed, try again later."
                )
            }
        } else if (t is InterruptedIOException) {
            responseListener?.onMaintenanceAlertFailure(
                "Request failed, try again later."
            )
        }
    }

    override fun onResponse(
        call: Call<MaintenanceAlertResponse>,
        response: Response<MaintenanceAlertResponse>
    ) {
        Logger.printApiOnResponseUrlLog(call, response)

        //Handle the HTTP error status codes
        if (ErrorCodeUtil.isErrorCodeAvailable(response.code())) {
            // For example, HTTP 400 yields the generic text and 504 the timeout text.
            // ErrorCodeUtil decides which codes enter this block at all.
            when (response.code()) {
                HttpURLConnection.HTTP_BAD_REQUEST,
                HttpURLConnection.HTTP_BAD_METHOD,
                HttpURLConnection.HTTP_NOT_ACCEPTABLE,
                HttpURLConnection.HTTP_NOT_FOUND,
                HttpURLConnection.HTTP_INTERNAL_ERROR -> responseListener?.onMaintenanceAlertFailure(
                    "Request failed, try again later."
                )

                HttpURLConnection.HTTP_BAD_GATEWAY, HttpURLConnection.HTTP_UNAVAILABLE -> responseListener?.onMaintenanceAlertFailure(
                    "Server not reachable, try again later."
                )

                HttpURLConnection.HTTP_GATEWAY_TIMEOUT -> responseListener?.onMaintenanceAlertFailure(
                    "Request timeout, try again later."
                )

                else -> responseListener?.onMaintenanceAlertFailure(
                    "Request failed, try again later."
                )
            }

            //Check if the status code falls within the success status code
        } else if (response.isSuccessful && response.body() != null) {
            // The body must say statusCode 200 and give a type on responseMessage[0]; later
            // entries are never looked at.
            if ((response.body() != null) && (response.body()!!.statusCode == HttpURLConnection.HTTP_OK) && (response.body()!!.responseMessage != null) && (response.body()!!.responseMessage!![0]?.type != null)) {
                //Saved Successfully
                if (response.body()!!.responseMessage!![0]?.type.equals(
                        "Success",
                        ignoreCase = true
                    )) {
                    // Reports the id taken from the stored model, not from the response body.
                    responseListener?.onMaintenanceAlertUpdateSuccess(
                        maintenanceAlertListDataModel.alertId,
                        "Saved Successfully")
                } else {
                    // statusCode was 200 but the type is not Success, compared case-insensitively,
                    // so the server's message is passed on, and it may be null.
                    responseListener?.onMaintenanceAlertFailure(
                        response.body()?.responseMessage?.get(0)?.message
                    )
                }

                // Check response body messages for message status code as 500
            } else {
                // Reached when statusCode is not 200 or no type is present. A 500 with a first
                // message forwards that message.
                if ((response.body() != null) && (response.body()!!.statusCode == 500) && (response.body()!!.responseMessage
                        != null) && (response.body()!!.responseMessage!![0]?.message
                        != null)
                ) {
                    responseListener?.onMaintenanceAlertFailure(
                        response.body()!!.responseMessage!![0]?.message
                    )
                } else {
                    // Other statusCodes behave the same way: a first message is forwarded if
                    // present, otherwise the generic text below is sent.
                    if ((response.body() != null) && (response.body()!!.responseMessage != null) && (response.body()!!.responseMessage!![0]?.message
                            != null)
                    ) {
                        responseListener?.onMaintenanceAlertFailure(
                            response.body()!!.responseMessage!![0]?.message
                        )
                    } else {
                        responseListener?.onMaintenanceAlertFailure(
                            "Request failed, try again later."
                        )
                    }
                }
            }
        } else {
            // Any reply ErrorCodeUtil did not flag that is outside 2xx, or that is 2xx with a null
            // body, ends here.
            responseListener?.onMaintenanceAlertFailure(
                "Request failed, try again later."
            )
        }
    }

}
