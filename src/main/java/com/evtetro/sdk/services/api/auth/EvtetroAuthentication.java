/*
 * Requests a client-credentials token from api/security/oauth/token as a form post. getCall makes
 * the call lazily on a new OkHttpClient that has no token interceptor, and the three public
 * methods run, enqueue or cancel that same call. The answer is only returned; nothing here stores
 * its tokens.
 */
package com.evtetro.sdk.services.api.auth;

import com.evtetro.sdk.services.account.EvtetroAccountManager;
import com.evtetro.sdk.services.api.auth.model.AtlasAuthToken;
import com.weldazo.net.ServiceHosts;

import java.io.IOException;

import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The map services' sign-in: the app's client id for an access token. It goes out on a plain
 * client, as the token interceptor itself calls it.
 */
public final class EvtetroAuthentication {

    interface Service {
        @FormUrlEncoded
        @POST("api/security/oauth/token")
        Call<AtlasAuthToken> getCall(@Field("client_id") String clientId, @Field("grant_type") String grantType);
    }

    private final String baseUrl;
    /**
     * Made on first use and then kept; a Retrofit call runs once, so a second executeCall or
     * enqueueCall throws IllegalStateException.
     */
    private Call<AtlasAuthToken> call;

    private EvtetroAuthentication(Builder builder) {
        baseUrl = builder.baseUrl;
    }

    public static Builder builder() {
        return new Builder();
    }

    private Call<AtlasAuthToken> getCall() {
        if (call == null) {
            Service service = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(new OkHttpClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(Service.class);
            // The client id is read from EvtetroAccountManager at this point, so it must be set
            // before the first execute, enqueue or cancel.
            call = service.getCall(EvtetroAccountManager.getInstance().atlasClientId, "client_credentials");
        }
        return call;
    }

    public Response<AtlasAuthToken> executeCall() throws IOException {
        return getCall().execute();
    }

    public void enqueueCall(Callback<AtlasAuthToken> callback) {
        getCall().enqueue(callback);
    }

    /**
     * Cancelling before anything else still makes the call first, then cancels it.
     */
    public void cancelCall() {
        getCall().cancel();
    }

    public static final class Builder {

        /**
         * Retrofit needs a base URL ending in "/", so an override must keep that form.
         */
        private String baseUrl = ServiceHosts.ATLAS;

        public Builder baseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public EvtetroAuthentication build() {
            return new EvtetroAuthentication(this);
        }
    }
}
