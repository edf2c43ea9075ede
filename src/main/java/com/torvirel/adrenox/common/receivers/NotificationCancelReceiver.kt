/*
 * Cancels the notification whose id comes in the intent's alert_temp_random_id extra.
 */
package com.torvirel.adrenox.common.receivers

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class NotificationCancelReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent or context throws here, before any check.
        val notificationId = intent!!.getIntExtra("alert_temp_random_id", -1)
        val notificationManager = context!!.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // -1 is the default when the extra is missing, so such an intent cancels nothing.
        if (notificationId != -1) {
            notificationManager.cancel(notificationId)
        }
    }
}
