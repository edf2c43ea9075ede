/*
 * Holds an optional cut-off value, its unit and a rest value, each defaulting to null.
 */
package com.example.example

data class AutoCutOff(
    var value: Int? = null,
    var unit: String? = null,
    var restValue: Int? = null
)
