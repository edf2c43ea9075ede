/*
 * Runs one of several countdowns, picked by an integer mode fixed at construction, and casts the
 * stored context back to the class that mode expects on every tick and at finish. Mode 0 logs the
 * user out when it ends. Mode 1 collects coordinates from the messaging service on each tick and
 * sends them as one GPS push at the end. Modes 2 to 4 show whole minutes left on an activity's
 * screen and schedule a follow-up action ten seconds after expiry. Any other mode treats the
 * context as the remote activity and restarts its socket.
 */
package com.torvirel.adrenox.changepasswordandpin.activities;

import android.content.ContextWrapper;
import android.os.CountDownTimer;
import android.os.Handler;

import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.alerts.fragment.ActionRunnable;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.models.PushGpsData;
import com.torvirel.adrenox.common.preferences.MahindraPreference;
import com.torvirel.adrenox.common.preferences.PreferenceException;
import com.torvirel.adrenox.common.requests.AppPreferencesApiClient;

import com.torvirel.adrenox.common.websocket.connection.WebSocketConnection;
import com.torvirel.adrenox.fcm.service.MahindraFirebaseMessagingService;
import com.torvirel.adrenox.followmycarortribe.activities.FindMyTribeFollowerActivity;
import com.torvirel.adrenox.followmycarortribe.activities.FindMyTribeLeaderActivity;
import com.torvirel.adrenox.followmycarortribe.activities.FollowMyCarLeaderActivity;
import com.torvirel.adrenox.remote.activities.RemoteActivity;
import com.torvirel.adrenox.requestaccess.requests.LogOutRequest;

import java.text.SimpleDateFormat;
import java.util.concurrent.TimeUnit;

// Count-down timer whose tick and finish behaviour depends on the mode it was created with
public final class ActivityTimeoutTimer extends CountDownTimer {
    /**
     * Picks the branch in onTick and onFinish; the fixed constructors set 0, 1 or 5, and the
     * BaseActivity constructor takes any value from its caller.
     */
    public final int mode;
    /**
     * Kept for the timer's whole life and cast according to mode, so it must be an instance of the
     * class that mode's branch casts to, or a ClassCastException is thrown on a tick or at finish.
     */
    public final ContextWrapper target;

    public ActivityTimeoutTimer(MahindraFirebaseMessagingService context) {
        // 30 s in total with a tick every 5 s, so about six coordinate pairs are appended before
        // onFinish sends them.
        super(30000L, 5000L);
        this.mode = 1;
        this.target = context;
    }

    public ActivityTimeoutTimer(ChangePasswordAndPinActivity context) {
        // Ticks do nothing in mode 0, so only the 2 s expiry matters here.
        super(2000L, 100L);
        this.mode = 0;
        this.target = context;
    }

    /**
     * The caller chooses the mode; for 2, 3 or 4 the context must be the matching tribe or follow
     * activity, and the 1 s tick keeps the minute display current.
     */
    public ActivityTimeoutTimer(BaseActivity context, long millisInFuture, int mode) {
        super(millisInFuture, 1000L);
        this.mode = mode;
        this.target = context;
    }

    public ActivityTimeoutTimer(RemoteActivity paramContext) {
        // If this timer is not cancelled within ten seconds, onFinish drops and reopens the remote
        // socket.
        super(10000L, 1000L);
        this.mode = 5;
        this.target = paramContext;
    }

    private final void setTimeLeft(long timeLeft) {
    }


    @Override
    public final void onFinish() {
        ContextWrapper context = this.target;
        switch (this.mode) {
            case 0:
                ChangePasswordAndPinActivity changePasswordActivity = (ChangePasswordAndPinActivity) context;
                try {
                    // Reads the stored JWT and device token from preferences; a
                    // PreferenceException is only printed, and in that case no logout request is
                    // made.
                    changePasswordActivity.userLoginViewModel.logOut(MahindraPreference.getInstance().getString(MahindraApplication.getAppContext(), "JWTTOKEN"), new LogOutRequest(MahindraPreference.getInstance().getString(MahindraApplication.getAppContext(), "FCMDEVICETOKEN")), changePasswordActivity, false);
                } catch (PreferenceException exception) {
                    exception.printStackTrace();
                }
                break;
            case 1:
                // The timestamp is taken at expiry, not at the first sample.
                String timestamp = AlertViewHelper.formatCurrentDate(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));
                MahindraFirebaseMessagingService service = (MahindraFirebaseMessagingService) context;
                // Location updates stop before the send, so no more coordinates arrive; the string
                // is cleared afterwards so a later run starts from an empty list.
                service.locationManager.removeUpdates(service);
                AppPreferencesApiClient.getInstance().sendGpsData(new PushGpsData(timestamp, service.locationProvider));
                service.locationProvider = "";
                break;
            case 2:
                FindMyTribeFollowerActivity followerActivity = (FindMyTribeFollowerActivity) context;
                followerActivity.binding.tvTimeRemaining.setText("--");
                // Each of the three display modes posts an ActionRunnable, carrying this timer and
                // a code specific to the branch, on the current thread's looper ten seconds later.
                this.cancel();
                (new Handler()).postDelayed(new ActionRunnable(this, 11), 10000L);
                break;
            case 3:
                FindMyTribeLeaderActivity tribeLeaderActivity = (FindMyTribeLeaderActivity) context;
                tribeLeaderActivity.binding.tvTimeRemaining.setText("--");
                // Cancels the activity's pinChangeCallback, not this timer, before the delayed
                // action is posted.
                tribeLeaderActivity.pinChangeCallback.cancel();
                (new Handler()).postDelayed(new ActionRunnable(this, 12), 10000L);
                break;

            case 4:
                FollowMyCarLeaderActivity carLeaderActivity = (FollowMyCarLeaderActivity) context;
                carLeaderActivity.binding.tvTimeRemaining.setText("--");
                // Cancels the activity's stopAlertHandler, not this timer, before the delayed
                // action is posted.
                carLeaderActivity.stopAlertHandler.cancel();
                (new Handler()).postDelayed(new ActionRunnable(this, 14), 10000L);
                break;

            // Mode 5 and any other unmatched mode end up here, so the context must be a
            // RemoteActivity.
            default:
                RemoteActivity remoteActivity = (RemoteActivity) context;
                // Cancels any pending pong timeout, then marks the socket as disconnected and
                // closes the shared connection before reconnectSocket runs.
                if (remoteActivity.pongTimeoutTimer != null) {
                    CountDownTimer pongTimer = remoteActivity.pongTimeoutTimer;
                    pongTimer.cancel();
                }
                remoteActivity.socketConnected = false;
                WebSocketConnection.getInstance().closeConnection();
                remoteActivity.reconnectSocket();
        }

    }

    @Override
    public final void onTick(long millisUntilFinished) {
        ContextWrapper context = this.target;
        switch (this.mode) {
            case 0:
                // Mode 0 acts only at finish.
                break;
            case 1:
                // Builds a flat comma-separated list: the first tick writes "lat,lng" and later
                // ticks append ",lat,lng", so two ticks give "12.9,77.5,13.0,77.6".
                if (((MahindraFirebaseMessagingService) context).locationProvider.isEmpty()) {
                    ((MahindraFirebaseMessagingService) context).locationProvider += ((MahindraFirebaseMessagingService) context).latitude;
                    ((MahindraFirebaseMessagingService) context).locationProvider += ",";
                    ((MahindraFirebaseMessagingService) context).locationProvider += ((MahindraFirebaseMessagingService) context).longitude;
                } else {
                    ((MahindraFirebaseMessagingService) context).locationProvider += ",";
                    ((MahindraFirebaseMessagingService) context).locationProvider += ((MahindraFirebaseMessagingService) context).latitude;
                    ((MahindraFirebaseMessagingService) context).locationProvider += ",";
                    ((MahindraFirebaseMessagingService) context).locationProvider += ((MahindraFirebaseMessagingService) context).longitude;
                }
                break;
            case 2:
                ((FindMyTribeFollowerActivity) context).binding.tvTimeRemaining.setText("" + TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished));
                break;
            case 3:
                ((FindMyTribeLeaderActivity) context).binding.tvTimeRemaining.setText("" + TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished));
                break;
            case 4:
                ((FollowMyCarLeaderActivity) context).binding.tvTimeRemaining.setText("" + TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished));
                break;
        }

    }
}
