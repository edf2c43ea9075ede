package com.torvirel.adrenox.journeyplanner.activities;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.network.RetrofitClient;
import com.torvirel.adrenox.common.utils.Logger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Mode 0 turns a location key into a weather request; mode 1 draws that weather on the map.
 */
public final class SummaryWeatherCallback implements Callback {
    public final int mode;
    public final JourneyPlannerSummaryActivity activity;
    public final double latitude;
    public final double longitude;

    public SummaryWeatherCallback(JourneyPlannerSummaryActivity activity, double latitude, double longitude, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * Logs the request that could not be completed.
     *
     * @param call is the static instance of type {@link Call}
     * @param t    is the instance of the type {@link Throwable}.
     */
    @Override
    public void onFailure(Call call, Throwable t) {
        switch (mode) {
            case 0:
                Logger.printApiOnFailureUrlLog(call, t);
                break;
            default:
                Logger.printApiOnFailureUrlLog(call, t);
                break;
        }
    }

    /**
     * In mode 0 the location key is read and its weather is requested; in the other modes the
     * weather is shown as a snippet on the map.
     *
     * @param call     is the static instance of the type {@link Call}.
     * @param response is the instance of the type {@link Response}.
     */
    @Override
    public void onResponse(Call call, Response response) {
        switch (mode) {
            case 0:
                Logger.printApiOnResponseUrlLog(call, response);
                JsonObject jsonObject = (JsonObject) response.body();
                if (jsonObject != null) {
                    // The key is read as JSON text, which may include quotes, so only its digits
                    // are passed on.
                    String key = jsonObject.get("Key").toString();
                    String result = JourneyPlannerSummaryActivity.getOnlyDigits(key);
                    RetrofitClient.getInstance().getMahindraApi()
                            .getWeather(MahindraApplication.getInstance().getJwtToken(), result)
                            .enqueue(new SummaryWeatherCallback(activity, latitude, longitude, 1));
                }
                break;
            default:
                Logger.printApiOnResponseUrlLog(call, response);
                JsonArray response1 = (JsonArray) response.body();
                if (response1 != null) {
                    // The snippet is attached to the activity's destination marker at the stored
                    // position.
                    activity.mapFragment3.addWeatherSnippet(response1, latitude, longitude, activity.destinationMarker);
                }
                break;
        }
    }
}
