/*
 * Holds a charger's model, maker, connector and electrical details as mutable, nullable
 * properties.
 */
package com.example.example

/**
 * powerRating, current and voltage default to new instances rather than null, and numberOfPins is
 * text.
 */
data class ChargerType(
    var modelName: String? = null,
    var modelId: String? = null,
    var manufacturerName: String? = null,
    var powerRating: PowerRating? = PowerRating(),
    var mode: String? = null,
    var communicationProtocol: String? = null,
    var connectorType: String? = null,
    var current: Current? = Current(),
    var voltage: Voltage? = Voltage(),
    var connectorTypeName: String? = null,
    var numberOfPins: String? = null
)
