/*
 * Geocodes one free-text address with the legacy API, returning a PlaceResponse through a Retrofit
 * service built from the Builder's base URL and Gson. The service and a single Call are made
 * lazily on first use and kept. Cancel, clone, enqueue, execute and isExecuted all delegate to
 * that one Call. Builder.build validates the key and address first.
 */
package com.weldazo.services.api.geocoding.legacy;

import com.weldazo.core.errors.ActivityCancelListener;
import com.weldazo.services.api.GalviVioBuilder;
import com.weldazo.services.api.GalviVioService;
import com.weldazo.services.api.PlaceResponse;
import com.weldazo.services.utils.GalviVioUtils;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Geocoding legacy service.
 */
public class GalviVioGeocodingLegacy extends GalviVioService<PlaceResponse> {

    /**
     * Created on first request and kept, so the Retrofit instance is assembled only once.
     */
    private GeocodingLegacyService service = null;
    /**
     * Captures the key and address on first creation; builder changes made afterwards are ignored,
     * and because Retrofit allows one run per Call, further requests need cloneCall.
     */
    private Call<PlaceResponse> call = null;

    protected Builder builder;

    public GalviVioGeocodingLegacy(Builder builder) {
        this.builder = builder;
    }

    private Call<PlaceResponse> getCall() {
        if (call != null) {
            return call;
        }
        call = getService().getCall(builder.getRestApiKey(), builder.getAddress());
        return call;
    }

    private GeocodingLegacyService getService() {
        if (service != null) {
            return service;
        }

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                .baseUrl(builder.getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create());

        // When a call factory is supplied it is used instead of the OkHttp client.
        if (getCallFactory() != null) {
            retrofitBuilder.callFactory(getCallFactory());
        } else {
            retrofitBuilder.client(getOkHttpClient());
        }

        Retrofit retrofit = retrofitBuilder.build();
        service = retrofit.create(GeocodingLegacyService.class);
        return service;
    }

    @Override
    public void cancelCall() {
        // Calling this before any request still builds the service and call, then cancels them.
        getCall().cancel();
    }

    @Override
    public Call<PlaceResponse> cloneCall() {
        // Gives a fresh Call for the same key and address that can run even after the cached one
        // has.
        return getCall().clone();
    }

    @Override
    public void enqueueCall(Callback<PlaceResponse> callback) {
        getCall().enqueue(callback);
    }

    @Override
    public Response<PlaceResponse> executeCall() throws IOException {
        return getCall().execute();
    }

    public boolean isExecuted() {
        return getCall().isExecuted();
    }

    public static class Builder<T extends Builder> extends GalviVioBuilder {

        private String address;

        @Override
        public GalviVioGeocodingLegacy build() throws ActivityCancelListener {
            // Key validation comes before the address check, so key errors surface first.
            validateAccessToken(getRestApiKey());

            // An address that GalviVioUtils.isEmpty treats as empty stops construction with an
            // exception.
            if (GalviVioUtils.isEmpty(address)) {
                throw new ActivityCancelListener("Please pass valid address");
            }

            return new GalviVioGeocodingLegacy(this);
        }

        @Override
        public T setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return (T) this;
        }

        @Override
        public T setClientAppName(String clientApp) {
            this.clientAppName = clientApp;
            return (T) this;
        }

        public String getAddress() {
            return address;
        }

        public T setAddress(String address) {
            this.address = address;
            return (T) this;
        }
    }
}
