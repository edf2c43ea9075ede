/*
 * Receives the results of four weather lookups, each with one success and one failure method:
 * current, hourly and day-wise data as a JsonArray, and the location key as a String.
 */
package com.torvirel.adrenox.findmycar.Weather.callback;

import com.google.gson.JsonArray;

public interface IWeatherCallBack {
    void onWeatherInfoSuccess(JsonArray object);

    void onWeatherInfoFailure();

    void onHourlyWeatherInfoSuccess(JsonArray object);

    void onHourlyWeatherInfoFailure();

    void onDayWiseWeatherInfoSuccess(JsonArray object);

    void onDayWiseWeatherInfoFailure();

    void onLocationKeySuccess( String object);

    void onLocationKeyFailure( String error);
}
