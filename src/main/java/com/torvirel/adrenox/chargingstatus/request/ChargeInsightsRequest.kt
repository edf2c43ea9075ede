/*
 * Runs three authenticated asynchronous Retrofit requests for charging data: charge insights and
 * eco contribution for a date range, plus a report download. Each request reads the JWT from the
 * application when it is made and enqueues its call. HTTP status codes map to fixed user-facing
 * messages sent to the caller's listener, and 401 or 403 produce no callback. Insights and eco
 * results go straight to their listeners, while a PDF report body is posted to one shared LiveData
 * that observers reach through getFileData.
 */
package com.torvirel.adrenox.chargingstatus.request

import androidx.lifecycle.MutableLiveData

import com.torvirel.adrenox.application.MahindraApplication
import com.torvirel.adrenox.chargingstatus.callbacks.OnChargeInsightsResponseListener
import com.torvirel.adrenox.chargingstatus.callbacks.OnEcoContributionResponseListener
import com.torvirel.adrenox.chargingstatus.model.ChargeInsightsResponse
import com.torvirel.adrenox.chargingstatus.model.DownloadReportRequest
import com.torvirel.adrenox.chargingstatus.model.EcoContributionResponse
import com.torvirel.adrenox.common.interfaces.OnResponseListener
import com.torvirel.adrenox.common.network.RetrofitClient
import com.torvirel.adrenox.common.utils.Logger

import java.io.IOException
import java.io.InterruptedIOException

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object ChargeInsightsRequest {
    /**
     * Obtained once, when the object is first initialized, and reused by both fetch methods.
     */
    private val api =
        RetrofitClient.getInstance().mahindraApi
    /**
     * Overwritten by every downloadReport call, so it refers only to the most recent download.
     */
    private var downloadCall: Call<ResponseBody>? = null
    /**
     * Shared by all downloads, so observers see only the latest PDF body; postValue lets the
     * network callback set it off the main thread.
     */
    private val fileData = MutableLiveData<ResponseBody?>()

    //ChargeInsights API
    fun fetchChargeInsightsValue(
        responseListener: OnChargeInsightsResponseListener,
        fromDate: String,
        toDate: String
    ) {
        // Read on every call rather than cached, so a token replaced in the application is picked
        // up by the next request.
        val jwtCode: String = MahindraApplication.getInstance().getJwtToken()
        val chargeInsightsResponseCall =
            api.fetchChargeInsights(jwtCode, fromDate, toDate)
        // With the safe call, a null Call from the api enqueues nothing and reaches no listener
        // method.
        chargeInsightsResponseCall?.enqueue(object : Callback<ChargeInsightsResponse?> {
            override fun onResponse(
                call: Call<ChargeInsightsResponse?>,
                response: Response<ChargeInsightsResponse?>
            ) {
                // Dispatches on the raw HTTP status first; only a 200 goes on to inspect the
                // response envelope.
                when (response.code()) {
                    200 -> {
                        Logger.printApiOnResponseUrlLog(call, response)
                        if (response.isSuccessful() && response.body() != null) {
                            // The envelope must carry statusCode 200 and a non-empty
                            // responseMessage list whose first entry has a type; otherwise the
                            // generic failure is reported.
                            if (response.body()!!.statusCode == 200 && !response.body()!!.responseMessage.isNullOrEmpty() && response.body()!!
                                    .responseMessage!![0].type != null
                            ) {
                                // Separates an empty result from a failed request. For example,
                                // statusCode 200 with type "Error" or a null dataModel gives "No
                                // Records Found", while statusCode 500 inside a 200 reply gives
                                // "Request failed".
                                if (response.body()!!.responseMessage!![0].type
                                        .equals("Success", ignoreCase = true) && response.body()!!
                                        .dataModel != null
                                ) {
                                    responseListener.onChargeInsightsFetchSuccess(response.body()!!)
                                } else {
                                    responseListener.onChargeInsightsFailure("No Records Found")
                                }
                            } else {
                                responseListener.onChargeInsightsFailure("Request failed, try again later.")
                            }
                        }
                    }
                    // These statuses invoke neither listener method.
                    401, 403 -> {}
                    500 -> responseListener.onChargeInsightsFailure("Request incomplete, try again later.")
                    406, 404, 400 -> responseListener.onChargeInsightsFailure("Request failed, try again later.")
                    504 -> responseListener.onChargeInsightsFailure("Request timeout, try again later.")
                    503, 502 -> responseListener.onChargeInsightsFailure("Server not reachable, try again later.")
                    else -> responseListener.onChargeInsightsFailure("Request failed, try again later.")
                }
            }

            // Any IOException, which covers timeouts and lost connections, reports the timeout
            // message; any other throwable reports the generic one.
            override fun onFailure(call: Call<ChargeInsightsResponse?>, t: Throwable) {
                Logger.printApiOnFailureUrlLog(call, t)
                if (t is IOException) {
                    responseListener.onChargeInsightsFailure("Request timeout, try again later.")
                } else {
                    responseListener.onChargeInsightsFailure("Request failed, try again later.")
                }
            }
        })
    }

    //Fetch ECo Contribution
    fun fetchEcoContributionValues(
        onEcoContributionResponseListener: OnEcoContributionResponseListener,
        startDate: String,
        endDate: String
    ) {
        val jwtCode: String = MahindraApplication.getInstance().getJwtToken()
        val ecoContributionResponseCall =
            api.fetchEcoContribution(jwtCode, startDate, endDate)
        ecoContributionResponseCall?.enqueue(object : Callback<EcoContributionResponse> {
            override fun onResponse(
                call: Call<EcoContributionResponse>, response: Response<EcoContributionResponse>
            ) {
                when (response.code()) {
                    200 -> {
                        Logger.printApiOnResponseUrlLog(call, response)
                        if (response.isSuccessful() && response.body() != null) {
                            // Unlike the insights check, every condition is folded into one test,
                            // so a non-"Success" type or a missing dataModel reports "Request
                            // failed" rather than "No Records Found".
                            if (response.body()!!.statusCode == 200 && (!response.body()!!.responseMessage.isNullOrEmpty() && response.body()!!
                                    .responseMessage!![0].type != null && response.body()!!
                                    .responseMessage!![0].type.equals(
                                        "Success",
                                        ignoreCase = true
                                    ) && response.body()!!
                                    .dataModel != null)
                            ) {
                                onEcoContributionResponseListener.onEcoContributionFetchSuccess(
                                    response.body()!!
                                )
                            } else {
                                onEcoContributionResponseListener.onEcoContributionFailure(
                                    "Request failed, try again later."
                                )
                            }
                        }
                    }
                    // As with insights, these statuses produce no listener callback.
                    401, 403 -> {}
                    500 -> onEcoContributionResponseListener.onEcoContributionFailure(
                        "Request incomplete, try again later."
                    )
                    406, 404, 400 -> onEcoContributionResponseListener.onEcoContributionFailure(
                        "Request failed, try again later."
                    )
                    504 -> onEcoContributionResponseListener.onEcoContributionFailure(
                        "Request timeout, try again later."
                    )
                    503, 502 -> onEcoContributionResponseListener.onEcoContributionFailure(
                        "Server not reachable, try again later."
                    )
                    else -> onEcoContributionResponseListener.onEcoContributionFailure(
                        "Request failed, try again later."
                    )
                }
            }

            // Uses the same throwable split as the insights request.
            override fun onFailure(call: Call<EcoContributionResponse>, t: Throwable) {
                Logger.printApiOnFailureUrlLog(call, t)
                if (t is IOException) {
                    onEcoContributionResponseListener.onEcoContributionFailure("Request timeout, try again later.")
                } else {
                    onEcoContributionResponseListener.onEcoContributionFailure("Request failed, try again later.")
                }
            }
        })
    }

    fun downloadReport(
        onResponseListener: OnResponseListener,
        downloadReportRequest: DownloadReportRequest?
    ) {
        val jwtCode: String = MahindraApplication.getInstance().getJwtToken()
        // Fetches the api from the client again instead of using the cached field, and keeps the
        // Call in downloadCall.
        downloadCall = RetrofitClient.getInstance().getMahindraApi()
            .DownloadInsightsReport(jwtCode, downloadReportRequest)
        downloadCall?.enqueue(object : Callback<ResponseBody?> {
            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                // For a live call, an IOException gives the timeout message and anything else the
                // download message. For a cancelled call, only an InterruptedIOException is
                // reported, and other throwables pass silently.
                if (!call.isCanceled) {
                    if (t is IOException) {
                        onResponseListener.onFailure("Request timeout, try again later.")
                    } else {
                        onResponseListener.onFailure("Couldn't download the file.. please try later")
                    }
                } else {
                    if (t is InterruptedIOException) {
                        onResponseListener.onFailure("Request failed, try again later.")
                    }
                }
            }

            // Logs every response here, whereas the fetch methods log only 200 replies.
            override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                Logger.printApiOnResponseUrlLog(call, response)
                when (response.code()) {
                    200 -> {
                        // Compares the whole content-type string, so "application/pdf" matches but
                        // "application/pdf; charset=utf-8" does not and takes the onSuccess
                        // branch.
                        if (response.body() != null && response.body()!!
                                .contentType() != null && response.body()!!.contentType()
                                .toString().equals("application/pdf", ignoreCase = true)
                        ) {
                            // The PDF path does not notify onResponseListener; the body reaches
                            // callers only through the LiveData.
                            fileData.postValue(response.body())
                        } else {
                            // A 200 reply that is not a PDF signals success without passing any
                            // data.
                            onResponseListener.onSuccess()
                        }
                    }
                    401, 403 -> {}
                    500 -> onResponseListener.onFailure("Request incomplete, try again later.")
                    406, 404, 400 -> onResponseListener.onFailure("Request failed, try again later.")
                    504 -> onResponseListener.onFailure("Request timeout, try again later.")
                    503, 502 -> onResponseListener.onFailure("Server not reachable, try again later.")
                    else -> onResponseListener.onFailure("Request failed, try again later.")
                }
            }
        })
    }

    /**
     * Returns the shared instance created with the object, so the result is not null despite the
     * nullable return type.
     */
    fun getFileData(): MutableLiveData<ResponseBody?>? {
        return fileData
    }
}
