/*
 * Gson model mapping the JSON keys soc and dte to integers, each defaulting to 0.
 */
package com.torvirel.adrenox.electreefiSdk.model

import com.google.gson.annotations.SerializedName

data class GetMahindraSocDte(
    @SerializedName("soc")
    val soc: Int = 0,

    @SerializedName("dte")
    val dte: Int = 0
)
