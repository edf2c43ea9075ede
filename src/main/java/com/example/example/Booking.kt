/*
 * Holds one booking's identifiers, times, payment details and feedback as mutable fields that
 * default to null.
 */
package com.example.example

/**
 * Equality and hash use every field, so changing a var after storing the object in a hash set or
 * map breaks lookup.
 */
data class Booking(
    var bookingId: String? = null,
    var bookingTime: String? = null,
    var bookingStatus: String? = null,
    var bookingType: String? = null,
    var bookingStart: String? = null,
    var bookingEnd: String? = null,
    var bookingDuration: Double? = null,
    var amount: Int? = null,
    var paymentStatus: String? = null,
    var paymentType: String? = null,
    var vendorSplit: String? = null,
    var cftoken: String? = null,
    var energyConsumed: Int? = null,
    var transactionId: String? = null,
    var durationString: String? = null,
    var userFeedback: Boolean? = null,
    var userRating: Int? = null
)
