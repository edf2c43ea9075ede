package com.torvirel.adrenox.journeyplanner.alarm.receiver;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.common.reflect.MultiKindHelper;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.journeyplanner.models.AlarmData;
import com.torvirel.adrenox.journeyplanner.models.JourneyApiRequest;
import com.torvirel.adrenox.journeyplanner.rest.JourneyPlannerApiClient;

import java.util.List;

/**
 * Schedules and cancels journey reminder alarms; when one fires it checks the journey still
 * exists on the server before the reminder notification is posted.
 */
public class AlarmReceiver extends BroadcastReceiver {

    public static final String BUNDLE_EXTRA = "bundleAlarm";
    private static final String ALARM_KEY = "alarmKey";

    // Pattern of the alarm time shown in the reminder notification.
    public final String alarmTimeFormat = "dd MMM yyyy, hh:mm a";

    // Keeps the broadcast alive until the fetch answers; the fetch's callback finishes it, or
    // FETCH_WAIT_MS does.
    public PendingResult asyncResult;

    // A cancelled fetch, or a 200 with no journey and no message, answers nothing: the broadcast
    // ends by this time anyway, within the system's 60 s for a background broadcast, so the app is
    // not killed as not responding.
    static final long FETCH_WAIT_MS = 50_000;

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getBundleExtra(BUNDLE_EXTRA);
        if (bundle == null) {
            return;
        }
        AlarmData alarmData = bundle.getParcelable(ALARM_KEY);
        if (alarmData == null) {
            return;
        }
        // A deleted journey fails the fetch, so no reminder is shown for it.
        asyncResult = goAsync();
        new Handler(Looper.getMainLooper()).postDelayed(this::finishBroadcast, FETCH_WAIT_MS);
        new JourneyPlannerApiClient(MahindraApplication.getInstance())
                .getJourneyById(new JourneyApiRequest(alarmData.getJourneyId()),
                        new MultiKindHelper(this, context, 0, alarmData));
    }

    /** Ends the held broadcast once; a later call (a late answer, the timer) does nothing. */
    public void finishBroadcast() {
        PendingResult result = asyncResult;
        asyncResult = null;
        if (result != null) {
            result.finish();
        }
    }

    public static void setReminderAlarm(Context context, AlarmData alarmData) {
        // An alarm time already past would fire at once; it is not set.
        if (alarmData.getAlarmTime() <= System.currentTimeMillis()) {
            return;
        }
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager == null) {
            return;
        }
        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, alarmData.getAlarmTime(),
                pendingIntent(context, alarmData));
    }

    public static void setReminderAlarms(Context context, List<AlarmData> alarms) {
        if (alarms == null) {
            return;
        }
        for (AlarmData alarmData : alarms) {
            setReminderAlarm(context, alarmData);
        }
    }

    public static void cancelReminderAlarm(Context context, AlarmData alarmData) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) {
            alarmManager.cancel(pendingIntent(context, alarmData));
        }
    }

    // The alarm id is the request code, so setting an id again replaces its alarm and cancel
    // finds it.
    private static PendingIntent pendingIntent(Context context, AlarmData alarmData) {
        Intent intent = new Intent(context, AlarmReceiver.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(ALARM_KEY, alarmData);
        intent.putExtra(BUNDLE_EXTRA, bundle);
        return PendingIntent.getBroadcast(context, alarmData.getAlarmId(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
