package com.torvirel.adrenox.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.torvirel.adrenox.AppRun;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.remote.model.RemoteLogResponse;
import com.torvirel.adrenox.requestaccess.activities.HomeActivity;
import com.torvirel.adrenox.valetmode.request.ValetResetPinRequest;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/**
 * The remote jobs from home's side menu: a remote command on the car (job 12), its charging status
 * (13), the vehicle health check (16) and the valet PIN reset logs (17).
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteJobsTest {
    private static final String VIN = "MA1EV601TEST00001";

    private Backend backend;
    private HomeActivity home;

    @Before
    public void signIn() throws Exception {
        backend = AppRun.start();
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

        remote.findViewById(R.id.iv_horn_w601).performClick();
        Intent pinRequest = AppRun.next();
        Activity pin = AppRun.open(pinRequest);
        for (int digit : new int[] {R.id.button_two, R.id.button_four, R.id.button_six, R.id.button_eight}) {
            pin.findViewById(digit).performClick();
        }
        assertTrue(AppRun.waitUntil(pin::isFinishing));
        shadowOf(remote).receiveResult(pinRequest, shadowOf(pin).getResultCode(), shadowOf(pin).getResultIntent());

        RemoteLogResponse[] logs = new RemoteLogResponse[1];
        assertTrue(AppRun.waitUntil(() -> {
            logs[0] = new Gson().fromJson(call("GET", "remote-services/trigger/logs/" + VIN + "?pageIndex=0&pageSize=10", null),
                    RemoteLogResponse.class);
            return !logs[0].getDataModel().isEmpty();
        }));
        assertEquals("FIND_MY_CAR", logs[0].getDataModel().get(0).getRequestCommandType());
        assertEquals(1, logs[0].getDataModel().get(0).getResponseStatus().intValue());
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
        Activity check = AppRun.openFromMenu(home, R.string.menu_item_vehicle_health);
        check.findViewById(R.id.btnStartHealthCheck).performClick();
        AppRun.tap(check, check.getString(R.string.vehicle_statistics));
        Activity statistics = AppRun.open(AppRun.next());
        assertTrue(AppRun.shows(statistics, "MH12AB1234"));
    }

    @Test
    public void valetPinResetShowsInTheLogs() throws Exception {
        // the reset is asked for in the car; the phone shows its log
        call("POST", "iTraMS-webservices/webapi/valetMode/resetPin", new Gson().toJson(new ValetResetPinRequest(VIN)));
        Activity logs = AppRun.openFromMenu(home, R.string.valet_pin_reset_logs_title);
        assertTrue(AppRun.shows(logs, logs.getString(R.string.vm_reset_pin_request_generated)));
    }

    /** A call to the stand-in server as the signed-in user, outside the app. */
    private String call(String method, String path, String json) {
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
