/*
 * Polls the stop-status endpoint after a stop request from the charging logs screen.
 * BackgroundWorker runs backgroundTask and passes the Retrofit response to onComplete. An Accepted
 * status reveals the screen's follow-up buttons. Any other status schedules UiActionRunnable to
 * check again after five seconds.
 */
package com.torbebex.electreefilib.controller;

import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class StopChargingTaskHandler2 implements BackgroundWorker.TaskHandler {
    public final ChargingLogsRunnable2 owner;
    public final JsonObject request;

    public StopChargingTaskHandler2(ChargingLogsRunnable2 chargingLogsRunnable2, JsonObject jsonObject) {
        this.owner = chargingLogsRunnable2;
        this.request = jsonObject;
    }

    @Override // com.torbebex.electreefilib.utils.BackgroundWorker.TaskHandler
    public final Object backgroundTask() throws IOException {
        // A blocking Retrofit execute(); the Response it returns is cast back in onComplete.
        return EVSPSingleton.getRestApi().emspstopStatus(this.request).execute();
    }

    @Override // com.torbebex.electreefilib.utils.BackgroundWorker.TaskHandler
    public final void onComplete(Object obj) {
        Response response = (Response) obj;
        ChargingLogsRunnable2 chargingLogsRunnable2 = this.owner;
        try {
            if (response.code() == Constants.RESULT_OK) {
                // A body with no "Status" member makes get return null, and getAsString then
                // throws; that exception is caught below and shows the oops toast.
                String asString = ((JsonObject) response.body()).get("Status").getAsString();
                // Surrounding spaces and letter case are ignored, so " ACCEPTED " counts as
                // accepted. Both buttons are made visible (0 is View.VISIBLE).
                if (asString != null && !asString.isEmpty() && asString.trim().equalsIgnoreCase("Accepted")) {
                    EVSPSingleton.getInstance().showToast(R.string.charging_stop);
                    chargingLogsRunnable2.chargingLogsActivity.goToHomeLogs.setVisibility(0);
                    chargingLogsRunnable2.chargingLogsActivity.viewDetails.setVisibility(0);
                    return;
                }
                // Not stopped yet: check again after a delay
                new Handler().postDelayed(new UiActionRunnable(this, 5), 5000L);
                return;
            }
            // Unauthorized and all other non-OK codes show the same code-plus-message toast and
            // stop polling.
            if (response.code() == Constants.Unauthorized) {
                EVSPSingleton.getInstance().showToast(chargingLogsRunnable2.chargingLogsActivity, response.code() + " " + response.message());
                return;
            }
            EVSPSingleton.getInstance().showToast(chargingLogsRunnable2.chargingLogsActivity, response.code() + " " + response.message());
        } catch (Exception unused) {
            EVSPSingleton instance = EVSPSingleton.getInstance();
            AppCompatActivity appCompatActivity = chargingLogsRunnable2.chargingLogsActivity;
            instance.showToast(appCompatActivity, appCompatActivity.getResources().getString(R.string.oops));
        }
    }

    @Override // com.torbebex.electreefilib.utils.BackgroundWorker.TaskHandler
    public final void onError(Exception exc) {
        ChargingLogsRunnable2 chargingLogsRunnable2 = this.owner;
        EVSPSingleton instance = EVSPSingleton.getInstance();
        AppCompatActivity appCompatActivity = chargingLogsRunnable2.chargingLogsActivity;
        instance.showToast(appCompatActivity, appCompatActivity.getResources().getString(R.string.oops));
    }
}
