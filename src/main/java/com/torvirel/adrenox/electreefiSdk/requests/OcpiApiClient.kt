/*
 * Requests an OCPI token with the current JWT through the shared Retrofit service and turns each
 * result into exactly one listener callback. fetchOCPIToken reads the JWT from the application
 * instance, builds the call and enqueues it, so the listener is called asynchronously after the
 * method returns. Transport errors arrive in onFailure and HTTP answers in onResponse. There the
 * status code alone picks one of four fixed failure messages, unless it is a 200 with a body.
 */
package com.torvirel.adrenox.electreefiSdk.requests

import com.torvirel.adrenox.application.MahindraApplication
import com.torvirel.adrenox.common.interfaces.MahindraApi
import com.torvirel.adrenox.common.network.RetrofitClient
import com.torvirel.adrenox.common.utils.Logger
import com.torvirel.adrenox.electreefiSdk.interfaces.OnOcpiRequestListener
import com.torvirel.adrenox.electreefiSdk.model.OCPIDataModel
import java.io.IOException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Fetches the OCPI token through the shared Retrofit API and reports the outcome to a listener.
 * Every outcome reports a failure message to the listener except a 200 with a body.
 */
object OcpiApiClient {

    /**
     * Resolved once, on first use of the object, so every fetch reuses the same API instance from
     * RetrofitClient.
     */
    private val mahindraApi: MahindraApi = RetrofitClient.getInstance().mahindraApi

    fun fetchOCPIToken(responseListener: OnOcpiRequestListener) {
        // A null JWT is passed through as is; whatever the server answers to it goes through the
        // status-code mapping below.
        val jwtToken: String? = MahindraApplication.getInstance().jwtToken
        val responseCall: Call<OCPIDataModel>? = mahindraApi.fetchOCPIToken(jwtToken)

        // If the API hands back a null Call, the safe call skips enqueue and neither listener
        // method is called.
        responseCall?.enqueue(object : Callback<OCPIDataModel> {
            override fun onFailure(call: Call<OCPIDataModel>, t: Throwable) {
                // API request failed
                Logger.printApiOnFailureUrlLog(call, t)
                // IOException covers network and timeout failures, which get the timeout text; any
                // other throwable gets the generic text.
                if (t is IOException) {
                    // timeout (or) network/http issue
                    responseListener.onOcpiRequestFailure("Request timeout, try again later.")
                } else {
                    responseListener.onOcpiRequestFailure("Request failed, try again later.")
                }
            }

            override fun onResponse(
                call: Call<OCPIDataModel>,
                response: Response<OCPIDataModel>
            ) {
                // Only the code picks the branch. A 502 and a 503 both give the not-reachable
                // text, and an unlisted code such as 201 falls to else with the generic text.
                when (val httpResponseCode: Int = response.code()) {
                    200 -> {
                        // request success
                        Logger.printApiOnResponseUrlLog(call, response)
                        // A 200 with an empty body counts as a failure, so the success callback
                        // always receives a non-null model.
                        if (response.body() != null) {
                            val ocpiDataModel: OCPIDataModel = response.body()!!
                            responseListener.onOcpiRequestFetchSuccess(ocpiDataModel)
                        } else {
                            responseListener.onOcpiRequestFailure("Request failed, try again later.")
                        }
                    }

                    // For these codes the listener gets the generic failure message.
                    401,
                    403 -> {
                        // unauthorized (or) forbidden
                        responseListener.onOcpiRequestFailure("Request failed, try again later.")
                    }

                    406,
                    404,
                    400 -> {
                        // request failed
                        responseListener.onOcpiRequestFailure("Request failed, try again later.")
                    }

                    500 -> {
                        // request incomplete
                        responseListener.onOcpiRequestFailure("Request incomplete, try again later.")
                    }

                    504 -> {
                        // timeout
                        responseListener.onOcpiRequestFailure("Request timeout, try again later.")
                    }

                    503,
                    502 -> {
                        // server not reachable
                        responseListener.onOcpiRequestFailure("Server not reachable, try again later.")
                    }

                    else -> {
                        responseListener.onOcpiRequestFailure("Request failed, try again later.")
                    }
                }
            }
        })
    }

}
