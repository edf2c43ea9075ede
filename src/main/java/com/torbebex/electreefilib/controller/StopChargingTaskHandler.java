/*
 * Sends an eMSP stop-charging request in the background. On HTTP OK, onComplete reads Status.
 * "Accepted" in any letter case shows a waiting toast, clears everything queued on the activity's
 * handler and schedules UiActionRunnable step 4 five seconds later. Any other status is shown as a
 * toast. Every exception in onComplete, and every error passed to onError, shows the generic oops
 * text.
 */
package com.torbebex.electreefilib.controller;

import android.os.Handler;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class StopChargingTaskHandler implements BackgroundWorker.TaskHandler {
    public final ChargingLogsRunnable owner;
    public final JsonObject requestBody;

    public StopChargingTaskHandler(ChargingLogsRunnable owner, JsonObject requestBody) {
        this.owner = owner;
        this.requestBody = requestBody;
    }

    @Override
    public final Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().emspStopCharging(requestBody).execute();
    }

    @Override
    public final void onComplete(Object result) {
        Response<JsonObject> response = (Response<JsonObject>) result;

        try {
            // A null response throws here; the catch turns it into the oops toast.
            if (response.code() == Constants.RESULT_OK) {
                JsonObject jsonObject = response.body();
                // If Status is missing, get returns null and this throws, which also ends in the
                // oops toast.
                String status = jsonObject.get("Status").getAsString();
                if ((status != null) && (!status.isEmpty())) {
                    if (status.equalsIgnoreCase("Accepted")) {
                        EVSPSingleton.getInstance().showToast(owner.activity, "Waiting for response");
                        // Passing null removes every pending callback and message on that handler,
                        // so nothing queued earlier runs after the stop is accepted.
                        owner.activity.handler.removeCallbacksAndMessages(null);
                        // new Handler() binds to the looper of the thread running onComplete, and
                        // the step runs 5000 ms later.
                        new Handler().postDelayed(new UiActionRunnable(this,4),5000);

                    } else {
                        EVSPSingleton.getInstance().showToast(owner.activity, status);
                    }
                } else {
                    EVSPSingleton.getInstance().showToast(owner.activity, status);
                }
            } else {

                if (response.code() == Constants.Unauthorized) {
                    EVSPSingleton.getInstance().showToast(owner.activity, response.code() + " " + response.message());
                } else {
                    EVSPSingleton.getInstance().showToast(owner.activity, response.code() + " " + response.message());
                }
            }
        } catch (Exception e) {
            EVSPSingleton.getInstance().showToast(owner.activity, owner.activity.getResources().getString(R.string.oops));
        }
    }

    @Override
    public final void onError(Exception ex) {

        EVSPSingleton.getInstance().showToast(owner.activity, owner.activity.getResources().getString(R.string.oops));
    }
}
