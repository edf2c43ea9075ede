/*
 * Groups a booking with its charger details, both starting as new instances rather than null.
 */
package com.example.example

data class RavOsBookingDetailsModel(
    var booking: Booking? = Booking(),
    var chargerDetails: ChargerDetails? = ChargerDetails()
)
