/*
 * Latitude and longitude as nullable Doubles; Location() has neither coordinate set.
 */
package com.example.example

data class Location(
    var latitude: Double? = null,
    var longitude: Double? = null
)
