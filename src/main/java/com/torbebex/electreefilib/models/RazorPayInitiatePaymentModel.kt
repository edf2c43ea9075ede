/*
 * Models a JSON reply as Gson-mapped types: an outer status and message wrap a ResponseDetails
 * record. @SerializedName sets each JSON key, so properties can be renamed without changing
 * parsing.
 */
package com.torbebex.electreefilib.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RazorPayInitiatePaymentModel(
    @SerializedName("status")
    val status: String="",
    @SerializedName("message")
    val message: String="",
    @SerializedName("responseDetails")
    val responseDetails: ResponseDetails,
)
{
    /**
     * Any? fields take whatever JSON type arrives, such as a String, a Double or a map, so callers
     * must check the type before use.
     */
    @Keep
    data class ResponseDetails(
        @SerializedName("id")
        val id: String="",
        @SerializedName("entity")
        val entity: String="",
        @SerializedName("user_id")
        val userId: String="",
        @SerializedName("amount")
        val amount: Int=0,
        @SerializedName("reference_id")
        val referenceId: String="",
        @SerializedName("auto_capture")
        val autoCapture: Boolean=false,
        @SerializedName("description")
        val description: Any?=null,
        @SerializedName("notes")
        val notes: String="",
        @SerializedName("status")
        val status: String="",
        @SerializedName("failure_reason")
        val failureReason: Any?=null,
        @SerializedName("created_at")
        val createdAt: Int=0,
        @SerializedName("authorized_at")
        val authorizedAt: Any?=null,
        @SerializedName("captured_at")
        val capturedAt: Any?=null,
        @SerializedName("cancelled_at")
        val cancelledAt: Any?=null,
        @SerializedName("account_id")
        val accountId: String=""
    )
}
