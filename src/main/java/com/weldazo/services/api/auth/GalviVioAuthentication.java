/*
 * Wraps one Retrofit request for an AtlasAuthToken, sent with the client id, secret and grant type
 * read from GalviVioAccountManager. The Builder supplies the base URL. The Retrofit service and
 * the Call are each created lazily on first need and then cached. Every public call operation goes
 * through getCall, so enqueue, execute, cancel, isExecuted and clone all act on the same single
 * Call.
 */
package com.weldazo.services.api.auth;

import com.weldazo.core.exceptions.ServicesException;
import com.weldazo.services.account.GalviVioAccountManager;
import com.weldazo.services.api.GalviVioBuilder;
import com.weldazo.services.api.GalviVioService;
import com.weldazo.services.api.auth.model.AtlasAuthToken;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class GalviVioAuthentication extends GalviVioService<AtlasAuthToken> {

    /**
     * Cached Retrofit proxy; it stays null until getService first runs.
     */
    private AuthenticationService service;
    /**
     * Single cached request. Retrofit lets a Call run only once, so a second execute or enqueue
     * needs cloneCall.
     */
    private Call<AtlasAuthToken> call;
    protected Builder builder;

    /**
     * Constructor for the authentication request.
     *
     * @param builder builder for the authentication request
     */
    public GalviVioAuthentication(Builder builder) {
        service = null;
        call = null;
        this.builder = builder;
    }

    @Override
    public void enqueueCall(Callback<AtlasAuthToken> callback) {
        // Calling cancel or isExecuted before any enqueue or execute still creates the call first.
        getCall().enqueue(callback);
    }

    @Override
    public Response<AtlasAuthToken> executeCall() throws IOException {
        return getCall().execute();
    }

    @Override
    public void cancelCall() {
        getCall().cancel();
    }

    public boolean isExecuted() {
        return getCall().isExecuted();
    }

    @Override
    public Call<AtlasAuthToken> cloneCall() {
        // Returns a fresh, unexecuted Call with the same parameters, for retrying after the cached
        // call has run.
        return getCall().clone();
    }

    /**
     * Getter for Retrofit2 Call
     *
     * @return Call
     */
    private Call<AtlasAuthToken> getCall() {
        if (call != null) {
            return call;
        }
        // Credentials are read from the account manager only here, when the call is first built,
        // so later changes to them are not seen by this instance.
        call = getService().getCall(GalviVioAccountManager.getInstance().getAtlasClientId(), GalviVioAccountManager.getInstance().getAtlasClientSecret(), GalviVioAccountManager.getInstance().getAtlasGrantType());
        return call;
    }


    /**
     * Getter for Retrofit2 Service
     *
     * @return Retrofit2 service
     */
    private AuthenticationService getService() {
        if (service != null) {
            return service;
        }

        // The base URL is read from the builder at this point rather than in the constructor, so
        // changes to the builder before the first call still take effect.
        Retrofit.Builder retrofit = new Retrofit.Builder()
                .baseUrl(builder.getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create());

        // An injected call factory takes precedence; otherwise a client from the base class is
        // used.
        if (getCallFactory() != null) {
            retrofit.callFactory(getCallFactory());
        } else {
            retrofit.client(getOkHttpClient(false));
        }

        service = retrofit.build().create(AuthenticationService.class);

        return service;
    }

    /**
     * Self-typed builder so that chained setters in subclasses return the subclass type.
     */
    public static class Builder<T extends Builder> extends GalviVioBuilder {

        @Override
        public T setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            // Unchecked cast to the caller's T; it is valid only if T matches the real builder
            // type.
            return (T) this;
        }

        @Override
        public T setClientAppName(String clientAppName) {
            this.clientAppName = clientAppName;
            return (T) this;
        }

        @Override
        public GalviVioAuthentication build() throws ServicesException {
            return new GalviVioAuthentication(this);
        }

        /**
         * These overrides only delegate to GalviVioBuilder.
         */
        @Override
        public String getBaseUrl() {
            return super.getBaseUrl();
        }

        @Override
        public String getClientAppName() {
            return super.getClientAppName();
        }

        @Override
        public void validateAccessToken(String accessToken) throws ServicesException {
            super.validateAccessToken(accessToken);
        }
    }
}
