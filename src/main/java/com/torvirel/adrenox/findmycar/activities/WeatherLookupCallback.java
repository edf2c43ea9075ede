/*
 * Handles the current-weather response for the car's position. It reads the temperature, weather
 * text and icon code from the first array entry and stores the first two on the activity. It then
 * centers the camera on the car and puts the values on the first map marker. Both success and
 * failure end by hiding progress.
 */
package com.torvirel.adrenox.findmycar.activities;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.torvirel.adrenox.common.utils.Logger;
import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.geometry.LatLng;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class WeatherLookupCallback implements Callback {
    public final FindMyCarActivity activity;

    public WeatherLookupCallback(FindMyCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(Call call, Throwable throwable) {
        activity.hideProgress();
        Logger.printApiOnFailureUrlLog(call, throwable);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        Logger.printApiOnResponseUrlLog(call, response);
        // A null body, as Retrofit gives for an error status, skips all weather handling and only
        // hides progress.
        JsonArray weatherArray = (JsonArray) response.body();
        FindMyCarActivity activity = this.activity;
        if (weatherArray != null) {
            JsonObject weather = weatherArray.get(0).getAsJsonObject();
            // Gson's toString gives JSON text: a number stays plain, such as 28.5, while a string
            // keeps its quotes, so the weather text Cloudy is stored as "Cloudy" with the quote
            // marks.
            activity.savedMessage = ((JsonObject) ((JsonObject) weather.get("Temperature")).get("Metric")).get("Value").toString();
            activity.savedStatus = weather.get("WeatherText").toString();

            // The icon code also keeps its JSON form, so a numeric 7 gives the snippet "Cloudy"~7.
            String weatherIconCode = weather.get("WeatherIcon").toString();

            // carLatitude and carLongitude are unboxed here, so both must be non-null whenever a
            // body arrives.
            activity.moveCameraTo(new LatLng(activity.carLatitude.doubleValue(),
                    activity.carLongitude.doubleValue()));
            EvtetroMap map = activity.evtetroMap;
            // The marker is only updated when the map exists and holds at least one marker; the
            // first marker is the one used.
            if (map != null && map.getMarkers() != null && activity.evtetroMap.getMarkers().size() > 0) {
                activity.evtetroMap.getMarkers().get(0).setTitle(activity.savedMessage);
                // weather text and icon code, separated by "~"
                activity.evtetroMap.getMarkers().get(0).setSnippet(activity.savedStatus + "~" + weatherIconCode);
                activity.evtetroMap.setInfoWindowAdapter(new ListenerDispatcher(this, 0));
                EvtetroMap selectedMap = activity.evtetroMap;
                // The first marker is selected after its title, snippet and the adapter are set.
                selectedMap.selectMarker(selectedMap.getMarkers().get(0));
            }
        }

        activity.hideProgress();
    }
}
