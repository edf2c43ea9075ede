/*
 * Maps the result of an asynchronous delete-alert request onto the shared listener, reporting
 * either a delete success tagged with the alert id or a failure message. Retrofit calls onFailure
 * when the request produced no HTTP response and onResponse when it did, and each path logs via
 * Logger before branching. onResponse first lets ErrorCodeUtil classify the HTTP status, then
 * inspects the body's statusCode and the first responseMessage entry. A transport-level 200 can
 * therefore still be reported as a failure. The alertId is fixed per instance, so each delete
 * needs its own callback.
 */
package com.torvirel.adrenox.maintenancealert.requests

import com.torvirel.adrenox.common.network.ErrorCodeUtil
import com.torvirel.adrenox.common.utils.Logger
import com.torvirel.adrenox.maintenancealert.callbacks.OnMaintenanceAlertResponseListener
import com.torvirel.adrenox.maintenancealert.response.MaintenanceAlertResponse
import java.io.IOException
import java.io.InterruptedIOException
import java.net.HttpURLConnection
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * alertId is held only to be echoed back in onMaintenanceAlertDeleteSuccess, which lets the
 * listener tell which of several pending deletes finished.
 */
class DeleteMaintenanceAlertCallback
//This method is used to receive success and error response
    (private val responseListener: OnMaintenanceAlertResponseListener?, private val alertId: String) :
    Callback<MaintenanceAlertResponse> {

    // Cancellation suppresses the report, except that an InterruptedIOException still yields the
    // generic failure text. An IOException on a live call is treated as a timeout.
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
            // Flagged codes never reach body parsing. 400, 404, 405, 406 and 500 give the generic
            // text, 502 and 503 the unreachable text, and 504 the timeout text.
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
            // For example, HTTP 200 with body statusCode 200 and responseMessage[0].type "Success"
            // reports the delete. Body statusCode 200 with type "Error" forwards
            // responseMessage[0].message instead.
            if ((response.body() != null) && (response.body()!!.statusCode == HttpURLConnection.HTTP_OK) && (response.body()!!.responseMessage != null) && (response.body()!!.responseMessage!![0]?.type != null)) {
                if (response.body()!!.responseMessage!![0]?.type.equals(
                        "Success",
                        ignoreCase = true
                    )) {
                    responseListener?.onMaintenanceAlertDeleteSuccess(alertId, "Deleted Successfully")
                } else {
                    responseListener?.onMaintenanceAlertFailure(
                        response.body()?.responseMessage?.get(0)?.message
                    )
                }

            } else {
                // From here on, any body whose statusCode is not 200, or whose first entry has no
                // type, is handled by forwarding the first entry's message when one exists.
                if ((response.body() != null) && (response.body()!!.statusCode == 500) && (response.body()!!.responseMessage
                        != null) && (response.body()!!.responseMessage!![0]?.message
                        != null)
                ) {
                    responseListener?.onMaintenanceAlertFailure(
                        response.body()!!.responseMessage!![0]?.message
                    )
                } else {
                    if ((response.body() != null) && (response.body()!!.responseMessage != null) && (response.body()!!.responseMessage!![0]?.message
                            != null)
                    ) {
                        responseListener?.onMaintenanceAlertFailure(
                            response.body()!!.responseMessage!![0]?.message
                        )
                    } else {
                        // Reached only when the first entry carries no message, so the listener
                        // still receives fixed text on this path.
                        responseListener?.onMaintenanceAlertFailure(
                            "Request failed, try again later."
                        )
                    }
                }
            }
        } else {
            // A code outside 2xx that ErrorCodeUtil did not flag, or a 2xx reply with a null body,
            // ends with the generic text.
            responseListener?.onMaintenanceAlertFailure(
                "Request failed, try again later."
            )
        }
    }
}
