/*
 * Holds optional availability settings; days starts as an empty list rather than null.
 */
package com.example.example

data class Availability(
    var twentyFourSeven: Boolean? = null,
    var days: ArrayList<String> = ArrayList(),
    var timeZone: String? = null
)
