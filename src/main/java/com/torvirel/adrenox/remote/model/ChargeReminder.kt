/*
 * Wraps the single integer batChrRemSOC value in an immutable data class.
 */
package com.torvirel.adrenox.remote.model

data class ChargeReminder(val batChrRemSOC: Int)
