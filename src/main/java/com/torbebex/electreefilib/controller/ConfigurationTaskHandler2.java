/*
 * Fetches the application configuration settings for the SDK loader screen with a blocking
 * Retrofit call, then applies the result to that screen. backgroundTask waits for the request to
 * finish. onComplete casts its argument back to the Response. On the OK code it sets the loader's
 * isConfigurationSettionsAvailable flag and stores the body in the EVSPSingleton instance. Any
 * other code, a null response or a thrown exception hides the loader's progress bar, and non-OK
 * codes also show the code and message as a toast.
 */
package com.torbebex.electreefilib.controller;

import android.view.View;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.models.ApplicationSettingsModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class ConfigurationTaskHandler2 implements BackgroundWorker.TaskHandler {
    public final SDKLoaderActivity loaderActivity;
    public final JsonObject requestBody;


    public ConfigurationTaskHandler2(SDKLoaderActivity act, JsonObject jsonObject) {
        this.loaderActivity = act;
        this.requestBody = jsonObject;
    }

    @Override
    public Object backgroundTask() throws IOException {
        // execute() runs the request on the calling thread and returns the whole Response rather
        // than just the body, so onComplete can branch on the status code.
        return EVSPSingleton.getRestApi().getConfigurationSetting(this.requestBody).execute();
    }

    @Override
    public void onComplete(Object o) {
        Response<ApplicationSettingsModel> response = (Response<ApplicationSettingsModel>) o;
        SDKLoaderActivity act = this.loaderActivity;

        try {
            if (response != null) {
                if (response.code() == Constants.RESULT_OK) {
                    // The progress bar stays visible on success; only the failure paths hide it.
                    loaderActivity.isConfigurationSettionsAvailable = true;
                    ApplicationSettingsModel responseData = response.body();
                    EVSPSingleton.getInstance().setConfigurationSettings(responseData);

                } else if (response.code() == Constants.Unauthorized) {
                  act.progressBar.setVisibility(View.GONE);
                    EVSPSingleton.getInstance().showToast(act, response.code() + " " + response.message());
                } else {
                  act.progressBar.setVisibility(View.GONE);
                    EVSPSingleton.getInstance().showToast(act, response.code() + " " + response.message());
                }
            } else {
              act.progressBar.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            act.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(Exception exstion) {
      this.loaderActivity.progressBar.setVisibility(View.GONE);
        EVSPSingleton.getInstance().showToast(this.loaderActivity, loaderActivity.getResources().getString(R.string.oops));
    }
}
