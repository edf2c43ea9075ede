/*
 * Bundles a charger with six related records into one mutable object.
 */
package com.example.example

/**
 * Each part is nullable but defaults to a newly built empty instance rather than null.
 */
data class ChargerDetails(
    var charger: Charger? = Charger(),
    var chargerType: ChargerType? = ChargerType(),
    var availability: Availability? = Availability(),
    var specification: Specification? = Specification(),
    var paymentDetails: PaymentDetails? = PaymentDetails(),
    var station: Station? = Station(),
    var incharge: Incharge? = Incharge()
)
