/*
 * Starts the four weather requests through the shared Retrofit API. Each one is authenticated with
 * the application's JWT token and runs asynchronously through enqueue. Every request gets a
 * WeatherResponseCallback whose number tells it how to read the body: 0 for the location key, 1
 * for current weather, 2 for hourly details and 3 for the day-wise forecast. Results reach the
 * caller only through the IWeatherCallBack passed in.
 */
package com.torvirel.adrenox.findmycar.Weather.Repository;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.network.RetrofitClient;
import com.torvirel.adrenox.findmycar.Weather.callback.IWeatherCallBack;

import retrofit2.Call;

public class WeatherRepository {
    public static WeatherRepository instance;

    /**
     * Created lazily on the first call; later calls return the same instance.
     */
    public static WeatherRepository getInstance(){
        if (instance == null){
            instance = new WeatherRepository();
        }
        return instance;
    }

    public void getAcuWeatherKey(IWeatherCallBack weatherCallBack, double latitude, double longitude){
        // Latitude, a comma and longitude are given to the helper to build the location argument
        // of the key request.
        String location = AlertViewHelper.joinWithSeparator(latitude, ",", longitude);
        Call<JsonObject> call = RetrofitClient.getInstance()
                .getMahindraApi()
                .getKey(MahindraApplication.getInstance().getJwtToken(),location);
        call.enqueue(new WeatherResponseCallback(weatherCallBack,0));
    }

    public void getWeather(String key, IWeatherCallBack weatherCallBack){
        Call<JsonArray> call = RetrofitClient.getInstance()
                .getMahindraApi()
                .getWeather(MahindraApplication.getInstance().getJwtToken(),key);
        call.enqueue(new WeatherResponseCallback(weatherCallBack,1));
    }

    public void get24HourWeatherDetails(String key, IWeatherCallBack weatherCallBack){
        Call<JsonArray> call = RetrofitClient.getInstance()
                .getMahindraApi()
                .getHourlyWeatherDetails(MahindraApplication.getInstance().getJwtToken(),key);
        call.enqueue(new WeatherResponseCallback(weatherCallBack,2));
    }
    public void getWeatherReportDayWise(String key, IWeatherCallBack weatherCallBack){
        Call<JsonObject> call = RetrofitClient.getInstance()
                .getMahindraApi()
                .getWeatherInfoDayWise(MahindraApplication.getInstance().getJwtToken(),key);
        call.enqueue(new WeatherResponseCallback(weatherCallBack,3));
    }
}
