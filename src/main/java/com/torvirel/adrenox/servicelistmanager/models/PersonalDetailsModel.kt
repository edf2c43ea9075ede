/*
 * Holds name, contact and address fields as nullable strings that default to null, so an instance
 * can be built from any subset; as a data class it provides equality and copy.
 */
package com.torvirel.adrenox.servicelistmanager.models

data class PersonalDetailsModel(

	val address1: String? = null,

	val address2: String? = null,

	val district: String? = null,

	val door: String? = null,

	val email: String? = null,

	val gstNumber: String? = null,

	val name: String? = null,

	val panNumber: String? = null,

	val pinCode: String? = null,

	val state: String? = null,

	val streetName: String? = null,

	val mobileNumber: String? = null,

	val registrationNumber: String? = null,

	val gender: String? = null,

	val title: String? = null
)
