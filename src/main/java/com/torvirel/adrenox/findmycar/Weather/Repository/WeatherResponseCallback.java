/*
 * Turns Retrofit results for the weather requests into IWeatherCallBack calls, choosing the
 * handling by the number each request was created with. Every path logs the call first and then
 * calls at most one success or failure method. A failed call that was cancelled is only logged. A
 * null body is reported as a failure for its request type.
 */
package com.torvirel.adrenox.findmycar.Weather.Repository;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.torvirel.adrenox.common.utils.Logger;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.findmycar.Weather.callback.IWeatherCallBack;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class WeatherResponseCallback implements Callback {
    public final IWeatherCallBack callback;
    /**
     * The values 0 to 2 select the location key, current weather and hourly handling; any other
     * value, including 3, falls through to the day-wise branch.
     */
    public final int responseType;


    public WeatherResponseCallback(IWeatherCallBack callback, int responseType ) {
        this.responseType = responseType;
        this.callback = callback;
    }

    /**
     * Response callback will invoke on failure of the {@link WeatherRepository} API calls
     *
     * @param call      Current Call
     * @param throwable error in API call
     */
    @Override
    public final void onFailure(Call call, Throwable throwable) {
       switch (responseType) {
            case 0: // Acu Weather Location Key
               Logger.printApiOnFailureUrlLog(call, throwable);
               // A cancelled call gets no callback, so a caller that cancelled a request is not
               // told of a failure.
               if (!call.isCanceled()) {
                   this.callback.onLocationKeyFailure("");
               }
               break;
            case 1: // Weather Report
                Logger.printApiOnFailureUrlLog(call, throwable);
                if (!call.isCanceled()) {
                    this.callback.onWeatherInfoFailure();
                }
                break;
            case 2: // Hourly Weather Report
                Logger.printApiOnFailureUrlLog(call, throwable);
                if (!call.isCanceled()) {
                    this.callback.onHourlyWeatherInfoFailure();
                }
                break;
            default: // Weather Report Day Wise
                Logger.printApiOnFailureUrlLog(call, throwable);
                if (!call.isCanceled()) {
                    this.callback.onDayWiseWeatherInfoFailure();
                }
                break;
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        switch(responseType){
            case 0://Acu Weather Location Key
                Logger.printApiOnResponseUrlLog(call, response);
                // The cast holds because WeatherRepository pairs type 0 with a JsonObject call; a
                // request given the wrong number would throw ClassCastException here. Retrofit
                // returns a null body for unsuccessful HTTP codes, so those responses take the
                // else branch.
                JsonObject responseJO = (JsonObject) response.body();
                if (responseJO != null) {
                    // JsonElement.toString returns JSON text, so a string key such as "12345"
                    // arrives with its quotes, and that text is passed to Util.getOnlyDigits.
                    this.callback.onLocationKeySuccess(Util.getOnlyDigits(responseJO.get("Key").toString()));
                } else {
                    this.callback.onLocationKeyFailure("");
                }
                break;
            case 1: // Weather Report
                Logger.printApiOnResponseUrlLog(call, response);
                JsonArray array = (JsonArray) response.body();
                if (array != null) {
                    this.callback.onWeatherInfoSuccess(array);
                } else {
                    this.callback.onWeatherInfoFailure();
                }
                break;
            case 2: // Weather Report Hourly
                Logger.printApiOnResponseUrlLog(call, response);
                JsonArray array2 = (JsonArray) response.body();
                if (array2 != null) {
                    this.callback.onHourlyWeatherInfoSuccess(array2);
                } else {
                    this.callback.onHourlyWeatherInfoFailure();
                }
                break;
            default: //Weather Report Day Wise
                Logger.printApiOnResponseUrlLog(call, response);
                JsonObject responseJO2 = (JsonObject) response.body();
                if (responseJO2 != null) {
                    // Gson returns null when DailyForecasts is absent, and that case is reported
                    // as a day-wise failure, the same as a missing body.
                    JsonArray jsonArray = responseJO2.getAsJsonArray("DailyForecasts");
                    if (jsonArray != null) {
                        this.callback.onDayWiseWeatherInfoSuccess(jsonArray);
                    } else {
                        this.callback.onDayWiseWeatherInfoFailure();
                    }
                } else {
                    this.callback.onDayWiseWeatherInfoFailure();
                }
                break;
        }
    }
}
