/*
 * Handles Firebase Cloud Messaging token refreshes and data messages. A new token is stored in
 * preferences, and its sent flag is reset to false. For each message, the data map is copied into
 * static fields, and an ordered chain of checks picks exactly one branch. The outcomes are the OTA
 * builder, no action, the alerts builder, a location lookup, a deactivation event, an ESA refresh
 * broadcast, an alert-history broadcast, or a plain fallback notification. The service is also its
 * own LocationListener: findLocation registers it, and onLocationChanged stores a fix and
 * unregisters it.
 */
package com.torvirel.adrenox.fcm.service;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.utils.AlertsNotificationBuilder;
import com.torvirel.adrenox.alerts.utils.OTANotificationBuilder;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.preferences.MahindraPreference;
import com.torvirel.adrenox.common.preferences.PreferenceException;
import com.torvirel.adrenox.common.requests.AppPreferencesApiClient;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.requestaccess.activities.SplashActivity;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class MahindraFirebaseMessagingService extends FirebaseMessagingService implements LocationListener {
    /**
     * These six fields are static, so every instance and other classes share them. Each message
     * overwrites them, and they keep the latest message's values after handling ends.
     */
    public static String notificationTitle;
    public static String notificationBody;
    public static String alertType;
    public static String alert_id;
    public static String notificationImage;
    public static String notificationType;
    /**
     * Both start at 0.0. findLocation treats a pair with both values non-zero as a found fix.
     */
    public double latitude, longitude;
    /**
     * Ends up holding the last enabled provider that findLocation registered with.
     */
    public String locationProvider = "";
    public LocationManager locationManager;
    /**
     * Handed to Util.cancelTimer once both coordinates are non-zero.
     */
    public CountDownTimer locationTimer;

    @Override
    public void onNewToken(@NotNull String s) {
        super.onNewToken(s);
        // The token and its sent flag are written together, so the stored flag always refers to
        // the newest token. A preference failure is only printed.
        try {
            MahindraPreference.getInstance().putString(MahindraApplication.getAppContext(), "FCMDEVICETOKEN", s);
            MahindraPreference.getInstance().putBoolean(MahindraApplication.getAppContext(), "FCMDEVICETOKENSENT", false);
        } catch (PreferenceException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMessageReceived(@NotNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        Util.saveTextInSdCard("FCM Payload: " + remoteMessage.getData() + " Priority: " + remoteMessage.getPriority());
        // Keys read from the data map: title, body, alerttype, alertid, image and
        // notificationtype. Missing keys give null.
        Map<String, String> data = remoteMessage.getData();
        notificationTitle = data.get("title");
        notificationBody = data.get("body");
        alertType = data.get("alerttype");
        alert_id = data.get("alertid");
        // A missing or empty alertid is replaced by Util.getAlertId(). This lets branches that
        // need a non-empty id still match a message sent without one.
        if (TextUtils.isEmpty(alert_id)) {
            alert_id = Util.getAlertId();
        }
        notificationImage = data.get("image");
        String notification_type = data.get("notificationtype");
        String snsTimeStamp = data.get("snsTimeStamp");
        // notificationType is static and is cleared for each message, so a message without the
        // key has no type.
        notificationType = null;
        if (data.containsKey("notificationtype")) {
            notificationType = data.get("notificationtype");
            notification_type = data.get("notificationtype");
        }
        // Branch order decides the handler. For example, a message of type "fotaupgrade" with
        // alertType 3100 goes to the OTA builder, and the deactivation event never runs. The type
        // checks ignore case, except MANUFACTUREUPDATE, which matches as a case-sensitive
        // substring.
        if (notificationType != null && !notificationType.isEmpty() && (notificationType.equalsIgnoreCase("Software upgrade") || notificationType.equalsIgnoreCase("fotaupgrade") || notificationType.equalsIgnoreCase("111") || notificationType.contains("MANUFACTUREUPDATE") || notificationType.equalsIgnoreCase("milestone") || notificationType.equalsIgnoreCase("1681") || notificationType.equalsIgnoreCase("4000") || notificationType.equalsIgnoreCase("1470"))) {
            OTANotificationBuilder.sendNotification(remoteMessage, this);
        } else if (notificationImage != null && !notificationImage.isEmpty()) {
            OTANotificationBuilder.sendNotification(remoteMessage, this);
        } else if (alertType != null && !TextUtils.isEmpty(alertType) && (alertType.equalsIgnoreCase("44") || alertType.equalsIgnoreCase("50") || alertType.equalsIgnoreCase("45") || alertType.equalsIgnoreCase("46"))) {
            // these alert types raise no notification here
        } else if (alertType != null && !alertType.isEmpty() && alert_id != null && !alert_id.isEmpty() && (alertType.equalsIgnoreCase("26") || alertType.equalsIgnoreCase("27") || alertType.equalsIgnoreCase("2002") || alertType.equalsIgnoreCase("2010") || alertType.equalsIgnoreCase("7711") || alertType.equalsIgnoreCase("77110") || alertType.equalsIgnoreCase("77117") || alertType.equalsIgnoreCase("77114") || alertType.equalsIgnoreCase("7716") || alertType.equalsIgnoreCase("7718") || alertType.equalsIgnoreCase("77118") || alertType.equalsIgnoreCase("7721") || alertType.equalsIgnoreCase("7722") || alertType.equalsIgnoreCase("2021") || alertType.equalsIgnoreCase("4010") || alertType.equalsIgnoreCase("1454") || alertType.equalsIgnoreCase("1455") || alertType.equalsIgnoreCase("1452") || alertType.equalsIgnoreCase("1451") || alertType.equalsIgnoreCase("1453") || alertType.equalsIgnoreCase("65") || alertType.equalsIgnoreCase("3000") || alertType.equalsIgnoreCase("3001") || alertType.equalsIgnoreCase("606") || alertType.equalsIgnoreCase("605"))) {

            // Listed types get a notification but no alert-history broadcast. For example,
            // alertType 26 only notifies, while an unlisted alertType 99 with an id falls to the
            // generic branch and also broadcasts.
            AlertsNotificationBuilder.sendNotification(remoteMessage, this);
        } else if (alertType != null && !alertType.isEmpty() && alertType.equals("2900")) {
            // Alert type 2900 shows no notification. It only starts a location lookup, and only
            // when both fine and coarse location permissions are granted; otherwise nothing
            // happens.
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                findLocation(this);
            }
        } else if (alertType != null && !alertType.isEmpty() && alertType.equals("3100")) {
            // The notification is raised before the deactivation event is sent.
            AlertsNotificationBuilder.sendNotification(remoteMessage, this);
            AppPreferencesApiClient.getInstance().sendDeactivationEvent();
        } else if (alertType != null && !alertType.isEmpty() && alertType.equals("2102")) {
            // this alert type raises no notification here
        } else if (alertType != null && !alertType.isEmpty() && alertType.equalsIgnoreCase("2001") && notificationBody != null && notificationBody.toLowerCase().contains("successfully saved")) {
            // A 2001 alert without a body does not take this branch.
            AlertsNotificationBuilder.sendNotification(remoteMessage, this);
            // Broadcasts on the ESA action with "esa_notification" as its message extra. A 2001
            // body without "successfully saved" falls to the generic branch below; the check
            // lowercases the body, so any casing matches.
            refreshESAPage(MahindraApplication.getAppContext(), "esa_notification");
        } else if (alertType != null && !alertType.isEmpty() && alert_id != null && !alert_id.isEmpty()) {
            // Catch-all for any other alert type that has a non-empty id: it notifies, then sends
            // the alert-history broadcast with "notification".
            AlertsNotificationBuilder.sendNotification(remoteMessage, this);
            notifyAlertHistory(MahindraApplication.getAppContext(), "notification");
        } else {
            // Reached when no earlier branch matched, for example a message with no alerttype at
            // all. Tapping the notification opens SplashActivity.
            Intent intent = new Intent(this, SplashActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later. FLAG_ONE_SHOT
            // lets this intent be sent only once.
            PendingIntent contentIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // The channel id is fixed, so each call re-creates the same channel rather than adding
            // a new one.
            String channelId = "12321312";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            String channelTitle = "Mahindra Notification";
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelTitle, importance);
            notificationChannel.setDescription("Mahindra channel for the notification");
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            // The pattern waits 0 ms, vibrates 1000 ms, pauses 500 ms, then vibrates 1000 ms.
            notificationChannel.setVibrationPattern(new long[]{0, 1000, 500, 1000});
            notificationChannel.enableVibration(true);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            notificationManager.createNotificationChannel(notificationChannel);
            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            NotificationCompat.Builder groupBuilder =
                    new NotificationCompat.Builder(this, channelId)
                            .setSmallIcon(R.drawable.ic_app_icon_notification)
                            .setColor(MahindraApplication.getInstance().getViewModelFactoryInstance().getColorResource(this, R.color.app_icon_color))
                            .setContentTitle(notificationTitle)
                            .setContentText(notificationBody)
                            .setAutoCancel(true)
                            .setShowWhen(true)
                            .setPriority(NotificationCompat.PRIORITY_MAX)
                            .setSound(defaultSoundUri)
                            .setContentIntent(contentIntent);
            // n is a random id from 0 to 9; for example, Math.random() of 0.73 gives 7. notify
            // with an id that is already showing replaces that notification.
            int n = (int) (Math.random() * 10);
            notificationManager.notify(n, groupBuilder.build());
        }
        if (remoteMessage.getNotification() != null) {
            String msg = remoteMessage.getNotification().getBody();
        }
    }

    /**
     * Registers this service for updates on every enabled provider and reads each provider's last
     * known location. A later provider with a non-null fix overwrites the coordinates from an
     * earlier one.
     */
    public void findLocation(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        List<String> providers = locationManager.getProviders(true);
        // requestLocationUpdates without a Looper argument needs a thread that has one. The
        // message callback thread may not, so the registration work is posted to the main looper.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            for (String provider : providers) {
                if (locationManager.isProviderEnabled(provider)) {
                    // A minimum time of 0 and a minimum distance of 0 ask for updates as often as
                    // the provider can deliver them.
                    locationManager.requestLocationUpdates(provider, 0, 0, this);
                    locationProvider = provider;
                    // When neither location permission is held, the posted task returns here. That
                    // skips the last-known read and the timer check for this and every later
                    // provider.
                    if (Build.VERSION.SDK_INT >= 23 && ActivityCompat.checkSelfPermission(MahindraFirebaseMessagingService.this,
                            Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(MahindraFirebaseMessagingService.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    } else {
                        Location location = locationManager.getLastKnownLocation(locationProvider);
                        if (location != null) {
                            latitude = location.getLatitude();
                            longitude = location.getLongitude();
                        }
                    }
                }
            }
            // The timer is cancelled only when both coordinates are non-zero. A fix of 0.0
            // latitude and 72.8 longitude leaves it running.
            if (latitude != 0.0d && longitude != 0.0d) {
                Util.cancelTimer(locationTimer);
            }
        });
    }

    /**
     * locationManager is assigned in findLocation before any registration, so it is set whenever
     * this callback runs.
     */
    @Override
    public void onLocationChanged(Location location) {
        // The first update sets the fields and then removes the listener from all providers.
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        locationManager.removeUpdates(this);
    }

    /**
     * These callbacks are left empty: provider and status changes do not alter the stored fix.
     */
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    /**
     * Sends an implicit broadcast on the alert-history action, with issPlaying as the
     * "notification_message" extra. Any exception is swallowed, so message handling still
     * completes.
     */
    public static void notifyAlertHistory(Context context, String issPlaying) {
        try {
            Intent destinationIntent = new Intent("MAHINDRA_NOTIFICATION");
            // add data to the Intent
            destinationIntent.putExtra("notification_message", issPlaying);
            context.sendBroadcast(destinationIntent);
        } catch (Exception e) {
            // broadcast failures are ignored
        }
    }

    /**
     * Sends the ESA-refresh broadcast, with issPlaying as the "esa_notification_message" extra.
     * Failures are swallowed here too.
     */
    public static void refreshESAPage(Context context, String issPlaying) {
        try {
            Intent destinationIntent = new Intent("ESA_NOTIFICATION");
            // add data to the Intent
            destinationIntent.putExtra("esa_notification_message", issPlaying);
            context.sendBroadcast(destinationIntent);
        } catch (Exception e) {
            // broadcast failures are ignored
        }
    }
}
