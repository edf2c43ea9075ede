/*
 * Maps a JSON reply about a submitted application onto three nested data classes: an envelope, its
 * response body, and the account holder inside that body. Each property is tied to its wire key by
 * annotation.
 */
package com.torbebex.electreefilib.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The envelope key "Message" is capitalized, unlike the others, and must keep that case to match
 * the incoming JSON.
 */
@Keep
data class RazorPaySubmitApplicationModel(
    @SerializedName("status")
    val status: String = "",
    @SerializedName("Message")
    val message: String = "",
    @SerializedName("responsedata")
    val responsedata: Responsedata) {
    /**
     * accountHolder is the only property here without a default, so code that builds this object
     * directly must pass one.
     */
    @Keep
    data class Responsedata(
        @SerializedName("id")
        val id: String = "",
        @SerializedName("account_holder")
        val accountHolder: AccountHolder,
        @SerializedName("account_id")
        val accountId: String = "",
        @SerializedName("status")
        val status: String = "") {
        @Keep
        data class AccountHolder(
            @SerializedName("id")
            val id: String = "",
            @SerializedName("identification_id")
            val identificationId: String = "",
            @SerializedName("verification_status")
            val verificationStatus: String = "",
            @SerializedName("created_at")
            val createdAt: String = "",
            @SerializedName("kyc_status")
            val kycStatus: String = ""
        )
    }
}
