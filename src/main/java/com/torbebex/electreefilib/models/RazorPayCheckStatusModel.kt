package com.torbebex.electreefilib.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Status of a RazorPay payment or OTP step ("success" when done) with the server's message.
 */
@Keep
data class RazorPayCheckStatusModel(
    @SerializedName("status")
    val status: String = "",
    @SerializedName("message")
    val message: String = ""
)
