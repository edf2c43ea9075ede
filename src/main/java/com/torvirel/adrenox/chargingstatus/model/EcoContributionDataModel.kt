/*
 * Holds a vehicle's eco-contribution figures between startDate and endDate; CO2 and odometer are
 * strings, not numbers.
 */
package com.torvirel.adrenox.chargingstatus.model

data class EcoContributionDataModel(
    val co2EmissionSaved: String,
    val endDate: String,
    val fuelSaved: Double,
    val moneySaved: Double,
    val odometer: String,
    val startDate: String,
    val treesPlanted: Int,
    val vehicleId: String
)
