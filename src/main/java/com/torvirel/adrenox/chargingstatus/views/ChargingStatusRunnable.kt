/*
 * Tells a ChargingStatusActivity to change its progress and loading widgets, pass it fresh read
 * data, or report a failed reconnect, picking the step by the integer code. Each instance does one
 * step when run, so a caller makes one per step. Before any step runs, the activity must already
 * have what that step reads: mProgressIndicator, readData, statusFragment. Codes 0 to 12 have
 * their own branches, and any other code falls through to callPong.
 */
package com.torvirel.adrenox.chargingstatus.views

import com.torvirel.adrenox.common.EnumFailureType
import com.torvirel.adrenox.common.utils.CommonAlert
import com.torvirel.adrenox.common.utils.Util

/** Runs one UI step on [activity]; [action] selects which step. */
class ChargingStatusRunnable(val activity: ChargingStatusActivity, val action: Int) :
    Runnable {
    override fun run() {
        // Some codes share one effect, so either code of a pair works: 0, 1, 6 and 9 hide the
        // progress indicator; 2 and 7 hide the horizontal bar; 4 and 10 hide the loading bar; 5
        // and 11 show it.
        when (action) {
            0 -> {
                activity.hideProgressIndicator()
            }
            1 -> {
                activity.hideProgressIndicator()
            }
            2 -> {
                activity.mProgressIndicator.hideHorizontalProgressBar()
            }
            3 -> {
                activity.hideProgressIndicator()
                activity.mProgressIndicator.hideHorizontalProgressBar()
            }
            4 -> {
                activity.hideLoadingBar()
            }
            5 -> {
                activity.showLoadingBar()
            }
            6 -> {
                activity.hideProgressIndicator()
            }
            7 -> {
                activity.mProgressIndicator.hideHorizontalProgressBar()
            }
            8 -> {
                // readData is copied into a local so it can be null-checked once and passed on as
                // non-null; when it is null, or statusFragment is null, the step does nothing.
                val readData = activity.readData
                if (readData != null) {
                    activity.statusFragment?.onReadUpdate(readData)
                }
            }
            9 -> {
                activity.hideProgressIndicator()
            }
            10 -> {
                activity.hideLoadingBar()
            }
            11 -> {
                activity.showLoadingBar()
            }
            12 -> {
                // The failure is logged first, then both indicators are hidden, even when no
                // dialog follows.
                Util.saveTextInSdCard("Remote Page:- Failed to reconnect")
                activity.hideProgressIndicator()
                activity.mProgressIndicator.hideHorizontalProgressBar()
                // The dialog appears only while the activity is not finishing and a network is
                // available, so an offline failure is only logged.
                if(!activity.isFinishing && Util.isNetworkAvailable(activity)) {
                    CommonAlert.showApiFailureErrorDialog(
                        activity, "", false,
                        false, EnumFailureType.REQUEST_FAILED
                    )
                }
            }
            else -> {
                // Every code outside 0 to 12, such as 13 or -1, ends up here.
                activity.callPong()
            }
        }
    }
}
