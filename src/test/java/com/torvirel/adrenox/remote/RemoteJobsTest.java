package com.torvirel.adrenox.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.torvirel.adrenox.AppRun;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.common.websocket.connection.WebSocketConnection;
import com.torvirel.adrenox.fcm.service.MahindraFirebaseMessagingService;
import com.torvirel.adrenox.remote.activities.RemoteActivity;
import com.torvirel.adrenox.remote.fragments.ClimateSettingsFragment;
import com.torvirel.adrenox.remote.fragments.ReadFragmentW601;
import com.torvirel.adrenox.remote.model.RemoteLogResponse;
import com.torvirel.adrenox.requestaccess.activities.HomeActivity;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;

/**
 * The remote jobs from home's side menu: a remote command on the car and its climate settings, the
 * electric SUV's AC on, a car in service mode or running (job 12), its charging status (13), the vehicle health
 * check (16); the SUV's start and stop charging are in ElectricCarChargingTest, the valet PIN reset and its logs
 * (17) in MyAccountTest.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteJobsTest {
    private static final String VIN = "MA1EV601TEST00001";
    private static final String SUV_VIN = "MA1SU237TEST00002";

    private Backend backend;
    private HomeActivity home;

    @Before
    public void signIn() throws Exception {
        backend = AppRun.start();
        // each test's car starts asleep: the app's last known link (a static) starts as in a new process
        Util.connectionRemote = 0;
        home = AppRun.signIn();
    }

    @After
    public void stopBackend() throws Exception {
        backend.stop();
    }

    @Test
    public void hornAndBlinkRunsOnTheCarAfterThePin() throws Exception {
        Activity remote = AppRun.openFromMenu(home, R.string.remote_title);
        // opening the screen wakes the car by SMS
        assertTrue(AppRun.waitUntil(() -> Util.connectionRemote == 1));

        tapAfterThePin(remote, R.id.iv_horn_w601);

        RemoteLogResponse[] logs = new RemoteLogResponse[1];
        assertTrue(AppRun.waitUntil(() -> {
            logs[0] = new Gson().fromJson(call("GET", "remote-services/trigger/logs/" + VIN + "?pageIndex=0&pageSize=10", null),
                    RemoteLogResponse.class);
            return !logs[0].getDataModel().isEmpty();
        }));
        assertEquals("FIND_MY_CAR", logs[0].getDataModel().get(0).getRequestCommandType());
        assertEquals(1, logs[0].getDataModel().get(0).getResponseStatus().intValue());
    }

    /** A command logged with no operation, listed below another, is not shown under that command's name. */
    @Test
    public void aLoggedCommandWithNoOperationIsNotListedUnderTheNameOfTheRowAbove() throws Exception {
        Activity remote = AppRun.openFromMenu(home, R.string.remote_title);
        assertTrue(AppRun.waitUntil(() -> Util.connectionRemote == 1));
        tapAfterThePin(remote, R.id.iv_horn_w601);
        assertTrue(AppRun.waitUntil(() -> backend.remoteLog(VIN).size() == 1));
        // a command just before it that the log carries with no operation
        JsonObject other = backend.remoteLog(VIN).get(0).getAsJsonObject().deepCopy();
        JsonObject identity = other.getAsJsonObject("remoteTriggerIdentity");
        identity.remove("remoteOperation");
        identity.addProperty("requestTimeStamp", identity.get("requestTimeStamp").getAsLong() - 1);
        other.addProperty("requestCommandType", "UNKNOWN");
        backend.remoteLog(VIN).add(other);

        // the car's word on the command, tapped: the remote log
        Robolectric.setupService(MahindraFirebaseMessagingService.class).onMessageReceived(new RemoteMessage.Builder("adrenox@fcm.googleapis.com")
                .addData("title", "Horn and blink").addData("alerttype", "605").build());
        AppRun.open(shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).getAllNotifications().stream()
                .map(n -> shadowOf(n.contentIntent).getSavedIntent()).filter(i -> "REMOTEOPERATIONSTATUS".equals(i.getAction())).findFirst().get());
        Activity log = AppRun.open(AppRun.next());
        assertTrue(AppRun.shows(log, log.getString(R.string.text_string_blinkers)));
        assertEquals(1, shown(log.getWindow().getDecorView(), log.getString(R.string.text_string_blinkers)));
    }

    /** The Read tab goes on with the car's readings after one that had no low tyre position. */
    @Test
    public void theReadTabShowsTheOdometerAfterAReadingWithNoLowTyrePosition() throws Exception {
        RemoteActivity remote = (RemoteActivity) AppRun.openFromMenu(home, R.string.remote_title);
        assertTrue(AppRun.waitUntil(() -> Util.connectionRemote == 1));
        AppRun.tap(remote, remote.getString(R.string.read_title));
        ReadFragmentW601 read = (ReadFragmentW601) remote.readDataFragment;
        // the car does not know its low tyre position yet, then knows it
        backend.carReports(VIN, "{\"tyrePressure\": {\"lowTyrePressurePos\": null}}");
        assertTrue(AppRun.waitUntil(() -> remote.remoteData.getTyrePressure().getLowTyrePressurePos() == null));
        backend.carReports(VIN, "{\"odoMeter\": 246813, \"tyrePressure\": {\"lowTyrePressurePos\": 0}}");
        assertTrue(AppRun.waitUntil(() -> "2".equals(read.odometerDigit1Text.getText().toString())
                && "3".equals(read.odometerDigit6Text.getText().toString())));
    }

    /** How many shown texts under the view read this. */
    private static int shown(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return 1;
        }
        int count = 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                count += shown(((ViewGroup) view).getChildAt(i), text);
            }
        }
        return count;
    }

    @Test
    public void acOnOfTheElectricSuvAsksForTheClimateSettingsUntilTheyAreSaved() throws Exception {
        // the Red SUV (S237), picked in the car list: its settings come with the vehicle list, not saved yet
        ElectricCarJobsTest.selectTheElectricCar(home);
        RemoteActivity remote = (RemoteActivity) AppRun.openFromMenu(home, R.string.remote_title);
        assertTrue(AppRun.waitUntil(() -> remote.wakeSmsPending));
        tapAfterThePin(remote, R.id.iv_ac_on_s237);
        ClimateSettingsFragment climate = (ClimateSettingsFragment) remote.getSupportFragmentManager().findFragmentByTag("climate");
        assertEquals(remote.getString(R.string.action_ac_on), climate.saveButton.getText().toString());
        assertTrue(AppRun.waitUntil(() -> climate.climateData != null));
        climate.tempSeekBarS237.setProgress(5);
        climate.savedCheckBox.setChecked(true);
        climate.saveButton.performClick();
        assertTrue(AppRun.waitUntil(() -> acOnSent() == 1));
        assertEquals(6.0, backend.vehicle(SUV_VIN).getAsJsonObject("climateSettings").get("acTemp").getAsDouble(), 0);
        // saved, AC on is sent at once
        remote.findViewById(R.id.iv_ac_on_s237).performClick();
        assertTrue(AppRun.waitUntil(() -> acOnSent() == 2));
        assertNull(remote.getSupportFragmentManager().findFragmentByTag("climate"));

        // signed in again, the car's saved settings come with it
        home = AppRun.signIn();
        assertTrue(MahindraApplication.getInstance().getClimateSettings().isSaved());
        assertEquals(6.0f, MahindraApplication.getInstance().getClimateSettings().getAcTemp(), 0);
    }

    @Test
    public void theElectricSuvWokenBySmsWithItsIgnitionOnEndsTheWakeUp() throws Exception {
        ElectricCarJobsTest.selectTheElectricCar(home);
        // offline, the Red SUV has its ignition on
        backend.carReports(SUV_VIN, "{\"ign\": 1}");
        RemoteActivity remote = (RemoteActivity) AppRun.openFromMenu(home, R.string.remote_title);
        assertTrue(AppRun.waitUntil(() -> remote.wakeSmsPending));
        assertEquals("", remote.wakeupMode);
    }

    @Test
    public void acOnOfTheElectricSuvWithNoClimateSettingsYetOpensThem() throws Exception {
        // the Red SUV's record carries no climate settings yet
        backend.vehicle(SUV_VIN).remove("climateSettings");
        ElectricCarJobsTest.selectTheElectricCar(home);
        RemoteActivity remote = (RemoteActivity) AppRun.openFromMenu(home, R.string.remote_title);
        assertTrue(AppRun.waitUntil(() -> remote.wakeSmsPending));
        tapAfterThePin(remote, R.id.iv_ac_on_s237);
        assertNotNull(remote.getSupportFragmentManager().findFragmentByTag("climate"));
    }

    @Test
    public void aNotificationsWindowsUpClosesTheCarsWindowsAfterThePin() throws Exception {
        // the notification's windows-up action opens the remote screen with the command waiting
        Activity remote = AppRun.open(new Intent(home, RemoteActivity.class).putExtra("forWindowsUpCommand", true));
        AppRun.enterPin(remote);
        assertTrue(AppRun.waitUntil(() -> new Gson().fromJson(call("GET", "remote-services/trigger/logs/" + VIN + "?pageIndex=0&pageSize=10", null),
                RemoteLogResponse.class).getDataModel().stream().anyMatch(log -> "WINDOW_CLOSE".equals(log.getRequestCommandType()))));
    }

    @Test
    public void aCarInServiceModeSaysSoOnACommandAndARunningOneShowsTheRunningWarning() throws Exception {
        RemoteActivity remote = (RemoteActivity) AppRun.openFromMenu(home, R.string.remote_title);
        assertTrue(AppRun.waitUntil(() -> Util.connectionRemote == 1));
        // at its workshop, the car goes into service mode
        backend.carReports(VIN, "{\"serviceMode\": 1}");
        assertTrue(AppRun.waitUntil(() -> Integer.valueOf(1).equals(remote.remoteData.getServiceMode())));
        remote.findViewById(R.id.iv_horn_w601).performClick();
        assertTrue(AppRun.waitUntil(() -> AppRun.inDialogs(remote.getString(R.string.text_string_service_mode_description)) != null));
        // no PIN asked, nothing sent to the car
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(new Gson().fromJson(call("GET", "remote-services/trigger/logs/" + VIN + "?pageIndex=0&pageSize=10", null),
                RemoteLogResponse.class).getDataModel().isEmpty());
        AppRun.inDialogs(remote.getString(R.string.ok)).performClick();

        // out of service mode, the driver starts the car: the remote page, shown again, warns that it runs
        backend.carReports(VIN, "{\"serviceMode\": 0, \"ign\": 1, \"wkpSrc\": \"GSM\"}");
        assertTrue(AppRun.waitUntil(() -> remote.remoteData.getIgnition() == 1));
        TabLayout tabs = remote.findViewById(R.id.tabs_remote);
        tabs.getTabAt(1).view.performClick();
        tabs.getTabAt(0).view.performClick();
        assertTrue(AppRun.waitUntil(() -> AppRun.inDialogs(remote.getString(R.string.vehicle_running_condition)) != null));
    }

    @Test
    public void theRemoteScreensSocketClosedSendsNoMore() throws Exception {
        AppRun.openFromMenu(home, R.string.remote_title);
        assertTrue(AppRun.waitUntil(() -> Util.connectionRemote == 1));
        // as leaving the screen does: a send after it is skipped, not written to the closed client
        WebSocketConnection.getInstance().closeConnection();
        assertFalse(WebSocketConnection.getInstance().connected);
    }

    @Test
    public void theRemoteScreensSocketDroppedByTheServerSendsNoMore() throws Exception {
        AppRun.openFromMenu(home, R.string.remote_title);
        assertTrue(AppRun.waitUntil(() -> Util.connectionRemote == 1));
        // the server goes away without a close frame
        backend.stop();
        assertTrue(AppRun.waitUntil(() -> !WebSocketConnection.getInstance().connected));
    }

    /** AC on commands in the Red SUV's remote log. */
    private long acOnSent() {
        return new Gson().fromJson(call("GET", "remote-services/trigger/logs/" + SUV_VIN + "?pageIndex=0&pageSize=10", null),
                RemoteLogResponse.class).getDataModel().stream().filter(log -> "CLMN".equals(log.getRequestCommandType())).count();
    }

    /** Taps a remote command and enters the PIN it asks for. */
    private static void tapAfterThePin(Activity remote, int command) throws InterruptedException {
        remote.findViewById(command).performClick();
        AppRun.enterPin(remote);
        AppRun.idle(200);
    }

    @Test
    public void climateSettingsSavedShowOnReopening() throws Exception {
        Activity remote = AppRun.openFromMenu(home, R.string.remote_title);
        assertTrue(AppRun.waitUntil(() -> Util.connectionRemote == 1));
        ClimateSettingsFragment climate = openClimateSettings(remote);
        assertTrue(AppRun.waitUntil(() -> "22.0".contentEquals(climate.tempConfiguredText.getText())));
        // the user drags the duration to 6 min and the temperature to 24.5 °C, and saves
        climate.durationSeekBar.setProgress(4);
        climate.onStopTrackingTouch(climate.durationSeekBar);
        climate.tempSeekBar.setProgress(14);
        climate.onStopTrackingTouch(climate.tempSeekBar);
        climate.saveButton.performClick();
        assertTrue(AppRun.waitUntil(() -> !climate.isAdded()));

        ClimateSettingsFragment reopened = openClimateSettings(remote);
        assertTrue(AppRun.waitUntil(() -> "24.5".contentEquals(reopened.tempConfiguredText.getText())));
        assertEquals("6", reopened.durationConfiguredText.getText().toString());
    }

    private static ClimateSettingsFragment openClimateSettings(Activity remote) {
        remote.findViewById(R.id.iv_climate_settings_w601).performClick();
        AppRun.idle(100);
        return (ClimateSettingsFragment) ((FragmentActivity) remote).getSupportFragmentManager().findFragmentByTag("climate");
    }

    @Test
    public void chargingStatusShowsTheCarsBattery() throws Exception {
        Activity status = AppRun.openFromMenu(home, R.string.menu_item_charging_status);
        assertTrue(AppRun.shows(status, "64%"));
        assertTrue(AppRun.shows(status, "260 km"));
        assertTrue(AppRun.shows(status, status.getString(R.string.charging)));
    }

    @Test
    public void healthCheckShowsTheVehicleStatistics() throws Exception {
        // eleven checks ran today already: the day's twelfth, from the app, still runs
        for (int i = 0; i < 11; i++) {
            call("POST", "rvdservices/vehiclehealthcheck", "{\"vin\": \"" + VIN + "\"}");
        }
        Activity check = AppRun.openFromMenu(home, R.string.menu_item_vehicle_health);
        check.findViewById(R.id.btnStartHealthCheck).performClick();
        AppRun.tap(check, check.getString(R.string.vehicle_statistics));
        Activity statistics = AppRun.open(AppRun.next());
        assertTrue(AppRun.shows(statistics, "MH12AB1234"));
    }

    /** A call to the stand-in server as the signed-in user, outside the app. */
    private String call(String method, String path, String json) {
        return call(backend, method, path, json);
    }

    static String call(Backend backend, String method, String path, String json) {
        try {
            Request request = new Request.Builder().url("http://localhost:8480/" + path)
                    .header("Authorization", backend.issueJwt(backend.user(AppRun.MOBILE_NUMBER)))
                    .method(method, json == null ? null : RequestBody.create(json, MediaType.get("application/json")))
                    .build();
            return new OkHttpClient().newCall(request).execute().body().string();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
