package com.torvirel.adrenox.scheduledlinkdestinationsetting.utils;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.provider.CalendarContract;

/**
 * Runs while calendar sync is on (settings, calendar screen): watches the phone's calendar for
 * new events to link to a destination.
 */
public class CalenderEventService extends Service {

    private CalendarObserver observer;

    @Override
    public void onCreate() {
        super.onCreate();
        observer = new CalendarObserver(this);
        try {
            getContentResolver().registerContentObserver(CalendarContract.Events.CONTENT_URI, true, observer);
        } catch (SecurityException e) {
            // no calendar permission: nothing to watch
            observer = null;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        if (observer != null) {
            getContentResolver().unregisterContentObserver(observer);
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
