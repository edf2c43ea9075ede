/*
 * Holds a payment's accepted modes, tariff mode, method id, per-hour and per-kWh charges and
 * currency, all mutable.
 */
package com.example.example

data class PaymentDetails(
    var acceptedPaymentModes: ArrayList<String> = ArrayList(),
    var tariffMode: String? = null,
    var paymentMethodId: String? = null,
    var baseAmount: Int? = null,
    var chargePerHour: Int? = null,
    var costPerkWh: Int? = null,
    var currency: String? = null
)
