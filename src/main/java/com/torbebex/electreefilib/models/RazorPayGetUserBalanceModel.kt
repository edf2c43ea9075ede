/*
 * Holds a balance response mapped by Gson through the @SerializedName keys: status, id and
 * available balance, plus a nested Limits object. Every amount is kept as a String. Both classes
 * implement Serializable, so the whole object can be passed in serialized form.
 */
package com.torbebex.electreefilib.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class RazorPayGetUserBalanceModel(
    @SerializedName("status")
    val status: String = "",

    @SerializedName("id")
    val id: String = "",

    @SerializedName("available_balance")
    val availableBalance: String = "",

    @SerializedName("limits")
    val limits: Limits

) : Serializable {
    /**
     * Monthly and yearly limits each come as a total, used and balance triple. It must be
     * Serializable, or serializing the enclosing model fails.
     */
    @Keep
    data class Limits(
        @SerializedName("max_allowed_balance")
        val maxAllowedBalance: String = "",

        @SerializedName("monthly_load_limit")
        val monthlyLoadLimit: String = "",

        @SerializedName("monthly_load_limit_used")
        val monthlyLoadLimitUsed: String = "",

        @SerializedName("monthly_load_limit_balance")
        val monthlyLoadLimitBalance: String = "",

        @SerializedName("yearly_load_limit")
        val yearlyLoadLimit: String = "",

        @SerializedName("yearly_load_limit_used")
        val yearlyLoadLimitUsed: String = "",

        @SerializedName("yearly_load_limit_balance")
        val yearlyLoadLimitBalance: String = ""

    ) : Serializable
}
