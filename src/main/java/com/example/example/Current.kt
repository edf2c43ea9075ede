/*
 * Pairs a unit string with an Int value; Current() leaves both null.
 */
package com.example.example

data class Current(
    var unit: String? = null,
    var value: Int? = null
)
