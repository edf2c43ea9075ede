/*
 * Posts or removes one ongoing, low-importance notification, depending on whether the application
 * has a navigation service right now. It posts under a fixed id, so each call replaces the last
 * notification.
 */
package com.evtetro.sdk.navigation;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

/**
 * The ongoing notification shown while navigation or track recording runs.
 */
public class NotificationHelper {
    public static final String CHANNEL_ID = "evtetro_navigation";
    public static final int NOTIFICATION_ID = 5001;

    public final NavigationApplication app;

    public NotificationHelper(NavigationApplication app) {
        this.app = app;
    }

    /** Shows the notification while the navigation service runs, and removes it otherwise. */
    public void showNotifications() {
        NotificationManager manager = (NotificationManager) app.context.getSystemService(Context.NOTIFICATION_SERVICE);
        // With no service, cancelling the fixed id removes any notification left from an earlier
        // call.
        if (app.getNavigationService() == null) {
            manager.cancel(NOTIFICATION_ID);
            return;
        }
        // Channels exist only from Android O, and creating one again with the same id updates it,
        // so this can run on every call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    NavigationStrings.getNavigationTitle(app), NotificationManager.IMPORTANCE_LOW));
        }
        manager.notify(NOTIFICATION_ID, new NotificationCompat.Builder(app.context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_menu_mylocation)
                .setContentTitle(NavigationStrings.getNavigationTitle(app))
                .setOngoing(true)
                .build());
    }
}
