/*
 * Pairs a nullable integer value with a nullable unit string.
 */
package com.example.example

data class PowerOutput(
    var value: Int? = null,
    var unit: String? = null
)
