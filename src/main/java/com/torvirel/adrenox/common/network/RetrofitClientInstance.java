/*
 * Provides a synchronized lazy singleton holder and a factory that builds a Retrofit for any base
 * URL. Each factory call derives a new client from the shared base client with HTTP/1.1 only,
 * 30-second timeouts and no idle connection reuse. JSON is parsed with Gson, and no interceptor or
 * authenticator is attached.
 */
package com.torvirel.adrenox.common.network;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClientInstance {

    /**
     * Synchronizing on the class makes the null check and assignment atomic, so concurrent first
     * calls receive one instance.
     */
    public static synchronized RetrofitClientInstance getInstance() {
        if (sharedInstance == null) {
            sharedInstance = new RetrofitClientInstance();
        }
        return sharedInstance;
    }

    public static RetrofitClientInstance sharedInstance = null;

    /**
     * baseurl must be a valid HTTP or HTTPS URL ending in "/", or Retrofit's builder throws
     * IllegalArgumentException. A new client and Retrofit are built on every call.
     */
    public static Retrofit getRetrofitAmazonInstance(String baseurl) {

        OkHttpClient client = MahindraSSLClient.client.newBuilder()
                .protocols(Collections.singletonList(Protocol.HTTP_1_1))
                .connectionPool(new ConnectionPool(0, 1, TimeUnit.NANOSECONDS))
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseurl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit;
    }

}
