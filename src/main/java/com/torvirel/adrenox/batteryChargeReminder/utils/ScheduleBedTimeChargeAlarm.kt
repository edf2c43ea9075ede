/*
 * Schedules, cancels and re-arms weekly bed-time charge alarms that broadcast to
 * BedTimeAlarmReceiver. Each weekday gets its own PendingIntent, and the day number is its request
 * code, so all three methods address the same alarm for a given day. A remind time is milliseconds
 * since midnight. It is split into hour and minute and placed on that weekday of the current week,
 * then moved a week ahead if it has already passed.
 */
package com.torvirel.adrenox.batteryChargeReminder.utils

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.torvirel.adrenox.application.MahindraApplication
import com.torvirel.adrenox.batteryChargeReminder.model.BedTimeDataRequest
import com.torvirel.adrenox.batteryChargeReminder.receiver.BedTimeAlarmReceiver
import java.util.Calendar

object ScheduleBedTimeChargeAlarm {

    fun createAlarm(context: Context, bedTimeDataRequest: BedTimeDataRequest){
        // The service is cast as nullable, so if it is missing, every ?. call below is skipped and
        // nothing is scheduled.
        val alarmManager = (context.getSystemService(Context.ALARM_SERVICE)) as AlarmManager?

        if(bedTimeDataRequest.isBedTimeChargeReminderEnabled=="Y"){

            // recurringDays holds comma-separated Calendar.DAY_OF_WEEK numbers (1 is Sunday, 7 is
            // Saturday). An empty or non-numeric entry makes Integer.parseInt throw
            // NumberFormatException.
            val days = bedTimeDataRequest.recurringDays.split(",").map { it.trim() }
            for(dayOfTheWeek in days){
                // remindTime 81,000,000 ms gives 81,000 s, so hour 22 and minute 1,350 % 60 = 30,
                // which is 22:30.
                val hour=(bedTimeDataRequest.remindTime/1000/3600).toInt()
                val min=(bedTimeDataRequest.remindTime/1000/60 % 60).toInt()

                val alarmIntent = Intent(context, BedTimeAlarmReceiver::class.java)

                val calendar = Calendar.getInstance()
                calendar[Calendar.HOUR_OF_DAY] = hour
                calendar[Calendar.MINUTE] = min
                calendar[Calendar.SECOND] = 0
                // Setting DAY_OF_WEEK moves the date within the current week, so the result can
                // fall before now even when the clock time is later today.
                calendar[Calendar.DAY_OF_WEEK]= Integer.parseInt(dayOfTheWeek)

                val pendingIntent = PendingIntent.getBroadcast(MahindraApplication.getAppContext(),
                    Integer.parseInt(dayOfTheWeek), alarmIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

                // Check if the scheduled time is in the past
                if (calendar.timeInMillis <= System.currentTimeMillis()) {
                    // Move the alarm to the same day next week
                    calendar.add(Calendar.WEEK_OF_YEAR, 1)
                }

                // Schedule the alarm with setExactAndAllowWhileIdle
                alarmManager?.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, pendingIntent)
            }
        }
    }

    /**
     * Rebuilds the same receiver Intent and day request code that createAlarm used so that cancel
     * can match each alarm. It runs whether or not the reminder is enabled.
     */
    fun deleteAlarm(context: Context, bedTimeDataRequest: BedTimeDataRequest){

        val alarmManager = (context.getSystemService(Context.ALARM_SERVICE)) as AlarmManager?
        val days = bedTimeDataRequest.recurringDays.split(",").map { it.trim() }
        for(dayOfTheWeek in days){
            val alarmIntent = Intent(context, BedTimeAlarmReceiver::class.java)
            val pendingIntent = PendingIntent.getBroadcast(MahindraApplication.getAppContext(),
                Integer.parseInt(dayOfTheWeek), alarmIntent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            alarmManager?.cancel(pendingIntent)
        }
    }

    /**
     * Arms one weekly inexact repeating alarm for a single day, with the same day request code
     * used by createAlarm and deleteAlarm.
     */
    fun setNextAlarm(context: Context, day:Int, timeInMillis:Long) {
        val alarmManager = (context.getSystemService(Context.ALARM_SERVICE)) as AlarmManager?

        val alarmIntent = Intent(context, BedTimeAlarmReceiver::class.java)

        // As in createAlarm, a time already past is moved a week ahead here.
        val calendar = Calendar.getInstance()
        calendar[Calendar.HOUR_OF_DAY] = (timeInMillis/1000/3600).toInt()
        calendar[Calendar.MINUTE] =(timeInMillis/1000/60 % 60).toInt()
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.DAY_OF_WEEK]= day
        if (calendar.timeInMillis <= System.currentTimeMillis()) {
            calendar.add(Calendar.WEEK_OF_YEAR, 1)
        }
        val pendingIntent = PendingIntent.getBroadcast(MahindraApplication.getAppContext(),
            day, alarmIntent, PendingIntent.FLAG_IMMUTABLE)

        alarmManager?.setInexactRepeating(
            AlarmManager.RTC_WAKEUP,
            calendar.timeInMillis,  // First trigger time
            AlarmManager.INTERVAL_DAY * 7,// Repeats weekly; exact delivery time may vary by device
            pendingIntent
        )
    }


}
