/*
 * Token response; the launcher reads only ocpiToken and passes it as the userName extra.
 */
package com.torvirel.adrenox.electreefiSdk.model

data class OCPIDataModel(
    val message: String,
    val ocpiToken: String,
    val status: String
)
