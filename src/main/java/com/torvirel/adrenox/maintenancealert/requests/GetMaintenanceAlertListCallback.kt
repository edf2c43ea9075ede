/*
 * Handles the reply to an asynchronous request for the alert list. A successful body is delivered
 * both into a MutableLiveData supplied by the caller and to the listener. Retrofit routes
 * transport failures to onFailure and any HTTP reply to onResponse, and both log through Logger
 * first. On a reply, ErrorCodeUtil screens the HTTP code, then the body's statusCode and the first
 * responseMessage entry decide success, so only a body whose type reads Success is published. On
 * every failure path the LiveData is left untouched and only the listener is told.
 */
package com.torvirel.adrenox.maintenancealert.requests

import androidx.lifecycle.MutableLiveData
import com.torvirel.adrenox.common.network.ErrorCodeUtil
import com.torvirel.adrenox.common.utils.Logger
import com.torvirel.adrenox.maintenancealert.callbacks.OnMaintenanceAlertResponseListener
import com.torvirel.adrenox.maintenancealert.response.MaintenanceAlertListResponse
import java.io.IOException
import java.io.InterruptedIOException
import java.net.HttpURLConnection
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The LiveData is created by MaintenanceAlertApiClient.getMaintenanceAlertList and returned to its
 * caller, so its observers see the list when this callback sets it. The listener is nullable but
 * the LiveData is not.
 */
class GetMaintenanceAlertListCallback
//This method is used to receive success and error response
    (private val responseListener: OnMaintenanceAlertResponseListener?, private val maintenanceAlertListValues: MutableLiveData<MaintenanceAlertListResponse>) :
    Callback<MaintenanceAlertListResponse> {

    // Stays silent when the call was cancelled, unless the cause is an InterruptedIOException.
    // Otherwise an IOException maps to the timeout text and anything else to the generic one.
    override fun onFailure(call: Call<MaintenanceAlertListResponse>, t: Throwable) {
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
        call: Call<MaintenanceAlertListResponse>,
        response: Response<MaintenanceAlertListResponse>
    ) {
        Logger.printApiOnResponseUrlLog(call, response)

        //Handle the HTTP error status codes
        if (ErrorCodeUtil.isErrorCodeAvailable(response.code())) {
            // For example, an HTTP 502 goes straight to the unreachable message, and the LiveData
            // keeps no value.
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
            // The body counts as a success only with statusCode 200 plus a typed first
            // responseMessage entry, and the type comparison ignores case.
            if ((response.body() != null) && (response.body()!!.statusCode == HttpURLConnection.HTTP_OK) && (response.body()!!.responseMessage != null) && (response.body()!!.responseMessage!![0]?.type != null)) {
                if (response.body()!!.responseMessage!![0]?.type.equals(
                        "Success",
                        ignoreCase = true
                    )) {

                    // Assigning value uses LiveData's main-thread setter, so this line depends on
                    // the callback being delivered on the main thread. Active observers are
                    // notified here, before the listener call below.
                    maintenanceAlertListValues.value = response.body()

                    // The body is read again into a local and null-checked before it is handed to
                    // onMaintenanceAlertGetSuccess. It is the same object just put into the
                    // LiveData.
                    val maintenanceAlertListResponse =
                        response.body()
                    if (maintenanceAlertListResponse != null) {
                        responseListener?.onMaintenanceAlertGetSuccess(maintenanceAlertListResponse)
                    }
                } else {
                    // A 200 body with a type other than Success sends its first message, possibly
                    // null, and publishes nothing.
                    responseListener?.onMaintenanceAlertFailure(
                        response.body()?.responseMessage?.get(0)?.message
                    )
                }

            } else {
                // Body statusCode 500 with a first message forwards that message, and the LiveData
                // stays empty.
                if ((response.body() != null) && (response.body()!!.statusCode == 500) && (response.body()!!.responseMessage
                        != null) && (response.body()!!.responseMessage!![0]?.message
                        != null)
                ) {
                    responseListener?.onMaintenanceAlertFailure(
                        response.body()!!.responseMessage!![0]?.message
                    )
                } else {
                    // For any other body statusCode the first message is likewise forwarded when
                    // present; otherwise the generic text is sent.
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
            // Codes outside 2xx that ErrorCodeUtil did not flag, and 2xx replies with a null body,
            // fall here.
            responseListener?.onMaintenanceAlertFailure(
                "Request failed, try again later."
            )
        }
    }

}
