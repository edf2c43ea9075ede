/*
 * Variant-check request sending OS type, upload time and variant, all non-null.
 */
package com.torvirel.adrenox.mlens.model

data class MlensVariantCheckRequest(
    val typeOfOS: String,
    val uploadedAt: String,
    val variant: String
)
