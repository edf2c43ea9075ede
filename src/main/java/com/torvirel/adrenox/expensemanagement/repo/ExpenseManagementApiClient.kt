/*
 * Sends the expense screens' network requests (delete, attachment download, detail fetch, summary
 * fetch and save) through the shared Retrofit API and turns each outcome into a callback. Every
 * method builds its call with the JWT token read from the application object at call time,
 * enqueues it and returns at once, so results arrive later through the callbacks. Each response
 * callback maps the HTTP status to a fixed user-facing message using nearly the same table, and
 * only a 200 reaches a success path. The download path differs: its payload goes to the shared
 * fileData LiveData instead of the listener, which hears only about failures.
 */
package com.torvirel.adrenox.expensemanagement.repo

import androidx.lifecycle.MutableLiveData
import com.torvirel.adrenox.application.MahindraApplication
import com.torvirel.adrenox.common.network.RetrofitClient
import com.torvirel.adrenox.common.utils.Logger
import com.torvirel.adrenox.expensemanagement.interfaces.ExpenseManagementListener
import com.torvirel.adrenox.expensemanagement.model.ExpenseDetailDataModel
import com.torvirel.adrenox.expensemanagement.model.ExpenseDetailRequest
import com.torvirel.adrenox.expensemanagement.model.ExpenseDetailResponse
import com.torvirel.adrenox.expensemanagement.model.ExpenseSummaryRequest
import com.torvirel.adrenox.expensemanagement.model.ExpenseSummaryResponse
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException
import java.net.HttpURLConnection
import javax.net.ssl.HttpsURLConnection

/**
 * A singleton object, so fileData is one instance shared by every caller for the life of the
 * process.
 */
object ExpenseManagementApiClient {

    /**
     * Holds the latest downloaded attachment body; observers of this LiveData receive it, while
     * the listener passed to the download is used only for failures. Because it is filled with
     * postValue, several downloads that finish before the main thread runs may deliver only the
     * last body to observers.
     */
    val fileData: MutableLiveData<ResponseBody>? = MutableLiveData()

    /**
     * Asks the server to delete the given expense detail. On a 200 with a body, the raw
     * ResponseBody goes to onExpenseDetailDeleteSuccess. Every other outcome ends in exactly one
     * onExpenseCallFailure call.
     */
    fun deleteExpenseDetail(expenseDetailDataModel: ExpenseDetailDataModel, expenseManagementListener: ExpenseManagementListener) {
        // The token is read on each call, so a token replaced between calls is used by the next
        // request.
        val call = RetrofitClient.getInstance().mahindraApi.deleteExpenseDetail(MahindraApplication.getInstance().jwtToken, expenseDetailDataModel)

        // With the safe call, a null from the API method means no request is sent and the listener
        // is never called.
        call?.enqueue(object : Callback<ResponseBody?> {
            // Reached when no HTTP response is produced at all, for example a connection error or
            // a body that could not be converted. The failure is logged before the listener is
            // told.
            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                Logger.printApiOnFailureUrlLog(call, t)
                // Any IOException, which covers timeouts as well as other connection errors, is
                // reported as a timeout. Every other Throwable gets the generic message.
                if (t is IOException) {
                    expenseManagementListener.onExpenseCallFailure("Request timeout, try again later.")
                } else {
                    expenseManagementListener.onExpenseCallFailure("Request failed, try again later.")
                }
            }

            // Reached for any HTTP response, including error statuses, so the status code alone
            // decides which callback runs.
            override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                // The status table shared by these methods: 200 succeeds, 406/400/403/401/404 give
                // "Request failed", 504 gives "Request timeout", 503 and 502 give "Server not
                // reachable", and 500 gives "Request incomplete". Anything else, such as 201 or
                // 409, falls to the generic message.
                when (response.code()) {
                    HttpsURLConnection.HTTP_OK         -> {
                        // Only successful responses are logged here; the error statuses below go
                        // to the listener without a log line.
                        Logger.printApiOnResponseUrlLog(call, response)
                        // A 200 with no body is reported as a failure rather than a success.
                        if (response.body() != null) {
                            val expenseDetailDeleteResponse = response.body()!!
                            expenseManagementListener.onExpenseDetailDeleteSuccess(expenseDetailDeleteResponse)
                        } else {
                            expenseManagementListener.onExpenseCallFailure("Request failed, try again later.")
                        }
                    }

                    HttpsURLConnection.HTTP_NOT_ACCEPTABLE,
                    HttpsURLConnection.HTTP_BAD_REQUEST,
                    HttpsURLConnection.HTTP_FORBIDDEN,
                    HttpURLConnection.HTTP_UNAUTHORIZED,
                    HttpsURLConnection.HTTP_NOT_FOUND  -> {
                        expenseManagementListener.onExpenseCallFailure("Request failed, try again later.")
                    }

                    HttpsURLConnection.HTTP_GATEWAY_TIMEOUT          -> {
                        expenseManagementListener.onExpenseCallFailure("Request timeout, try again later.")
                    }

                    HttpsURLConnection.HTTP_UNAVAILABLE,
                    HttpsURLConnection.HTTP_BAD_GATEWAY              -> {
                        expenseManagementListener.onExpenseCallFailure("Server not reachable, try again later.")
                    }

                    HttpsURLConnection.HTTP_INTERNAL_ERROR           -> {
                        expenseManagementListener.onExpenseCallFailure("Request incomplete, try again later.")
                    }

                    else                               -> {
                        // Catches every status not listed above, including other 2xx codes, so a
                        // 204 is reported as a failure.
                        expenseManagementListener.onExpenseCallFailure("Request failed, try again later.")
                    }
                }
            }
        })
    }

    /**
     * Downloads the attachment at the given url. If it is an image or PDF, the body is published
     * through fileData and the listener is not called.
     */
    fun downloadExpenseAttachment(expenseManagementListener: ExpenseManagementListener, url: String) {
        val call = RetrofitClient.getInstance().mahindraApi.downloadExpenseAttachment(MahindraApplication.getInstance().jwtToken, url)

        call?.enqueue(object : Callback<ResponseBody?> {
            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                Logger.printApiOnFailureUrlLog(call, t)
                if (t is IOException) {
                    expenseManagementListener.onExpenseCallFailure("Request timeout, try again later.")
                } else {
                    expenseManagementListener.onExpenseCallFailure("Request failed, try again later.")
                }
            }

            override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                when (response.code()) {
                    HttpsURLConnection.HTTP_OK         -> {
                        Logger.printApiOnResponseUrlLog(call, response)
                        // Each null-safe step yields null when the body or its content type is
                        // missing, and null never matches the list below. Lowercasing lets a
                        // header such as "Image/PNG" match "image/png".
                        val contentType = response.body()?.contentType()?.toString()?.lowercase()
                        // Only image and PDF attachments are published to the observers
                        val allowedContentTypes = listOf("image/jpeg", "image/jpg", "image/png", "application/pdf")
                        // The match compares the whole media type string exactly. A value carrying
                        // parameters, such as "application/pdf; name=a.pdf", is therefore not in
                        // the list, and nothing is posted.
                        if (allowedContentTypes.contains(contentType)) {
                            // postValue hands the body to observers on the main thread from
                            // whichever thread runs this callback.
                            fileData!!.postValue(response.body())
                        }
                    }

                    HttpsURLConnection.HTTP_NOT_ACCEPTABLE,
                    HttpsURLConnection.HTTP_BAD_REQUEST,
                    HttpsURLConnection.HTTP_FORBIDDEN,
                    HttpURLConnection.HTTP_UNAUTHORIZED,
                    HttpsURLConnection.HTTP_NOT_FOUND  -> {
                        // Error statuses for the download use the same messages as the other
                        // requests and go to the listener, not to fileData.
                        expenseManagementListener.onExpenseCallFailure("Request failed, try again later.")
                    }

                    HttpsURLConnection.HTTP_GATEWAY_TIMEOUT          -> {
                        expenseManagementListener.onExpenseCallFailure("Request timeout, try again later.")
                    }

                    HttpsURLConnection.HTTP_UNAVAILABLE,
                    HttpsURLConnection.HTTP_BAD_GATEWAY              -> {
                        expenseManagementListener.onExpenseCallFailure("Server not reachable, try again later.")
                    }

                    HttpsURLConnection.HTTP_INTERNAL_ERROR           -> {
                        expenseManagementListener.onExpenseCallFailure("Request incomplete, try again later.")
                    }

                    else                               -> {
                        expenseManagementListener.onExpenseCallFailure("Request failed, try again later.")
                    }
                }
            }
        })
    }

    /**
     * Fetches expense detail values for the given request. A 200 with a converted body is passed
     * to onExpenseDetailFetchSuccess as an ExpenseDetailResponse.
     */
    fun fetchExpenseDetailValues(expenseManagementListener: ExpenseManagementListener, expenseDetailRequest: ExpenseDetailRequest) {
        val call = RetrofitClient.getInstance().mahindraApi.fetchExpenseDetailValues(MahindraApplication.getInstance().jwtToken, expenseDetailRequest)

        call?.enqueue(object : Callback<ExpenseDetailResponse?> {
            override fun onFailure(call: Call<ExpenseDetailResponse?>, t: Throwable) {
                Logger.printApiOnFailureUrlLog(call, t)
                if (t is IOException) {
                    expenseManagementListener.onExpenseCallFailure("Request timeout, try again later.")
                } else {
                    expenseManagementListener.onExpenseCallFailure("Request failed, try again later.")
                }
            }

            override fun onResponse(call: Call<ExpenseDetailResponse?>, response: Response<ExpenseDetailResponse?>) {
                when (response.code()) {
                    HttpsURLConnection.HTTP_OK         -> {
                        Logger.printApiOnResponseUrlLog(call, response)
                        // Null here means the server answered 200 with no body; conversion errors
                        // arrive in onFailure instead.
                        if (response.body() != null) {
                            val expenseDetailResponse = response.body()!!
                            expenseManagementListener.onExpenseDetailFetchSuccess(expenseDetailResponse)
                        } else {
                            expenseManagementListener.onExpenseCallFailure("Request failed, try again later.")
                        }
                    }

                    // 401 is grouped with the other client errors, so an expired token shows the
                    // same generic message as a bad request.
                    HttpsURLConnection.HTTP_NOT_ACCEPTABLE,
                    HttpsURLConnection.HTTP_BAD_REQUEST,
                    HttpsURLConnection.HTTP_FORBIDDEN,
                    HttpURLConnection.HTTP_UNAUTHORIZED,
                    HttpsURLConnection.HTTP_NOT_FOUND  -> {
                        expenseManagementListener.onExpenseCallFailure("Request failed, try again later.")
                    }

                    HttpsURLConnection.HTTP_GATEWAY_TIMEOUT          -> {
                        expenseManagementListener.onExpenseCallFailure("Request timeout, try again later.")
                    }

                    HttpsURLConnection.HTTP_UNAVAILABLE,
                    HttpsURLConnection.HTTP_BAD_GATEWAY              -> {
                        expenseManagementListener.onExpenseCallFailure("Server not reachable, try again later.")
                    }

                    HttpsURLConnection.HTTP_INTERNAL_ERROR           -> {
                        expenseManagementListener.onExpenseCallFailure("Request incomplete, try again later.")
                    }

                    else                               -> {
                        expenseManagementListener.onExpenseCallFailure("Request failed, try again later.")
                    }
                }
            }
        })
    }

    /**
     * Fetches the expense summary for the given request. It follows the same status table as the
     * detail fetch, and success delivers the converted ExpenseSummaryResponse to
     * onExpenseSummaryFetchSuccess.
     */
    fun fetchExpenseSummaryValues(expenseManagementListener: ExpenseManagementListener, expenseSummaryRequest: ExpenseSummaryRequest) {
        val call = RetrofitClient.getInstance().mahindraApi.fetchExpenseSummaryValues(MahindraApplication.getInstance().jwtToken, expenseSummaryRequest)

        call?.enqueue(object : Callback<ExpenseSummaryResponse?> {
            override fun onFailure(call: Call<ExpenseSummaryResponse?>, t: Throwable) {
                Logger.printApiOnFailureUrlLog(call, t)
                if (t is IOException) {
                    expenseManagementListener.onExpenseCallFailure("Request timeout, try again later.")
                } else {
                    expenseManagementListener.onExpenseCallFailure("Request failed, try again later.")
                }
            }

            override fun onResponse(call: Call<ExpenseSummaryResponse?>, response: Response<ExpenseSummaryResponse?>) {
                when (response.code()) {
                    HttpsURLConnection.HTTP_OK         -> {
                        Logger.printApiOnResponseUrlLog(call, response)
                        // As in the other fetches, a 200 without a body becomes the generic
                        // failure.
                        if (response.body() != null) {
                            val expenseResponse = response.body()!!
                            expenseManagementListener.onExpenseSummaryFetchSuccess(expenseResponse)
                        } else {
                            expenseManagementListener.onExpenseCallFailure("Request failed, try again later.")
                        }
                    }

                    HttpsURLConnection.HTTP_NOT_ACCEPTABLE,
                    HttpsURLConnection.HTTP_BAD_REQUEST,
                    HttpsURLConnection.HTTP_FORBIDDEN,
                    HttpURLConnection.HTTP_UNAUTHORIZED,
                    HttpsURLConnection.HTTP_NOT_FOUND  -> {
                        expenseManagementListener.onExpenseCallFailure("Request failed, try again later.")
                    }

                    // A 504 comes from the server side, but it shares the timeout wording used for
                    // an IOException in onFailure.
                    HttpsURLConnection.HTTP_GATEWAY_TIMEOUT          -> {
                        expenseManagementListener.onExpenseCallFailure("Request timeout, try again later.")
                    }

                    HttpsURLConnection.HTTP_UNAVAILABLE,
                    HttpsURLConnection.HTTP_BAD_GATEWAY              -> {
                        expenseManagementListener.onExpenseCallFailure("Server not reachable, try again later.")
                    }

                    HttpsURLConnection.HTTP_INTERNAL_ERROR           -> {
                        expenseManagementListener.onExpenseCallFailure("Request incomplete, try again later.")
                    }

                    else                               -> {
                        expenseManagementListener.onExpenseCallFailure("Request failed, try again later.")
                    }
                }
            }
        })
    }

    /**
     * Uploads the expense as a prebuilt RequestBody, so its content and encoding, including any
     * attachment, are assembled by the caller. On success the listener receives a String rather
     * than a converted model.
     */
    fun saveExpenses(expense: RequestBody, expenseManagementListener: ExpenseManagementListener) {
        val call = RetrofitClient.getInstance().mahindraApi.saveExpenses(MahindraApplication.getInstance().jwtToken, expense)

        call.enqueue(object : Callback<ResponseBody?> {
            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                Logger.printApiOnFailureUrlLog(call, t)
                if (t is IOException) {
                    expenseManagementListener.onExpenseCallFailure("Request timeout, try again later.")
                } else {
                    expenseManagementListener.onExpenseCallFailure("Request failed, try again later.")
                }
            }

            override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                when (response.code()) {
                    HttpsURLConnection.HTTP_OK          -> {
                        Logger.printApiOnResponseUrlLog(call, response)
                        // The body is only checked for presence. The value passed on is
                        // response.message(), the reason text from the HTTP status line, so the
                        // body's contents are not read here.
                        if (response.body() != null) {
                            val json = response.message()
                            expenseManagementListener.onExpenseSaveSuccess(json)
                        } else {
                            expenseManagementListener.onExpenseCallFailure("Request failed, try again later.")
                        }
                    }

                    HttpsURLConnection.HTTP_NOT_ACCEPTABLE,
                    HttpsURLConnection.HTTP_BAD_REQUEST,
                    HttpsURLConnection.HTTP_FORBIDDEN,
                    HttpURLConnection.HTTP_UNAUTHORIZED,
                    HttpsURLConnection.HTTP_NOT_FOUND   -> {
                        expenseManagementListener.onExpenseCallFailure("Request failed, try again later.")
                    }

                    // 413 is handled only in this method, where it maps to the attachment size
                    // message; in the other methods a 413 falls to the generic failure. The 10 MB
                    // figure appears only in this text, and this code checks no size before
                    // sending.
                    HttpsURLConnection.HTTP_ENTITY_TOO_LARGE -> {
                        expenseManagementListener.onExpenseCallFailure("Attachment Size should be less than 10 MB")
                    }

                    HttpsURLConnection.HTTP_GATEWAY_TIMEOUT          -> {
                        expenseManagementListener.onExpenseCallFailure("Request timeout, try again later.")
                    }

                    // 503 and 502 share one message, so the listener cannot tell them apart.
                    HttpsURLConnection.HTTP_UNAVAILABLE,
                    HttpsURLConnection.HTTP_BAD_GATEWAY              -> {
                        expenseManagementListener.onExpenseCallFailure("Server not reachable, try again later.")
                    }

                    // A 500 is kept apart from the generic failure so the user sees "Request
                    // incomplete" instead.
                    HttpsURLConnection.HTTP_INTERNAL_ERROR           -> {
                        expenseManagementListener.onExpenseCallFailure("Request incomplete, try again later.")
                    }

                    else                                -> {
                        // Any status not matched above, including 2xx codes other than 200, is
                        // reported with the generic failure message.
                        expenseManagementListener.onExpenseCallFailure("Request failed, try again later.")
                    }
                }
            }
        })
    }

}
