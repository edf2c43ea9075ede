/*
 * Holds one charger's details as a mutable data class that can be built with no arguments.
 */
package com.example.example

/**
 * Scalar fields default to null, while vehicleType and connectors are non-null and start as fresh
 * empty lists.
 */
data class Charger(
    var chargerId: String? = null,
    var chargerName: String? = null,
    var modelId: String? = null,
    var usageType: String? = null,
    var chargerStatus: String? = null,
    var vehicleType: ArrayList<String> = arrayListOf(),
    var restrictedFlag: String? = null,
    var kycStatus: String? = null,
    var lastPing: String? = null,
    var isInitialised: Boolean? = null,
    var connectors: ArrayList<Connectors> = arrayListOf(),
    var primaryComm: String? = null
)
