/*
 * Holds one charge limit value. toString renders it as data:{setChrgSOC=value}.
 */
package com.torvirel.adrenox.remote.model

import com.google.gson.annotations.SerializedName

data class ChargeLimitSoc(
    @SerializedName("setChrgSOC")
    val setChrgSOC: Int
) {
    override fun toString(): String = "data:{setChrgSOC=$setChrgSOC}"
}
