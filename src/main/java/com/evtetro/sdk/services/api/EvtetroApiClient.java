package com.evtetro.sdk.services.api;

import android.os.Handler;
import android.os.Looper;

import com.evtetro.sdk.services.account.EvtetroAccountManager;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services of the map web services. The access token, when the app has one, goes
 * in the Authorization header; results come back on the main thread, as the screens expect.
 */
public final class EvtetroApiClient {

    private static OkHttpClient client;

    private EvtetroApiClient() {
    }

    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> {
                        String token = EvtetroAccountManager.getInstance().getAccessToken();
                        Request request = chain.request();
                        if (token != null && !token.isEmpty()) {
                            request = request.newBuilder().header("Authorization", "bearer " + token).build();
                        }
                        return chain.proceed(request);
                    })
                    .build();
        }
        return client;
    }

    public static <S> S create(String baseUrl, Class<S> service) {
        Handler main = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client())
                .callbackExecutor(main::post)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(service);
    }

    /** The REST key path segment; a missing key is refused here rather than sent as "null". */
    public static String restKey() {
        String key = EvtetroAccountManager.getInstance().getRestAPIKey();
        if (key == null || key.isEmpty()) {
            throw new ServicesException("The REST API key is not set");
        }
        return key;
    }
}
