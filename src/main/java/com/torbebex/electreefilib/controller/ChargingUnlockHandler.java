/*
 * Callbacks for a connector unlock request. backgroundTask posts the payload through the REST
 * API's responseStatus call and returns the raw Retrofit Response, which onComplete then reads. On
 * an OK code it stores the returned UniqueId on ChargingLogsActivity and shows a toast for an
 * Unlocked, NotSupported or UnlockFailed message. Any other message schedules an
 * UnlockButtonResetTask to run after 15 seconds. Other codes show the code and HTTP message, and
 * onError logs the exception and shows the generic oops toast.
 */
package com.torbebex.electreefilib.controller;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;
import java.util.Timer;

import retrofit2.Response;

/** Handles the response to a connector unlock request. */
public final class ChargingUnlockHandler implements BackgroundWorker.TaskHandler {

    public final ChargingLogsActivity activity;
    public final JsonObject payload;

    public ChargingUnlockHandler(ChargingLogsActivity activity, JsonObject jbdata) {
        this.activity = activity;
        this.payload = jbdata;
    }

    @Override
    public Object backgroundTask() throws IOException {
        // Returns the whole Response rather than its body so onComplete can branch on the HTTP
        // code.
        return EVSPSingleton.getRestApi().responseStatus(payload).execute();
    }

    @Override
    public void onComplete(Object obj) {
        ChargingLogsActivity activity = this.activity;
        try {
            Response response = (Response) obj;
            try {
                if (response.code() == Constants.RESULT_OK) {
                    JsonObject jsonObject = (JsonObject) response.body();
                    // UniqueId is stored before the message is checked, so it is kept whatever the
                    // outcome. A missing field makes get return null, and the resulting exception
                    // is swallowed below.
                    activity.UniqueID = jsonObject.get("UniqueId").getAsString();
                    String asString = jsonObject.get("ResponseMessage").getAsString();
                    // The comparison ignores case, so unlocked or UNLOCKED also match.
                    if (asString.equalsIgnoreCase("Unlocked")) {
                        EVSPSingleton.getInstance().showToast(activity, activity.getResources().getString(R.string.Unlocked_Description));
                    } else if (asString.equalsIgnoreCase("NotSupported")) {
                        EVSPSingleton.getInstance().showToast(activity, activity.getResources().getString(R.string.NotSupported_Description));
                    } else if (asString.equalsIgnoreCase("UnlockFailed")) {
                        EVSPSingleton.getInstance().showToast(activity, activity.getResources().getString(R.string.UnlockFailed_Description));
                    } else {
                        // Each pending response gets its own Timer, and the task receives both
                        // this handler and the timer. The task runs on the timer's background
                        // thread after 15000 ms, not on the UI thread.
                        Timer timer = new Timer();
                        timer.schedule(new UnlockButtonResetTask(this, timer), 15000L);
                    }
                } else if (response.code() == Constants.Unauthorized) {
                    EVSPSingleton.getInstance().showToast(activity, response.code() + " " + response.message());
                } else {
                    EVSPSingleton.getInstance().showToast(activity, response.code() + " " + response.message());
                }
            } catch (Exception exc) {
                // failures are silently ignored
            }
        } catch (Exception exc2) {
            // failures are silently ignored
        }
    }

    @Override
    public void onError(Exception exc) {
        exc.printStackTrace();
        EVSPSingleton instance = EVSPSingleton.getInstance();
        AppCompatActivity activity = this.activity;
        instance.showToast(activity, activity.getResources().getString(R.string.oops));
    }
}
