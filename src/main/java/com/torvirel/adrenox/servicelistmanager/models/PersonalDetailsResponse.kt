/*
 * Pairs a status code and messages with optional details, null by default.
 */
package com.torvirel.adrenox.servicelistmanager.models

data class PersonalDetailsResponse(

	var statusCode: Int,

	var responseMessage: List<ResponseMessage>,

	var dataModel: PersonalDetailsModel? = null
)
