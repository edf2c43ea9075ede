/*
 * Variant-check result in which every field, even the version flag, is nullable.
 */
package com.torvirel.adrenox.mlens.model

data class MlensVariantDataModel(
    val bucketKey: String?,
    val isNewVersionAvailable: Boolean?,
    val uploadedAt: String?
)
