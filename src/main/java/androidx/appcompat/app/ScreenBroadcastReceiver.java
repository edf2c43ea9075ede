package androidx.appcompat.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.torvirel.adrenox.alerts.activity.AlertsAndNotificationActivity;

/**
 * Broadcast receiver of the app's screens (the app's own code, not appcompat's); kind selects the
 * screen and what a broadcast makes it do.
 */
public final class ScreenBroadcastReceiver extends BroadcastReceiver {
    public final Object target;
    public final int kind;

    public ScreenBroadcastReceiver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (kind != 5) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        // "MAHINDRA_NOTIFICATION" (MahindraFirebaseMessagingService.notifyAlertHistory): a new
        // alert arrived, so the open alert history reloads from the server.
        AlertsAndNotificationActivity activity = (AlertsAndNotificationActivity) target;
        if (activity.alertsHistoryFragment != null) {
            activity.alertsHistoryFragment.getAlertHistoryFromServer();
        }
    }
}
