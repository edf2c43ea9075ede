/*
 * Callbacks for fetching and saving bed-time charge reminder settings; the fetched
 * ChargeReminderResponse may be null, while save results arrive as non-null messages.
 */
package com.torvirel.adrenox.batteryChargeReminder.interfaces

import com.torvirel.adrenox.batteryChargeReminder.model.ChargeReminderResponse

interface BedTimeChargeReminderListener {
    fun onBedTimeGetSuccess(bedTimeDataRequest: ChargeReminderResponse?)
    fun onBedTimeSaveSuccess(message: String)
    fun onBedTimeSaveFailure(message: String)
}
