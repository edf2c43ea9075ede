/*
 * Turns calendar changes into notifications for events that are not linked yet. Each change starts
 * an EventSyncTask on the events table, and the saved calendar ids then come to showNotification.
 * That method reads the new calendar events and posts one notification for each event this process
 * has not notified yet. Tapping a notification opens the calendar events screen with the event's
 * calendar id.
 */
package com.torvirel.adrenox.scheduledlinkdestinationsetting.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.NotificationCompat;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.scheduledlinkdestinationsetting.activity.CalenderEventActivity;
import com.torvirel.adrenox.scheduledlinkdestinationsetting.rest.EventSyncTask;
import com.torvirel.adrenox.scheduledlinkdestinationsetting.room.EventsDB;
import com.torvirel.adrenox.scheduledlinkdestinationsetting.room.EventsTable;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Watches the phone's calendar; when an event is added that is not linked yet, a notification
 * offers to send its place to the car (it opens the calendar events screen on that event).
 */
public class CalendarObserver extends ContentObserver {

    static final String CHANNEL_ID = "calendar_events";

    /**
     * Calendar ids already notified, shared by every observer and kept for the life of the
     * process. add returns false for a repeat, which skips it; the set is not stored, so a new
     * process can notify again.
     */
    private static final Set<Object> notifiedEventIds = Collections.synchronizedSet(new HashSet<>());

    private final Context context;

    public CalendarObserver(Context context) {
        // A main-looper handler, so onChange is delivered on the main thread.
        super(new Handler(Looper.getMainLooper()));
        // The application context, so the long-lived observer holds no activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public void onChange(boolean selfChange) {
        // The saved calendar ids are read off the main thread; showNotification gets them.
        new EventSyncTask(this, EventsDB.getInstance(context).eventDao(), 1).execute();
    }

    public void showNotification(List<String> savedCalenderIds) {
        List<EventsTable> newEvents = new CalenderUtils().readNewCalendarEvents(context, savedCalenderIds, System.currentTimeMillis());
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        // Channels exist only from Android O, and creating one that already exists does not add a
        // second.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.calendar_events), NotificationManager.IMPORTANCE_DEFAULT));
        }
        for (EventsTable event : newEvents) {
            if (!notifiedEventIds.add(event.getCalender_id())) {
                continue;
            }
            Intent intent = new Intent(context, CalenderEventActivity.class)
                    .putExtra("addToCarEventId", event.getCalender_id())
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The calendar id's hash is both the notification id and the request code, so each
            // event gets its own notification and PendingIntent; a null id uses 0.
            int id = event.getCalender_id() != null ? event.getCalender_id().hashCode() : 0;
            // FLAG_UPDATE_CURRENT refreshes the extras on a reused request code, and
            // FLAG_IMMUTABLE is required from Android 12.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, id, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            manager.notify(id, new NotificationCompat.Builder(context, CHANNEL_ID)
                    .setSmallIcon(R.drawable.ic_app_icon_notification)
                    .setContentTitle(context.getString(R.string.calendar_events))
                    .setContentText(event.getEventName())
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(true)
                    .build());
        }
    }
}
