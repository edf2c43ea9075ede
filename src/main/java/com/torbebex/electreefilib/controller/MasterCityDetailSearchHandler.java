/*
 * Runs a city search for NotificationPreferences through NotificationFilterTask and fills the
 * preferences' auto-suggest adapter with the returned cities. The raw Response is returned so the
 * HTTP code can be checked. Non-OK codes show the code and message as a toast, and a request
 * failure logs the exception and shows the oops toast.
 */
package com.torbebex.electreefilib.controller;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;
import java.util.List;

import retrofit2.Response;

/** City lookup for the notification preferences: populates the city auto-suggest list. */
public final class MasterCityDetailSearchHandler implements BackgroundWorker.TaskHandler {

    public final NotificationFilterTask cityLookup;
    public final JsonObject payload;

    public MasterCityDetailSearchHandler(NotificationFilterTask cityLookup, JsonObject jObject) {
        this.cityLookup = cityLookup;
        this.payload = jObject;
    }

    @Override
    public Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().MasterCityDetailSearch(payload).execute();
    }

    @Override
    public void onComplete(Object obj) {
        // A null response would throw at the first code check below and would only be logged.
        Response response = (Response) obj;
        try {
            if (response.code() == Constants.RESULT_OK) {
                // The old list is cleared, then the field is replaced by the body. If the body is
                // null, cityList becomes null and the adapter is not updated.
                this.cityLookup.preferences.cityList.clear();
                NotificationPreferences preferences = this.cityLookup.preferences;
                if (response.code() == Constants.RESULT_OK) {
                    preferences.cityList = (List) response.body();
                    try {
                        if (preferences.cityList != null) {
                            // The adapter receives the new list object itself and is then told to
                            // redraw.
                            preferences.autoSuggestAdapter.setData(this.cityLookup.preferences.cityList);
                            preferences.autoSuggestAdapter.notifyDataSetChanged();
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                } else {
                    EVSPSingleton instance = EVSPSingleton.getInstance();
                    NotificationPreferences activity = this.cityLookup.preferences;
                    instance.showToast(activity, "No response from the server");
                }
            } else {
                EVSPSingleton.getInstance().showToast(this.cityLookup.preferences, response.code() + " " + response.message());
            }
        } catch (Exception e3) {
            e3.printStackTrace();
        }
    }

    @Override
    public void onError(Exception exc) {
        exc.printStackTrace();
        EVSPSingleton instance = EVSPSingleton.getInstance();
        AppCompatActivity activity = this.cityLookup.preferences;
        instance.showToast(activity, activity.getResources().getString(R.string.oops));
    }
}
