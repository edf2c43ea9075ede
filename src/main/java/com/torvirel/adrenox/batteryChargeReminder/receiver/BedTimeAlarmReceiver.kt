/*
 * Turns an alarm broadcast into a high-priority notification telling the user to charge the
 * vehicle. On each broadcast it builds the notification, registers the channel that notification
 * targets, and then posts it only if notification permission is held. A null context makes the
 * broadcast do nothing.
 */
package com.torvirel.adrenox.batteryChargeReminder.receiver

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.RingtoneManager
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.torvirel.adrenox.R
import com.torvirel.adrenox.application.MahindraApplication
import com.torvirel.adrenox.common.utils.Util

class BedTimeAlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        context?.let {
            val alertSound: Uri? =
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            // The channel id given here must match the one registered below, or the notification
            // has no channel to post to. The vibration array reads as an initial delay followed by
            // alternating on and off lengths in milliseconds: wait 1000, buzz 500, pause 1000, and
            // so on.
            val builderCompat = NotificationCompat.Builder(context, "12321312")
                .setSmallIcon(R.drawable.ic_app_icon_notification)
                .setLargeIcon(
                    Util.convertVectorDrawableToBitmap(
                        context,
                        R.drawable.bedtime_charge_reminder_alert_nf_builder
                    )
                )
                .setColor(MahindraApplication.getInstance().resources.getColor(R.color.app_icon_color, null))
                .setContentTitle(context.getString(R.string.app_name))
                .setAutoCancel(true)
                .setShowWhen(true)
                .setOngoing(false)
                .setStyle(NotificationCompat.BigTextStyle().bigText("It is time to charge your vehicle"))
                .setGroup("com.torvirel.adrenox.alerts.utils.MAHINDRA")
                .setVibrate(longArrayOf(1000, 500, 1000, 500, 1000, 500))
                .setOnlyAlertOnce(true)
                .setSound(alertSound)
                .setContentText("It is time to charge your vehicle")
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .build()

            val notificationManager = NotificationManagerCompat.from(context)
            // Registering an id that already exists keeps the first channel's importance, so
            // repeating this on every alarm is harmless. It runs before notify so the channel
            // exists when the notification is posted.
            notificationManager.createNotificationChannel(
                NotificationChannel(
                    "12321312",
                    "com.torvirel.adrenox.alerts.utils.MAHINDRA",
                    NotificationManager.IMPORTANCE_DEFAULT
                )
            )
            // Only post when the notification permission is granted
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS)
                == PackageManager.PERMISSION_GRANTED
            ) {
                // With the fixed id 1, a later alarm replaces any reminder still showing instead
                // of stacking a second one. Because of setOnlyAlertOnce, that replacement does not
                // sound or vibrate again.
                notificationManager.notify(1, builderCompat)
            }
        }
    }
}
