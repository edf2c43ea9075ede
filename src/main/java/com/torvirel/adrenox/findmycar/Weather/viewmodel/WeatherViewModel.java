/*
 * Passes weather requests for a VIN or a coordinate pair straight to the shared WeatherRepository
 * instance and returns nothing; the results arrive later through the given IWeatherCallBack.
 */
package com.torvirel.adrenox.findmycar.Weather.viewmodel;

import androidx.lifecycle.ViewModel;

import com.torvirel.adrenox.findmycar.Weather.Repository.WeatherRepository;
import com.torvirel.adrenox.findmycar.Weather.callback.IWeatherCallBack;

public class WeatherViewModel extends ViewModel {

    public final WeatherRepository repository ;

    public WeatherViewModel() {
        repository = WeatherRepository.getInstance();
    }

    public void getWeatherInfo(final String vin, final IWeatherCallBack callBack) {
        repository.getWeather(vin,callBack);
    }

    public void get24HourWeatherDetails(final String vin, final IWeatherCallBack callBack){
        repository.get24HourWeatherDetails(vin, callBack);
    }

    public void getDayWiseWeatherInfo(final String vin, final IWeatherCallBack callBack){
        repository.getWeatherReportDayWise( vin, callBack);
    }


    public void getLocationKey(final double latitude,final double longitude,final IWeatherCallBack callBack){
        // The repository takes the callback first and then latitude and longitude, so its argument
        // order differs from this method's parameters.
        repository.getAcuWeatherKey(callBack,latitude,longitude);
    }
}
