/*
 * Plain latitude/longitude pair; the launcher stores one on the application object.
 */
package com.torvirel.adrenox.electreefiSdk.model

data class GetVehicleLatLng(
    val latitude:Double,
    val longitude: Double,
)
