/*
 * Immutable snapshot of live charging fields: status codes, state of charge and its limit, gains,
 * ranges and times.
 */
package com.torvirel.adrenox.remote.model

data class ChargeInfo(
    val chrgCurrPercent: Int,
    val chrgSts: Int,
    val chrgType: Int,
    val chrgrConnctSts: Int,
    val chrgrLckSts: Int,
    val hvBattEnergyGain: Int,
    val hvBattSOC: Int,
    val rangeWithoutAC: Int,
    val socGained: Int,
    val socLimit: Int,
    val timeSpentChrg: Int,
    val timeToCharge: Int,
    val vehRange: Int
)
