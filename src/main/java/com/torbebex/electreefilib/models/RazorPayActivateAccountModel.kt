package com.torbebex.electreefilib.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Answer to activating or verifying a RazorPay wallet account: its status and, on activation, the
 * token the OTP step sends back.
 */
@Keep
data class RazorPayActivateAccountModel(
    @SerializedName("status")
    val status: String = "",
    @SerializedName("activation_token")
    val activationToken: String? = null
)
