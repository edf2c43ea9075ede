/*
 * Holds the same three values as GnsInfo, but each may be null.
 */
package com.torvirel.adrenox.expensemanagement.model

data class GnsInfos(
    val lat: Double?,
    val lon: Double?,
    val location: String?
)
