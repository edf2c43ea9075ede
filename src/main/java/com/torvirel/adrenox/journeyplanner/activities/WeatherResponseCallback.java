/*
 * Runs the two chained weather requests for ViewJourneyPlanActivity and picks its step by mode. In
 * mode 0 the body is a JSON object; its "Key" value is passed through getOnlyDigits and sent with
 * the app's JWT token to request the weather. That request is enqueued with a new callback in mode
 * 1, carrying the same activity and coordinates. In any other mode the body is a JSON array,
 * passed to the map fragment's addWeatherSnippet with the stored coordinates and the activity's
 * destination marker. Failures in either mode are only logged.
 */
package com.torvirel.adrenox.journeyplanner.activities;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.network.RetrofitClient;
import com.torvirel.adrenox.common.utils.Logger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class WeatherResponseCallback implements Callback
{
    /**
     * 0 means the key lookup step; any other value means the weather data step.
     */
    public final int mode;

    public final ViewJourneyPlanActivity activity;
    public final double latitude;
    public final double longitude;
   public WeatherResponseCallback(ViewJourneyPlanActivity activity, double latitude, double longitude , int mode) {
       this.activity = activity;
       this.latitude=latitude;
       this.longitude=longitude;
        this.mode = mode;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        switch(mode)
        {
            case 0:Logger.printApiOnFailureUrlLog(call, t);
            break;
            default:
                Logger.printApiOnFailureUrlLog(call, t);
        }
    }

    @Override
    public void onResponse(Call call, Response response){
        switch(mode) {
            case 0:Logger.printApiOnResponseUrlLog(call, response);
                JsonObject weatherKeyData = (JsonObject) response.body();
                if (weatherKeyData != null) {
                    // Gson's toString returns the element's JSON text, so a string value still
                    // carries its quotes; getOnlyDigits is applied to that text.
                    String cityKey = ViewJourneyPlanActivity.getOnlyDigits(weatherKeyData.get("Key").toString());
                    // The follow-up call reuses this callback's activity and coordinates, so the
                    // second step draws at the same point the first was asked for.
                    RetrofitClient.getInstance().getMahindraApi()
                            .getWeather(MahindraApplication.getInstance().getJwtToken()
                                    , cityKey).enqueue(new WeatherResponseCallback(this.activity,latitude,longitude,1));
                }
            break;
            default:
                Logger.printApiOnResponseUrlLog(call, response);

                // In this step the body is cast to a JSON array rather than an object.
                JsonArray weatherData = (JsonArray) response.body();
                if (weatherData != null)
                {
                    activity.mapFragment.addWeatherSnippet(weatherData, latitude, longitude,activity.destinationMarker);
                }
                break;
        }
    }
}
