/*
 * Mutable connector record: id is an Int, the other fields are strings, and all default to null.
 */
package com.example.example

data class Connectors(
    var id: Int? = null,
    var status: String? = null,
    var type: String? = null,
    var lastSync: String? = null
)
