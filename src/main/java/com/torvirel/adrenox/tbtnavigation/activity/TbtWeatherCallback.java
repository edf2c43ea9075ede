/*
 * Retrofit callback that serves two chained steps of a weather lookup for one map point, chosen by
 * the type given at construction. Type 0 reads a location key from the response and issues the
 * weather request, with a new instance of type 1 carrying the same coordinates. Any other type
 * takes the returned weather array and hands it to the activity's map fragment, which adds a
 * snippet at those coordinates using the activity's marker options. Failures in either step are
 * only logged.
 */
package com.torvirel.adrenox.tbtnavigation.activity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.mmimap.fragment.MMIMapFragment;
import com.torvirel.adrenox.common.network.RetrofitClient;
import com.torvirel.adrenox.common.utils.Logger;
import com.evtetro.sdk.maps.annotations.MarkerOptions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TbtWeatherCallback implements Callback {
    public final int type;
    public final TurnByTurnNavigationActivity activity;
    public final double latitude;
    public final double longitude;

    @Override // retrofit2.Callback
    public final void onFailure(Call call, Throwable th) {
        switch (type) {
            case 0:
                Logger.printApiOnFailureUrlLog(call, th);
                return;
            default:
                Logger.printApiOnFailureUrlLog(call, th);
                return;
        }
    }

    public TbtWeatherCallback(TurnByTurnNavigationActivity turnByTurnNavigationActivity, double d, double d2, int type) {
        this.type = type;
        this.activity = turnByTurnNavigationActivity;
        this.latitude = d;
        this.longitude = d2;
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call call, Response response) {
        switch (type) {
            case 0: {
                // location key lookup; the key is then used to fetch the weather
                Logger.printApiOnResponseUrlLog(call, response);
                JsonObject object = (JsonObject) response.body();
                // A null body, as Retrofit gives for a non-success status, stops the chain here
                // without a weather request or an error shown.
                if (object != null) {
                    // For a string value, toString on a Gson element returns its JSON text
                    // including the quotes; the result goes through getOnlyDigits before being
                    // used as the weather key.
                    String onlyDigits = TurnByTurnNavigationActivity.getOnlyDigits(object.get("Key").toString());
                    RetrofitClient.getInstance().getMahindraApi()
                            .getWeather(MahindraApplication.getInstance().getJwtToken(), onlyDigits)
                            .enqueue(new TbtWeatherCallback(activity, latitude, longitude, 1));
                }
                return;
            }
            default: {
                Logger.printApiOnResponseUrlLog(call, response);
                JsonArray array = (JsonArray) response.body();
                if (array != null) {
                    MMIMapFragment fragment = activity.mapFragment;
                    MarkerOptions options = activity.markerOptions;
                    fragment.addWeatherSnippet(array, latitude, longitude, options);
                }
                return;
            }
        }
    }
}
