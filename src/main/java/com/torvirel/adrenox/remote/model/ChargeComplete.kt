/*
 * Immutable record of the fields reported when a charge ends: AC and DC counts and energy, status
 * codes, gains, and start and stop times as Long.
 */
package com.torvirel.adrenox.remote.model

data class ChargeComplete(
    val chargeCountAC: Int,
    val chargeCountDC: Int,
    val chrgSts: Int,
    val chrgType: Int,
    val chrgrConnctSts: Int,
    val energyInputAC: Int,
    val energyInputDC: Int,
    val eventValue: Int,
    val rangeGain: Int,
    val socGained: Int,
    val totalChrgCount: Int,
    val totalEnergyInput: Int,
    val chrgStrTime: Long,
    val chrgStpTime: Long,
    val hvBattEnergyGain: Double
)
