/*
 * Download-URL reply: status code, message, and a nullable URL payload.
 */
package com.torvirel.adrenox.mlens.model

data class MlensUrlDownloadResponse(
    val dataModel: MlensDownloadDataModel?,
    val responseMessage: ResponseMessage,
    val statusCode: Int
)
