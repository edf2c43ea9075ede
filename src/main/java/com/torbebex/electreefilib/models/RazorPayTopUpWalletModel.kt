/*
 * Holds one wallet top-up record parsed from JSON as a single flat data class whose properties are
 * bound to snake_case wire keys such as user_id and reference_id.
 */
package com.torbebex.electreefilib.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * amount is text while balance is an Int, so comparing them needs a conversion. userId and
 * programId are left untyped as Any?, and notes alone has no default, so direct construction must
 * supply it.
 */
@Keep
data class RazorPayTopUpWalletModel(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("entity")
    val entity: String = "",
    @SerializedName("user_id")
    val userId: Any? = null,
    @SerializedName("account_id")
    val accountId: String = "",
    @SerializedName("amount")
    val amount: String = "",
    @SerializedName("balance")
    val balance: Int = 0,
    @SerializedName("program_id")
    val programId: Any? = null,
    @SerializedName("description")
    val description: String = "",
    @SerializedName("reference_id")
    val referenceId: String = "",
    @SerializedName("notes")
    val notes: String,
    @SerializedName("category")
    val category: String = "",
    @SerializedName("status")
    val status: String = "",
    @SerializedName("user_load")
    val userLoad: Boolean = false,
    @SerializedName("user_load_url")
    val userLoadUrl: String = "",
    @SerializedName("failure_reason")
    val failureReason: String = "",
    @SerializedName("created_at")
    val createdAt: String = ""
)
