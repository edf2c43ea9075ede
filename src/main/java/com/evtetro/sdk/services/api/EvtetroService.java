package com.evtetro.sdk.services.api;

import java.io.IOException;

import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Base of the map services that build one Retrofit call: the subclass names the base URL and makes
 * the call from the service interface S; the call is made once and reused.
 *
 * @param <T> the answer's type
 * @param <S> the Retrofit interface
 */
public abstract class EvtetroService<T, S> {

    private final Class<S> serviceType;
    private S service;
    private Call<T> call;

    public EvtetroService(Class<S> serviceType) {
        this.serviceType = serviceType;
    }

    public abstract String baseUrl();

    public abstract Call<T> initializeCall();

    protected Call<T> getCall() {
        if (call == null) {
            call = initializeCall();
        }
        return call;
    }

    /**
     * The Retrofit service; with auth the app's access token goes along (EvtetroApiClient),
     * without it the call goes on a plain client.
     */
    protected S getLoginService(boolean auth) {
        if (service == null) {
            if (auth) {
                service = EvtetroApiClient.create(baseUrl(), serviceType);
            } else {
                service = new Retrofit.Builder()
                        .baseUrl(baseUrl())
                        .client(new OkHttpClient())
                        .addConverterFactory(GsonConverterFactory.create())
                        .build()
                        .create(serviceType);
            }
        }
        return service;
    }

    public void enqueueCall(Callback<T> callback) {
        getCall().enqueue(callback);
    }

    public Response<T> executeCall() throws IOException {
        return getCall().execute();
    }

    public void cancelCall() {
        getCall().cancel();
    }

    public Call<T> cloneCall() {
        return getCall().clone();
    }
}
