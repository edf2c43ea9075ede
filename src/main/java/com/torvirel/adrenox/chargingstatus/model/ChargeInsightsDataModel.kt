/*
 * Aggregate charging figures for one insights response: averages and totals are kept as strings,
 * counts as integers, and both date bounds may be null.
 */
package com.torvirel.adrenox.chargingstatus.model

data class ChargeInsightsDataModel (
    val avgChargeIncrease: String,
    val avgEnergyConsumption: String,
    val avgRangeIncrease: String,
    val avgTimeSpent: String,
    val chargeCountAC: Int,
    val chargeCountDC: Int,
    val endDate: String?,
    val startDate: String?,
    val totalChargeEvents: Int,
    val totalEnergyConsumption: String,
    val totalTimeSpent: String
)
