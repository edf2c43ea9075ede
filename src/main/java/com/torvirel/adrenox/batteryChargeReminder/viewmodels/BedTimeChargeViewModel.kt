/*
 * A thin ViewModel that forwards bed-time reminder load and save calls to
 * BedTimeChargeReminderRepo; results arrive through the given listener, not as return values.
 */
package com.torvirel.adrenox.batteryChargeReminder.viewmodels

import androidx.lifecycle.ViewModel
import com.torvirel.adrenox.batteryChargeReminder.interfaces.BedTimeChargeReminderListener
import com.torvirel.adrenox.batteryChargeReminder.model.BedTimeDataRequest
import com.torvirel.adrenox.batteryChargeReminder.repo.BedTimeChargeReminderRepo

class BedTimeChargeViewModel  : ViewModel() {

    fun getBedTimeChargeData(bedTimeChargeReminderListener: BedTimeChargeReminderListener){
        BedTimeChargeReminderRepo.getBedTimeData(bedTimeChargeReminderListener)
    }

    /**
     * The request may be null and is handed to the repository unchanged.
     */
    fun saveBedTimeData(bedTimeDataRequest: BedTimeDataRequest?, bedTimeChargeReminderListener: BedTimeChargeReminderListener){
        BedTimeChargeReminderRepo.saveBedTimeData(bedTimeDataRequest,bedTimeChargeReminderListener)
    }

}
