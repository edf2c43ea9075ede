/*
 * Maps a user-details response through Gson, whose "Status" and "Message" keys are capitalized,
 * wrapping one nested Userdetails record. Only message is declared nullable.
 */
package com.torbebex.electreefilib.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * userdetails has no default, so Kotlin callers must pass it.
 */
@Keep
data class RazorPayGetUserDetails(
    @SerializedName("Status")
    val status: String = "",

    @SerializedName("Message")
    val message: String? = null,

    @SerializedName("userdetails")
    val userdetails: Userdetails
) {

    /**
     * Holds the application, account and account-holder ids, with KYC and verification status
     * strings.
     */
    @Keep
    data class Userdetails(
        @SerializedName("application_id")
        val applicationId: String = "",

        @SerializedName("account_id")
        val accountId: String = "",

        @SerializedName("account_holder_id")
        val accountHolderId: String = "",

        @SerializedName("kyc_status")
        val kycStatus: String = "",

        @SerializedName("verification_status")
        val verificationStatus: String = ""
    )
}
