/*
 * Bundles a variant reply: a nullable data model, a ResponseMessage and an integer status code.
 */
package com.torvirel.adrenox.mlens.model

data class MlensVariantResponse (
    val dataModel: MlensVariantDataModel?,
    val responseMessage: ResponseMessage,
    val statusCode: Int
)
