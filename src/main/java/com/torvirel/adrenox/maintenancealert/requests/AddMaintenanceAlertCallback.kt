/*
 * Turns the outcome of an asynchronous add-alert request into at most one listener call:
 * onMaintenanceAlertAddSuccess or onMaintenanceAlertFailure with a user-facing message. Retrofit
 * calls onFailure when no HTTP reply arrived and onResponse when one did. Both methods log through
 * Logger before deciding anything. onResponse checks, in order, the HTTP code against
 * ErrorCodeUtil, then the body's own statusCode, then the first entry of its responseMessage list,
 * so an HTTP 200 reply can still end as a failure. The only state kept is the listener given at
 * construction.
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
 * The listener is nullable and every report goes through ?., so with a null listener the request
 * still runs and its result is dropped.
 */
class AddMaintenanceAlertCallback
//This method is used to receive success and error response
    (private val responseListener: OnMaintenanceAlertResponseListener?) : Callback<MaintenanceAlertResponse> {

    // A cancelled call reports nothing unless the throwable is an InterruptedIOException. On a
    // live call, an IOException such as a connect timeout or no network maps to the timeout text,
    // and any other throwable maps to the generic text.
    override fun onFailure(call: Call<MaintenanceAlertResponse>, t: Throwable) {
        Logger.printApiOnFailureUrlLog(call, t)

        //Check if request was cancelled
        if (!call.isCanceled) {
            //This execution occurs when there is no n/w available or the connection timeout
            if (t is IOException) {
                t.message
                responseListener?.onMaintenanceAlertFailure("Request timeout, try again later.")
            } else {
                responseListener?.onMaintenanceAlertFailure("Request failed, try again later.")
            }
        } else if (t is InterruptedIOException) {
            responseListener?.onMaintenanceAlertFailure("Request failed, try again later.")
        }
    }

    override fun onResponse(call: Call<MaintenanceAlertResponse>, response: Response<MaintenanceAlertResponse>) {
        Logger.printApiOnResponseUrlLog(call, response)

        //Handle the HTTP error status codes
        if (ErrorCodeUtil.isErrorCodeAvailable(response.code())) {
            // When ErrorCodeUtil flags the code, the body is never read. For example, 503 gives
            // the unreachable text, 504 the timeout text, and a flagged code not listed here falls
            // to the generic text.
            when (response.code()) {
                HttpURLConnection.HTTP_BAD_REQUEST,
                HttpURLConnection.HTTP_BAD_METHOD,
                HttpURLConnection.HTTP_NOT_ACCEPTABLE,
                HttpURLConnection.HTTP_NOT_FOUND,
                HttpURLConnection.HTTP_INTERNAL_ERROR -> responseListener?.onMaintenanceAlertFailure( "Request failed, try again later.")

                HttpURLConnection.HTTP_BAD_GATEWAY, HttpURLConnection.HTTP_UNAVAILABLE -> responseListener?.onMaintenanceAlertFailure(
                    "Server not reachable, try again later."
                )

                HttpURLConnection.HTTP_GATEWAY_TIMEOUT -> responseListener?.onMaintenanceAlertFailure(
                    "Request timeout, try again later."
                )

                else -> responseListener?.onMaintenanceAlertFailure("Request failed, try again later.")
            }

            //Check if the status code falls within the success status code
        } else if (response.isSuccessful && response.body() != null) {
            // Success needs body statusCode 200 and a non-null type on responseMessage[0], and
            // only that first entry is read. Types "SUCCESS" and "success" both pass because
            // equals ignores case.
            if ((response.body() != null) && (response.body()!!.statusCode == HttpURLConnection.HTTP_OK) && (response.body()!!.responseMessage != null) && (response.body()!!.responseMessage!![0]?.type != null)) {
                //Saved Successfully
                if (response.body()!!.responseMessage!![0]?.type.equals(
                        "Success",
                        ignoreCase = true
                    )) {
                    responseListener?.onMaintenanceAlertAddSuccess("Saved Successfully")
                } else {
                    // statusCode was 200 but the type was something other than Success, so the
                    // server's own message is forwarded, and it may be null.
                    responseListener?.onMaintenanceAlertFailure(
                        response.body()?.responseMessage?.get(0)?.message
                    )
                }

                // Check response body messages for message status code as 500
            } else {
                // Reached when statusCode is not 200 or the first entry has no type. A body
                // statusCode of 500 with a message forwards that message.
                if ((response.body() != null) && (response.body()!!.statusCode == 500) && (response.body()!!.responseMessage
                        != null) && (response.body()!!.responseMessage!![0]?.message
                        != null)
                ) {
                    responseListener?.onMaintenanceAlertFailure(
                        response.body()!!.responseMessage!![0]?.message
                    )
                } else {
                    // Any other statusCode gives the same outcome: a body with 404 and a message
                    // forwards it, and without a message the generic text is sent.
                    if ((response.body() != null) && (response.body()!!.responseMessage != null) && (response.body()!!.responseMessage!![0]?.message
                            != null)
                    ) {
                        responseListener?.onMaintenanceAlertFailure(
                            response.body()!!.responseMessage!![0]?.message)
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
            responseListener?.onMaintenanceAlertFailure("Request failed, try again later.")
        }
    }
}
