/*
 * Looks up a place for one eLoc through a Retrofit service built from the Builder's base URL, with
 * Gson parsing replies into PlaceResponse. The service and its single Call are created lazily on
 * first use and cached. The cancel, clone, enqueue, execute and isExecuted methods all act on that
 * same cached Call. Builder.build checks the key and eLoc before any instance exists.
 */
package com.weldazo.services.api.eloc;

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
 * Looks up a place by its eLoc.
 */
public class GalviVioELoc extends GalviVioService<PlaceResponse> {

    /**
     * Built by getService on first need and reused afterwards, so the Retrofit setup runs once per
     * instance.
     */
    private ELocService service = null;
    /**
     * Fixed to the key and eLoc read from the builder when first created, so later builder changes
     * are not seen; Retrofit runs a Call only once, so repeat requests go through cloneCall.
     */
    private Call<PlaceResponse> call = null;

    protected Builder builder;

    public GalviVioELoc(Builder builder) {
        this.builder = builder;
    }

    private Call<PlaceResponse> getCall() {
        if (call != null) {
            return call;
        }
        call = getService().getCall(builder.getRestApiKey(), builder.getELoc());
        return call;
    }

    private ELocService getService() {
        if (service != null) {
            return service;
        }

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                .baseUrl(builder.getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create());

        // A custom call factory, when present, takes precedence and the OkHttp client is then not
        // attached.
        if (getCallFactory() != null) {
            retrofitBuilder.callFactory(getCallFactory());
        } else {
            retrofitBuilder.client(getOkHttpClient());
        }

        Retrofit retrofit = retrofitBuilder.build();
        service = retrofit.create(ELocService.class);
        return service;
    }

    @Override
    public void cancelCall() {
        // If no call exists yet, this first creates the service and call, then cancels that fresh
        // call.
        getCall().cancel();
    }

    @Override
    public Call<PlaceResponse> cloneCall() {
        // The clone is a new, unexecuted Call for the same request, usable after the cached one
        // has run.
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

        private String eLoc;

        @Override
        public GalviVioELoc build() throws ActivityCancelListener {
            // The key is checked first, so a bad key is reported before a missing eLoc.
            validateAccessToken(getRestApiKey());

            // Rejects an eLoc that GalviVioUtils.isEmpty reports as empty, before any GalviVioELoc
            // is created.
            if (GalviVioUtils.isEmpty(eLoc)) {
                throw new ActivityCancelListener("Please pass valid eLoc");
            }

            return new GalviVioELoc(this);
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

        public String getELoc() {
            return eLoc;
        }

        public T setELoc(String eLoc) {
            this.eLoc = eLoc;
            return (T) this;
        }
    }
}
