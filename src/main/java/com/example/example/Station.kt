package com.example.example

/**
 * The station a charger stands at; its position defaults to an empty Location, not null.
 */
data class Station(
    var stationId: String? = null,
    var stationName: String? = null,
    var address: String? = null,
    var location: Location? = Location()
)
