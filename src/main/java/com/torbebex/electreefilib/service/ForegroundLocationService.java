/*
 * Runs as a started, unbound Android service. On a start-foreground command it shows a
 * notification, enters the foreground and connects a GoogleApiClient. Once connected, the client
 * requests fused location updates, and each fix goes out as a local broadcast carrying latitude
 * and longitude strings. A pause command, also sent by the notification's Stop button, broadcasts
 * a stop message and stops the service, after which onDestroy disconnects the client. isForeground
 * keeps repeated start commands from posting the notification and connecting again.
 */
package com.torbebex.electreefilib.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.os.Bundle;
import android.os.IBinder;
import android.os.PowerManager;
import android.widget.Toast;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.torbebex.electreefilib.R;
import com.torvirel.adrenox.alerts.activity.NotificationActivity;

import java.util.concurrent.TimeUnit;

@Keep
public class ForegroundLocationService extends Service implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener {
    /**
     * Sent as the radius query parameter of the nearby-search URL built in getUrl.
     */
    private final int PROXIMITY_RADIUS = 10000;

    /**
     * This is public and mutable, and getLocationRequest reads it in seconds each time it runs. A
     * change therefore affects only the next connection. For example, 120 becomes 120000 ms.
     */
    public static int UPDATE_INTERVAL_IN_SECONDS = 120;

    private static final String TAG = "ForegroundLocation";

    private GoogleApiClient googleApiClient;

    /**
     * Set once the service enters the foreground and cleared in onDestroy. It makes only the first
     * start command post the notification and call connect.
     */
    private boolean isForeground = false;

    public static final String ACTION_PLAY = "ACTION_PLAY";
    public static final String ACTION_PAUSE = "ACTION_PAUSE";
    /**
     * The id passed to startForeground, which ties the notification to this service.
     */
    public final static int GPS_NOTIFICATION = 1;
    private static final String TAG_FOREGROUND_SERVICE = "FOREGROUND_SERVICE";

    public static final String ACTION_START_FOREGROUND_SERVICE = "ACTION_START_FOREGROUND_SERVICE";
    public static final String ACTION_STOP_FOREGROUND_SERVICE = "ACTION_STOP_FOREGROUND_SERVICE";

    public static final String EXTRA_LATITUDE = "extra_latitude";
    public static final String EXTRA_LONGITUDE = "extra_longitude";

    /**
     * The extra key of a boolean that tells receivers whether the broadcast means the service has
     * stopped.
     */
    public static final String SERVICE_STOP = "service_stop";

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so the service cannot be bound and is driven only through start intents.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // The client is built here but not connected. Connecting waits for the first
        // start-foreground command, and onConnected then requests updates.
        googleApiClient = new GoogleApiClient.Builder(this).addConnectionCallbacks(this).addOnConnectionFailedListener(this).addApi(LocationServices.API).build();

        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent does nothing here, but the result is still taken from the base class.
        if (intent != null) {
            String action = intent.getAction();
            switch (action) {
                case ACTION_START_FOREGROUND_SERVICE:
                    Toast.makeText(getApplicationContext(), "Voice notification activated.", Toast.LENGTH_LONG).show();
                // A repeated start command still shows the toast but skips the notification,
                // foreground entry and connect.
                if (!isForeground) {
                    Notification notification = notifyUserThatLocationServiceStarted();
                    startForeground(GPS_NOTIFICATION, notification);
                    isForeground = true;
                    googleApiClient.connect();
                }
                break;
                case ACTION_PLAY:
                    Toast.makeText(getApplicationContext(), "You click Play button.", Toast.LENGTH_LONG).show();
                    break;
                // ACTION_PAUSE is also the action of the notification's Stop button, so tapping it
                // ends the service.
                case ACTION_PAUSE:
                    stopForegroundService();
                    break;
            }
        }
        // The base class's return value decides whether and how the system restarts the service
        // after killing it.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        // Removes the notification and resets the flag. Disconnecting the client ends the updates
        // requested in onConnected.
        stopForeground(true);
        isForeground = false;
        googleApiClient.disconnect();
        super.onDestroy();
    }

    @Override
    public void onLocationChanged(Location location) {
        try {
            // Coordinates go out as strings with the stop flag false. Any exception is printed,
            // and that fix is dropped.
            sendMessageToUI(String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()), false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        try {
            // Runs after connect from the start command, and fixes come back to onLocationChanged
            // on this service. If location permission is missing, a SecurityException is caught
            // and no updates are requested.
            LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, getLocationRequest(), this);
        } catch (SecurityException e) {
        }
    }

    @Override
    public void onConnectionSuspended(int i) {
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
    }

    private LocationRequest getLocationRequest() {
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        // All three timings use the same value. With 120 seconds, fixes arrive about every 120000
        // ms, never faster, and are held back no longer than that.
        locationRequest.setInterval(TimeUnit.SECONDS.toMillis(UPDATE_INTERVAL_IN_SECONDS));
        locationRequest.setFastestInterval(TimeUnit.SECONDS.toMillis(UPDATE_INTERVAL_IN_SECONDS));
        locationRequest.setMaxWaitTime(TimeUnit.SECONDS.toMillis(UPDATE_INTERVAL_IN_SECONDS));
        return locationRequest;
    }

    private int getNotificationIcon() {
        return R.drawable.noti_white;
    }

    private Notification notifyUserThatLocationServiceStarted() {
        // The app name string serves as the channel id, and the same id is set on the builder
        // below. The channel is created before the notification is built.
        String NOTIFICATION_CHANNEL_ID = getString(R.string.app_name);
        String channelName = "re";
        String channelDescription = "sa";
        Intent intent = new Intent(this, NotificationActivity.class);

        // Tapping the notification body opens NotificationActivity. FLAG_IMMUTABLE stops other
        // apps from changing the wrapped intent.
        PendingIntent resultIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);

        Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.notifi_color);

        NotificationCompat.Builder builder = null;
        builder = new NotificationCompat.Builder(this)
                .setSmallIcon(getNotificationIcon())
                .setLargeIcon(bitmap)
                .setContentTitle(getString(R.string.chargingStationAlert))
                .setContentText(getString(R.string.chargingStationNotification))
                .setContentIntent(resultIntent)
                .setWhen(System.currentTimeMillis());

        // The Stop action sends ACTION_PAUSE back to this service, where onStartCommand handles
        // it.
        Intent stopIntent = new Intent(this, ForegroundLocationService.class);
        stopIntent.setAction(ACTION_PAUSE);
        PendingIntent stop = PendingIntent.getService(this, 0, stopIntent, PendingIntent.FLAG_IMMUTABLE);
        builder.addAction(new NotificationCompat.Action(android.R.drawable.ic_media_pause, "Stop", stop));


        NotificationManager notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationChannel mChannel = new NotificationChannel(
                NOTIFICATION_CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_DEFAULT);

// Configure the notification channel.

        mChannel.setDescription(channelDescription);

        // Creating a channel whose id already exists leaves its importance unchanged, so calling
        // this again on each start adds no new channel.
        notificationManager.createNotificationChannel(mChannel);

        builder.setChannelId(NOTIFICATION_CHANNEL_ID);

        // This built notification is the one returned for startForeground.
        Notification notification = builder.build();

        notificationManager.notify(0, builder.build());
        return notification;
    }

    private void stopForegroundService() {
            // Receivers get null coordinates with the stop flag true. Then the notification is
            // removed, and stopSelf leads to onDestroy.
            sendMessageToUI(null, null, true);
            stopForeground(true);
            stopSelf();
    }

    /**
     * Builds a nearby-search URL by appending the position, the fixed radius and a place type as
     * query parameters.
     */
    private String getUrl(double latitude, double longitude, String nearbyPlace) {

        StringBuilder googlePlacesUrl = new StringBuilder("https://maps.googleapis.com/maps/api/place/nearbysearch/json?");
        googlePlacesUrl.append("location=" + latitude + "," + longitude);
        googlePlacesUrl.append("&radius=" + PROXIMITY_RADIUS);
        googlePlacesUrl.append("&type=" + nearbyPlace);
        googlePlacesUrl.append("&sensor=true");
        googlePlacesUrl.append("&key=" + "YOUR_API_KEY");

        return (googlePlacesUrl.toString());
    }

    private void sendMessageToUI(String lat, String lng, boolean stopService) {

        // Receivers registered for LocationMonitoringService's action get these messages. Latitude
        // and longitude are null when the stop flag is true.
        Intent intent = new Intent(LocationMonitoringService.ACTION_LOCATION_BROADCAST);
        intent.putExtra(EXTRA_LATITUDE, lat);
        intent.putExtra(EXTRA_LONGITUDE, lng);
        intent.putExtra(SERVICE_STOP, stopService);

        // The local broadcast is delivered only to receivers inside this app's process.
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }
}
