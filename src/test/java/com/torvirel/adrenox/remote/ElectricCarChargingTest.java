/*
 * Checks, under Robolectric, the charging commands the electric car is given from its remote
 * screen. A charge limit is stored in the backend first. The app then starts charging to that
 * limit after the PIN is entered, stops charging, and a push about the command opens a remote log
 * listing both commands. Setup starts the backend, signs in and selects the electric car through
 * ElectricCarJobsTest's helper. chargeSent reads the backend's remote log to see which commands
 * arrived.
 */
package com.torvirel.adrenox.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.torvirel.adrenox.AppRun;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.fcm.service.MahindraFirebaseMessagingService;
import com.torvirel.adrenox.remote.activities.RemoteActivity;
import com.torvirel.adrenox.remote.model.RemoteLogDataModel;
import com.torvirel.adrenox.remote.model.RemoteLogResponse;
import com.torvirel.adrenox.requestaccess.activities.HomeActivity;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;

/**
 * The Red SUV's (S237) start and stop charging from the remote screen (job 12).
 */
@RunWith(RobolectricTestRunner.class)
public class ElectricCarChargingTest {
    /**
     * VIN of the car whose remote log chargeSent reads.
     */
    private static final String SUV_VIN = "MA1SU237TEST00002";

    private Backend backend;
    /**
     * Home screen of the signed-in session, from which the remote screen is opened.
     */
    private HomeActivity home;

    @Before
    public void signInAndSelectTheElectricCar() throws Exception {
        backend = AppRun.start();
        home = AppRun.signIn();
        ElectricCarJobsTest.selectTheElectricCar(home);
    }

    @After
    public void stopBackend() throws Exception {
        backend.stop();
    }

    @Test
    public void theElectricSuvStartsChargingToItsLimitAndStopsAndItsRemoteLogListsBoth() throws Exception {
        // the Red SUV's limit, 80 %, saved earlier; the car asleep until the remote page wakes it
        RemoteJobsTest.call(backend, "POST", "batteryservice/api/saveChargeLimits", "{\"featureEnabled\": true, \"chargelimit\": 80}");
        RemoteActivity remote = (RemoteActivity) AppRun.openFromMenu(home, R.string.remote_title);
        // The screen is ready once its window control is disabled and a dialog shows the stored
        // limit as "80 %".
        assertTrue(AppRun.waitUntil(() -> !remote.findViewById(R.id.iv_windows_s237).isEnabled() && AppRun.inDialogs("80 %") != null));
        // the charge limit dialog's Start charging, after the PIN
        AppRun.inDialogs(remote.getString(R.string.start_charging)).performClick();
        AppRun.enterPin(remote);
        assertTrue(AppRun.waitUntil(() -> chargeSent("CHARGE_START") != null));
        // The start command's data must carry setChrgSOC equal to the stored limit; Gson reads an
        // untyped JSON number as a Double, hence 80.0.
        assertEquals(80.0, ((Map<?, ?>) ((Map<?, ?>) chargeSent("CHARGE_START").getRequestData()).get("data")).get("setChrgSOC"));
        // the command's progress closed: Stop charging is there to tap
        assertTrue(AppRun.waitUntil(() -> AppRun.shownDialog(R.id.iv_remote_progress) == null));
        // Once the progress dialog closes, the stop button must be enabled.
        assertTrue(remote.findViewById(R.id.s237_stop_charging).isEnabled());
        remote.findViewById(R.id.s237_stop_charging).performClick();
        assertTrue(AppRun.waitUntil(() -> chargeSent("CHARGE_STOP") != null));

        // the car's word on the command, tapped: the remote log
        Robolectric.setupService(MahindraFirebaseMessagingService.class).onMessageReceived(new RemoteMessage.Builder("adrenox@fcm.googleapis.com")
                .addData("title", "Stop charging").addData("alerttype", "605").build());
        // An FCM message of alert type 605 is handed to the messaging service, which posts a
        // notification; the one whose intent has the REMOTEOPERATIONSTATUS action is opened, and
        // it starts the log screen.
        AppRun.open(shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).getAllNotifications().stream()
                .map(n -> shadowOf(n.contentIntent).getSavedIntent()).filter(i -> "REMOTEOPERATIONSTATUS".equals(i.getAction())).findFirst().get());
        Activity log = AppRun.open(AppRun.next());
        assertTrue(AppRun.shows(log, log.getString(R.string.start_charging)));
        assertTrue(AppRun.shows(log, log.getString(R.string.stop_charging)));
    }

    /** The Red SUV's charge command of this kind in its remote log, or null. */
    private RemoteLogDataModel chargeSent(String kind) {
        // Reads the first page, up to ten entries, of the car's remote log and returns the first
        // entry whose command type equals kind. While none has arrived it returns null, so
        // waitUntil can poll it.
        return new Gson().fromJson(RemoteJobsTest.call(backend, "GET", "remote-services/trigger/logs/" + SUV_VIN + "?pageIndex=0&pageSize=10", null),
                RemoteLogResponse.class).getDataModel().stream().filter(log -> kind.equals(log.getRequestCommandType())).findFirst().orElse(null);
    }
}
