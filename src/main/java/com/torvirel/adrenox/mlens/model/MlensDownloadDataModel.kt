/*
 * Payload of a download-URL reply; objectUrl is nullable, so check it.
 */
package com.torvirel.adrenox.mlens.model

data class MlensDownloadDataModel(
    val objectUrl: String?
)
