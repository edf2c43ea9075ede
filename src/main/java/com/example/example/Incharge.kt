/*
 * Name, email and phone number as nullable strings, each defaulting to null.
 */
package com.example.example

data class Incharge(
    var name: String? = null,
    var email: String? = null,
    var phoneNumber: String? = null
)
