package com.example.example

/**
 * The charger's voltage with its own unit, as Current holds the current; both may be null.
 */
data class Voltage(
    var unit: String? = null,
    var value: Int? = null
)
