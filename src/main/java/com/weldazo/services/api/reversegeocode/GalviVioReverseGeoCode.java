/*
 * Builds and sends a reverse geocoding request for one coordinate over Retrofit. A Builder holds
 * the latitude and longitude, and build() checks the API key and the coordinate range. The service
 * instance then lazily creates and caches one Retrofit interface and one Call, so cancel, clone,
 * enqueue, execute and isExecuted all act on that single request.
 */
package com.weldazo.services.api.reversegeocode;

import com.weldazo.core.exceptions.ActivityCancelListener;
import com.weldazo.services.api.GalviVioBuilder;
import com.weldazo.services.api.GalviVioService;
import com.weldazo.services.api.PlaceResponse;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class GalviVioReverseGeoCode extends GalviVioService<PlaceResponse> {

    protected Builder builder;
    private ReverseGeoCodeService service = null;
    private Call<PlaceResponse> call = null;

    public GalviVioReverseGeoCode(Builder builder) {
        this.builder = builder;
    }

    /**
     * Unlike the nearby search, the REST API key is passed as the first argument, and the
     * coordinates go as two separate doubles rather than one joined string.
     */
    private Call<PlaceResponse> getCall() {
        if (call != null) {
            return call;
        }

        ReverseGeoCodeService service = getService();
        call = service.getCall(builder.getRestApiKey(), builder.getLatitude(), builder.getLongitude());
        return call;
    }

    /**
     * The local Retrofit builder hides the field of the same name, so the base URL comes from
     * this.builder.
     */
    private ReverseGeoCodeService getService() {
        if (service != null) {
            return service;
        }
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(this.builder.getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create());

        // A configured call factory is used in place of the default client.
        if (getCallFactory() != null) {
            builder.callFactory(getCallFactory());
        } else {
            builder.client(getOkHttpClient());
        }

        service = builder.build().create(ReverseGeoCodeService.class);

        return service;
    }

    @Override
    public void cancelCall() {
        getCall().cancel();
    }

    @Override
    public Call<PlaceResponse> cloneCall() {
        return getCall().clone();
    }

    @Override
    public void enqueueCall(Callback<PlaceResponse> callback) {
        getCall().enqueue(callback);
    }

    /**
     * The cached call can be executed only once. Use cloneCall to send the same request again.
     */
    @Override
    public Response<PlaceResponse> executeCall() throws IOException {
        return getCall().execute();
    }

    public boolean isExecuted() {
        return getCall().isExecuted();
    }

    /**
     * Setters return T through an unchecked cast, so chained calls keep the subclass type.
     */
    public static class Builder<T extends Builder> extends GalviVioBuilder {

        private double latitude;
        private double longitude;

        public T setLocation(double latitude, double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
            return (T) this;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        @Override
        public T setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return (T) this;
        }

        @Override
        public T setClientAppName(String clientAppName) {
            this.clientAppName = clientAppName;
            return (T) this;
        }

        @Override
        public GalviVioReverseGeoCode build() throws ActivityCancelListener {
            // The key is checked before the coordinates, so a bad key fails first whatever the
            // location.
            validateAccessToken(getRestApiKey());
            // Unset coordinates (both 0, the default) and values outside the valid latitude and
            // longitude ranges are rejected.
            if (latitude == 0 && longitude == 0
                    || latitude < -90 || latitude > 90 || longitude < -180 || longitude > 180) {
                throw new ActivityCancelListener("Please pass valid latitude longitude");
            }
            // For example, (28.6, 77.2) passes, (0, 10) passes, (95, 10) fails the latitude range,
            // and (0, 0) is treated as unset and rejected.
            return new GalviVioReverseGeoCode(this);
        }
    }


}
