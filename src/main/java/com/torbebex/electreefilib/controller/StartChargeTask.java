/*
 * Sends the start-charge request on the worker thread. On success it stores the returned UniqueId
 * in the charging activity and passes it to the activity's responseStatus method. Other HTTP codes
 * and a null response each show a toast. A worker error also hides the initializing layout and the
 * progress bar, which the success path leaves as they are.
 */
package com.torbebex.electreefilib.controller;

import android.view.View;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class StartChargeTask implements BackgroundWorker.TaskHandler {
    public final InitialiseCharging chargingActivity;
    public final JsonObject requestBody;

    public StartChargeTask(InitialiseCharging chargingActivity, JsonObject requestBody) {
        this.chargingActivity = chargingActivity;
        this.requestBody = requestBody;
    }

    @Override
    public Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().startcharge(requestBody).execute();
    }

    @Override
    public void onComplete(Object result) {
        Response<JsonObject> response = (Response<JsonObject>) result;
        InitialiseCharging self = chargingActivity;
        if (response != null) {
            if (response.code() == Constants.RESULT_OK) {
                JsonObject jsonObj = response.body();
                try {
                    // Throws into the oops toast when the body is null or UniqueId is missing or
                    // not a string.
                    self.uniqueId = jsonObj.get("UniqueId").getAsString();
                    // An empty id is still stored but starts no status request and shows no
                    // message.
                    if (self.uniqueId.length() > 0 && !self.uniqueId.equals("")) {
                        self.responseStatus(self.uniqueId);
                    }
                } catch (Exception exception) {
                    EVSPSingleton.getInstance().showToast(self, self.getResources().getString(R.string.oops));
                }
            } else if (response.code() == Constants.Unauthorized) {
                EVSPSingleton.getInstance().showToast(self, response.code() + " " + response.message());
            } else {
                EVSPSingleton.getInstance().showToast(self, response.code() + " " + response.message());
            }
        } else {
            EVSPSingleton.getInstance().showToast(self, self.getResources().getString(R.string.NullResponse));
        }
    }

    @Override
    public void onError(Exception exception) {
        InitialiseCharging self = chargingActivity;
        // INVISIBLE hides these views but keeps their space in the layout.
        self.initializingLayout.setVisibility(View.INVISIBLE);
        self.progressBar.setVisibility(View.INVISIBLE);
        EVSPSingleton.getInstance().showToast(self, self.getResources().getString(R.string.oops));
    }
}
