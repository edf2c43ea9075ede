/*
 * Pairs a nullable unit string with a nullable Double value.
 */
package com.example.example

data class PowerRating(
    var unit: String? = null,
    var value: Double? = null
)
