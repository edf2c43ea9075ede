/*
 * Wraps one Retrofit call for the current weather at a point. The Builder collects a latitude and
 * longitude, and build() checks them. The constructor then creates the call at once, so enqueue,
 * execute, cancel and executed all act on that same call. A Retrofit call runs only once, so a
 * second request needs a new instance.
 */
package com.evtetro.sdk.services.api.weather;

import com.evtetro.sdk.services.api.EvtetroApiClient;
import com.evtetro.sdk.services.api.ServicesException;
import com.evtetro.sdk.services.api.weather.model.WeatherResponse;
import com.weldazo.net.ServiceHosts;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * A weather request: the current conditions at a point. One call per instance.
 */
public class EvtetroWeather {

    interface Service {
        @GET("api/weather/current")
        Call<WeatherResponse> getCall(@Query("location") String location);
    }

    private final Call<WeatherResponse> call;

    private EvtetroWeather(Builder builder) {
        // The query value is the two numbers joined by a comma, latitude first: 48.1 and 11.5 give
        // "48.1,11.5".
        call = EvtetroApiClient.create(ServiceHosts.ATLAS, Service.class)
                .getCall(builder.latitude + "," + builder.longitude);
    }

    public static Builder builder() {
        return new Builder();
    }

    void enqueue(Callback<WeatherResponse> callback) {
        call.enqueue(callback);
    }

    Response<WeatherResponse> execute() throws IOException {
        return call.execute();
    }

    void cancel() {
        call.cancel();
    }

    boolean executed() {
        return call.isExecuted();
    }

    public static class Builder {

        private Double latitude;
        private Double longitude;

        public Builder setLocation(double latitude, double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
            return this;
        }

        public EvtetroWeather build() {
            // Both stay null until setLocation sets them together, so this fails only when no
            // location was given.
            if (latitude == null || longitude == null) {
                throw new ServicesException("A location is needed for the weather");
            }
            return new EvtetroWeather(this);
        }
    }
}
