/*
 * Sends the charge limit fetch and save calls asynchronously through the shared Retrofit API and
 * reports each outcome to an OnChargeLimitResponseListener. Each method reloads the stored token
 * into jwtToken and then enqueues its call. The callback turns the HTTP status code into either a
 * success callback or a fixed failure message. A fetch hands the parsed ChargeLimitDataModel to
 * the listener. A save reports only the HTTP status message.
 */
package com.torvirel.adrenox.chargelimit.request

import com.torvirel.adrenox.application.MahindraApplication
import com.torvirel.adrenox.chargelimit.interfaces.OnChargeLimitResponseListener
import com.torvirel.adrenox.chargelimit.model.ChargeLimitDataModel
import com.torvirel.adrenox.common.network.RetrofitClient
import com.torvirel.adrenox.common.preferences.MahindraPreference
import com.torvirel.adrenox.common.preferences.PreferenceException
import com.torvirel.adrenox.common.utils.Logger
import java.io.IOException
import java.io.InterruptedIOException
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object SetChargeLimitRequest {
    /**
     * Obtained once, when the object is first used, and shared by both requests.
     */
    private val mahindraApi = RetrofitClient.getInstance().mahindraApi
    /**
     * The token is read when this object is first used and read again before each request, so
     * a token stored later is picked up.
     */
    private var jwtToken: String = ""

    /**
     * A PreferenceException here only prints its stack trace and leaves jwtToken empty.
     */
    init {
        try {
            if (MahindraPreference.getInstance().getString(MahindraApplication.getAppContext(), "JWTTOKEN") != null) {
                jwtToken = MahindraPreference.getInstance().getString(MahindraApplication.getAppContext(), "JWTTOKEN")
            }
        } catch (e: PreferenceException) {
            e.printStackTrace()
        }
    }

    /**
     * Keeps the current token when the stored value is null or the read throws, so a failed read
     * never clears a token that was read earlier.
     */
    private fun refreshToken() {
        try {
            val token = MahindraPreference.getInstance().getString(MahindraApplication.getAppContext(), "JWTTOKEN")
            if (token != null) jwtToken = token
        } catch (e: PreferenceException) {
            e.printStackTrace()
        }
    }

    fun fetchChargeLimit(responseListener: OnChargeLimitResponseListener) {
        refreshToken()
        val call = mahindraApi.fetchChargeLimit(jwtToken)
        // The call is null-checked, so a null call enqueues nothing and the listener is never
        // called.
        call?.enqueue(object : Callback<ChargeLimitDataModel?> {

            override fun onResponse(
                call: Call<ChargeLimitDataModel?>, response: Response<ChargeLimitDataModel?>
            ) {
                // Only a 200 response with a non-null body counts as success. For example, a 204
                // reaches the else branch and reports "Request failed, try again later."
                when (response.code()) {
                    200 -> {
                        Logger.printApiOnResponseUrlLog(call, response)
                        // A 200 response with a null body is reported as a failure, not as a
                        // success.
                        if (response.body() != null) responseListener.onChargeLimitFetchSuccess(response.body()!!)
                        else
                            responseListener.onChargeLimitFailure("Request failed, try again later.")
                    }
                    400, 404, 406 -> {
                        responseListener.onChargeLimitFailure("Request failed, try again later.")
                    }
                    // For 401 and 403 the fetch listener is told the request failed.
                    401, 403 -> {
                        responseListener.onChargeLimitFailure("Request failed, try again later.")
                    }
                    // Server errors get their own messages: 500 gives "incomplete", 502 and 503
                    // give "not reachable", and 504 gives "timeout".
                    500 -> {
                        responseListener.onChargeLimitFailure("Request incomplete, try again later.")
                    }
                    502, 503 -> {
                        responseListener.onChargeLimitFailure("Server not reachable, try again later.")
                    }
                    504 -> {
                        responseListener.onChargeLimitFailure("Request timeout, try again later.")
                    }
                    else -> {
                        responseListener.onChargeLimitFailure("Request failed, try again later.")
                    }
                }
            }

            // Every IOException, including plain network errors, is reported with the timeout
            // message. Any other throwable gets the generic failure message.
            override fun onFailure(call: Call<ChargeLimitDataModel?>, t: Throwable) {
                Logger.printApiOnFailureUrlLog(call, t)
                if (t is IOException) {
                    responseListener.onChargeLimitFailure("Request timeout, try again later.")
                } else responseListener.onChargeLimitFailure("Request failed, try again later.")
            }
        })
    }

    /**
     * Both parameters are nullable. The model is passed to the API as it is. With a null listener
     * the outcome is dropped, because every callback goes through ?.
     */
    fun saveChargeLimit(
        chargeLimitDataModel: ChargeLimitDataModel?,
        responseListener: OnChargeLimitResponseListener?
    ) {
        refreshToken()
        val call = mahindraApi.saveChargeLimit(jwtToken, chargeLimitDataModel)
        // Unlike the fetch call, this call is not null-checked before it is enqueued.
        call.enqueue(object : Callback<ResponseBody?> {
            override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                when (response.code()) {
                    200 -> {
                        Logger.printApiOnResponseUrlLog(call, response)
                        // On success the listener gets the HTTP status message from
                        // response.message(), not the body. The body is only checked for null.
                        if (response.body() != null) responseListener?.onChargeLimitSaveSuccess(response.message())
                        else
                            responseListener?.onChargeLimitFailure("Request failed, try again later.")
                    }
                    400, 404, 406 -> {
                        responseListener?.onChargeLimitFailure("Request failed, try again later.")
                    }
                    // Here 401 and 403 get the same generic failure message as 400, 404 and 406.
                    401, 403 -> {
                        responseListener?.onChargeLimitFailure("Request failed, try again later.")
                    }
                    500 -> {
                        responseListener?.onChargeLimitFailure("Request incomplete, try again later.")
                    }
                    502, 503 -> {
                        responseListener?.onChargeLimitFailure("Server not reachable, try again later.")
                    }
                    504 -> {
                        responseListener?.onChargeLimitFailure("Request timeout, try again later.")
                    }
                    else -> {
                        responseListener?.onChargeLimitFailure("Request failed, try again later.")
                    }
                }
            }

            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                Logger.printApiOnFailureUrlLog(call, t)
                // Only a call that was not canceled gets the same mapping as a fetch: an
                // IOException gives the timeout message and any other throwable gives the generic
                // message.
                if (!call.isCanceled) {
                    if (t is IOException) {
                        val error = t.message
                        responseListener?.onChargeLimitFailure("Request timeout, try again later.")
                    } else responseListener?.onChargeLimitFailure("Request failed, try again later.")
                } else {
                    // A canceled call reports a failure only for an InterruptedIOException. Any
                    // other throwable on a canceled call leaves the listener without any callback.
                    if (t is InterruptedIOException) {
                        responseListener?.onChargeLimitFailure("Request failed, try again later.")
                    }
                }
            }
        })
    }
}
