/*
 * Callbacks for loading and saving a charge reminder; only one failure callback exists, and every
 * argument, the response included, may be null.
 */
package com.torvirel.adrenox.batteryChargeReminder.interfaces

import com.torvirel.adrenox.batteryChargeReminder.model.ChargeReminderResponse

interface ChargeReminderListener {
    fun onChargeReminderGetSuccess(response: ChargeReminderResponse?)
    fun onChargeReminderFailure(message: String?)
    fun onChargeReminderSaveSuccess(message: String?)
}
