/*
 * Sends and fetches the bed-time charge reminder setting through asynchronous Retrofit calls and
 * reports the outcome to a listener supplied by the caller. Both methods pass the application's
 * stored jwtToken, enqueue the call, and turn the HTTP status into either a success callback or a
 * user-facing failure text. The status mapping is the same in both methods. Both report every
 * failure, including fetch failures, through onBedTimeSaveFailure. Nothing is kept here, so the
 * listener is the only output.
 */
package com.torvirel.adrenox.batteryChargeReminder.repo

import com.torvirel.adrenox.application.MahindraApplication
import com.torvirel.adrenox.batteryChargeReminder.interfaces.BedTimeChargeReminderListener
import com.torvirel.adrenox.batteryChargeReminder.model.BedTimeDataRequest
import com.torvirel.adrenox.batteryChargeReminder.model.ChargeReminderResponse
import com.torvirel.adrenox.common.network.RetrofitClient
import com.torvirel.adrenox.common.utils.Logger
import java.io.IOException
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object BedTimeChargeReminderRepo {

    /**
     * Sends the request, which may be null. The result reaches the listener later and is never
     * returned.
     */
    fun saveBedTimeData(
        bedTimeDataRequest: BedTimeDataRequest?,
        bedTimeChargeReminderListener: BedTimeChargeReminderListener
    ) {
        val createSafetyEnableVerificationObject: Call<ResponseBody> =
            RetrofitClient.getInstance().mahindraApi.createBedTimeChargeReminder(
                MahindraApplication.getInstance().jwtToken,
                bedTimeDataRequest
            )

        createSafetyEnableVerificationObject.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // Retrofit calls onResponse for any HTTP status, so error codes are sorted here.
                // For example, 503 gives the unreachable text, while 418 falls to else and gives
                // the generic text.
                when (response.code()) {
                    200 -> {
                        Logger.printApiOnResponseUrlLog(call, response)
                        if (response.body() != null) {
                            // The success argument is the HTTP reason phrase from the status line,
                            // not content from the body. The body is used only for the null check.
                            bedTimeChargeReminderListener.onBedTimeSaveSuccess(response.message())
                        } else {
                            bedTimeChargeReminderListener.onBedTimeSaveFailure("Request failed, try again later.")
                        }
                    }
                    406, 400 -> {
                        bedTimeChargeReminderListener.onBedTimeSaveFailure(
                            "Request failed, try again later."
                        )
                    }
                    500 -> {
                        bedTimeChargeReminderListener.onBedTimeSaveFailure(
                            "Request incomplete, try again later."
                        )
                    }
                    // No listener callback fires for 401 or 403, so a caller waiting for a result
                    // keeps waiting.
                    401, 403 -> {
                        // Auth failures are not reported to the listener
                    }
                    404 -> {
                        bedTimeChargeReminderListener.onBedTimeSaveFailure(
                            "Request failed, try again later."
                        )
                    }
                    502, 503 -> {
                        bedTimeChargeReminderListener.onBedTimeSaveFailure(
                            "Server not reachable, try again later."
                        )
                    }
                    504 -> {
                        bedTimeChargeReminderListener.onBedTimeSaveFailure("Request timeout, try again later.")
                    }
                    else -> {
                        bedTimeChargeReminderListener.onBedTimeSaveFailure(
                            "Request failed, try again later."
                        )
                    }
                }
            }

            // Reached when no HTTP response arrives, for example on a network error or a cancelled
            // call.
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                Logger.printApiOnFailureUrlLog(call, t)
                // Any IOException, not only a timeout, gets the timeout text. Other throwables get
                // the generic text.
                if (t is IOException) {
                    bedTimeChargeReminderListener.onBedTimeSaveFailure("Request timeout, try again later.")
                } else {
                    bedTimeChargeReminderListener.onBedTimeSaveFailure("Request failed, try again later.")
                }
            }
        })
    }

    /**
     * Fetches the stored setting and delivers the parsed body through onBedTimeGetSuccess.
     */
    fun getBedTimeData(
        bedTimeChargeReminderListener: BedTimeChargeReminderListener
    ) {
        // The declared type is nullable. When it is null, the safe call below sends nothing and
        // the listener is never called.
        val createSafetyEnableVerificationObject: Call<ChargeReminderResponse>? =
            RetrofitClient.getInstance().mahindraApi.getBedTimeData(
                MahindraApplication.getInstance().jwtToken
            )

        createSafetyEnableVerificationObject?.enqueue(object : Callback<ChargeReminderResponse?> {
            override fun onResponse(
                call: Call<ChargeReminderResponse?>,
                response: Response<ChargeReminderResponse?>
            ) {
                // This is the same status table as in saveBedTimeData, so a change to one usually
                // belongs in both.
                when (response.code()) {
                    200 -> {
                        Logger.printApiOnResponseUrlLog(call, response)
                        if (response.body() != null) {
                            // The parsed body is passed on here. A 200 with an empty body is
                            // reported as a failure instead.
                            bedTimeChargeReminderListener.onBedTimeGetSuccess(response.body())
                        } else {
                            bedTimeChargeReminderListener.onBedTimeSaveFailure("Request failed, try again later.")
                        }
                    }
                    406, 400 -> {
                        bedTimeChargeReminderListener.onBedTimeSaveFailure(
                            "Request failed, try again later."
                        )
                    }
                    500 -> {
                        bedTimeChargeReminderListener.onBedTimeSaveFailure(
                            "Request incomplete, try again later."
                        )
                    }
                    401, 403 -> {
                        // Auth failures are not reported to the listener
                    }
                    404 -> {
                        bedTimeChargeReminderListener.onBedTimeSaveFailure(
                            "Request failed, try again later."
                        )
                    }
                    502, 503 -> {
                        bedTimeChargeReminderListener.onBedTimeSaveFailure(
                            "Server not reachable, try again later."
                        )
                    }
                    504 -> {
                        bedTimeChargeReminderListener.onBedTimeSaveFailure("Request timeout, try again later.")
                    }
                    else -> {
                        bedTimeChargeReminderListener.onBedTimeSaveFailure(
                            "Request failed, try again later."
                        )
                    }
                }
            }

            override fun onFailure(call: Call<ChargeReminderResponse?>, t: Throwable) {
                Logger.printApiOnFailureUrlLog(call, t)
                // As in the save path, an IOException maps to the timeout text and anything else
                // to the generic text.
                if (t is IOException) {
                    bedTimeChargeReminderListener.onBedTimeSaveFailure("Request timeout, try again later.")
                } else {
                    bedTimeChargeReminderListener.onBedTimeSaveFailure("Request failed, try again later.")
                }
            }
        })
    }
}
