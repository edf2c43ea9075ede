/*
 * Charge limit settings, read from a fetch response and sent back on save.
 */
package com.torvirel.adrenox.chargelimit.model

data class ChargeLimitDataModel(val featureEnabled: Boolean?, val chargelimit: Int, val encryptedVin: String, val autoStopCharging: Boolean?)
