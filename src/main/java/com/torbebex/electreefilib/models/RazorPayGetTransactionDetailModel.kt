/*
 * Holds a parsed transaction list: Gson fills the top-level fields from the named JSON keys and
 * builds one Item per element of the items array, with every value kept as a string.
 */
package com.torbebex.electreefilib.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Stops code shrinking from removing or renaming these members, which Gson's reflection depends
 * on.
 */
@Keep
data class RazorPayGetTransactionDetailModel(
    @SerializedName("status") val status: String = "",
    @SerializedName("entity") val entity: String = "",
    @SerializedName("count") val count: String = "",
    @SerializedName("items") val items: List<Item> = listOf()
) {
    data class Item(
        val id: String = "",
        val entity: String = "",
        val accountId: String = "",
        val instrumentId: String = "",
        val referenceId: String = "",
        val source: String = "",
        val type: String = "",
        val amount: String = "",
        val credit: String = "",
        val debit: String = "",
        val contact: String = "",
        val createdAt: String = ""
    )
}
