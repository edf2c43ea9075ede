/*
 * Fetches the application configuration settings for LanucherActivity through BackgroundWorker.
 * backgroundTask makes the blocking Retrofit call, and onComplete or onError receives the outcome.
 * A successful response marks the activity as having configuration and stores the body in the
 * EVSPSingleton for other code to read. Every other outcome hides the activity's progress bar, and
 * errors and non-OK codes also show a toast.
 */
package com.torbebex.electreefilib.controller;

import android.view.View;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.api.RestApi;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.models.ApplicationSettingsModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class ConfigurationTaskHandler implements BackgroundWorker.TaskHandler {
    public final LanucherActivity activity;
    public final JsonObject requestJson;

    public ConfigurationTaskHandler(LanucherActivity activity, JsonObject requestJson) {
        this.activity = activity;
        this.requestJson = requestJson;
    }

    @Override
    public Object backgroundTask() throws IOException {
        RestApi restApi = EVSPSingleton.getRestApi();
        // execute() is synchronous, so this must run off the main thread; an IOException is thrown
        // out to BackgroundWorker instead of a result.
        return restApi.getConfigurationSetting(requestJson).execute();
    }

    @Override
    public void onError(Exception e) {
        activity.progressBar.setVisibility(View.GONE);
        EVSPSingleton.getInstance().showToast(activity,activity.getResources().getString(R.string.oops));
    }

    @Override
    public void onComplete(Object data) {
        LanucherActivity activity = this.activity;
        // The unchecked cast relies on BackgroundWorker passing back the Response that
        // backgroundTask returned.
        Response<ApplicationSettingsModel> response = (Response<ApplicationSettingsModel>) data;
        try {
            if (response != null) {
                if (response.code() == Constants.RESULT_OK) {
                    // On success the progress bar is left as it is, unlike every other branch. The
                    // flag is set before the body is stored, and a null body is still passed to
                    // the singleton.
                    activity.isConfigurationSettionsAvailable = true;
                    ApplicationSettingsModel applicationSettingsModelArrayList = response.body();
                    EVSPSingleton.getInstance().setConfigurationSettings(applicationSettingsModelArrayList);
                } else if (response.code() == Constants.Unauthorized) {
                    activity.progressBar.setVisibility(View.GONE);
                    EVSPSingleton.getInstance().showToast(activity, response.code() + " " + response.message());
                } else {
                    activity.progressBar.setVisibility(View.GONE);
                    EVSPSingleton.getInstance().showToast(activity, response.code() + " " + response.message());
                }
            } else {
                activity.progressBar.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            activity.progressBar.setVisibility(View.GONE);
        }
    }
}
