/*
 * Download-URL lookup request carrying a single non-null bucketKey.
 */
package com.torvirel.adrenox.mlens.model

data class MlensUrlDownloadRequest(
    val bucketKey: String,
)
