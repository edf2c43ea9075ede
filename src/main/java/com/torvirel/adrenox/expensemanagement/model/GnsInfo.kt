/*
 * Holds latitude, longitude and a location label, none of which may be null.
 */
package com.torvirel.adrenox.expensemanagement.model

data class GnsInfo(
    val lat: Double,
    val location: String,
    val lon: Double
)
