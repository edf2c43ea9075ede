/*
 * Holds a vehicle's position with its soc and range; every field is required.
 */
package com.torvirel.adrenox.electreefiSdk.model

data class GetVehicleDetails(
    val latitude: Double,
    val longitude: Double,
    val soc: Int,
    val vehicleRange: Int
)
