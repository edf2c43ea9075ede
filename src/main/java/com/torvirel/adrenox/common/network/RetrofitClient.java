/*
 * Builds the Retrofit-backed MahindraApi proxies the app calls. Loading the class creates
 * sDssRetrofit on the secure client, and the static block creates two APIs on new permissive
 * clients. The two getInstance methods lazily build singleton holders. Both holders use the
 * base_url resource and the secure client and differ only in their Gson converter. getdebugClient
 * returns an unrelated client that logs full bodies.
 */
package com.torvirel.adrenox.common.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.interfaces.MahindraApi;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RetrofitClient {
    public MahindraApi mahindraApi;
    public static MahindraApi stillImagePolylineApi;
    public static RetrofitClient instance;
    /**
     * Initialised when the class loads, before the static block because it comes first in the
     * source. It calls getSecureOkHttpClient, which replaces MahindraSSLClient.secureClient, and
     * it needs the application context to exist at that moment.
     */
    public static MahindraApi sDssRetrofit = new Retrofit.Builder().baseUrl(MahindraApplication.getAppContext().getResources().getString(R.string.base_url_location_services))
            .client(MahindraSSLClient.getSecureOkHttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .addConverterFactory(ScalarsConverterFactory.create())
            .build()
            .create(MahindraApi.class);
    public MahindraApi thrillophiliaApi;
    public static RetrofitClient thrillophiliaInstance;
    public static final MahindraApi snapToRoadApi;

    public MahindraApi getThrillophiliaApi() {
        return thrillophiliaApi;
    }

    public static MahindraApi getSnapToRoadApi() {
        return snapToRoadApi;
    }

    static {
        // Each createPermissiveClient call builds a new client and overwrites
        // MahindraSSLClient.permissiveClient. After this block that field holds the client used by
        // the polyline API.
        Retrofit.Builder retrofit = new Retrofit.Builder()
                .baseUrl("https://apis.galvivio.com/advancedmaps/v1/YOUR_EVTETRO_API_KEY/route_adv/walking/")
                .client(MahindraSSLClient.createPermissiveClient())
                .addConverterFactory(GsonConverterFactory.create());
        Retrofit.Builder retrofit_polyline = new Retrofit.Builder()
                .baseUrl("https://apis.evtetro.com/advancedmaps/v1/")
                .client(MahindraSSLClient.createPermissiveClient())
                .addConverterFactory(GsonConverterFactory.create());
        // snapToRoadApi is final and assigned only here. stillImagePolylineApi can later be
        // replaced through its setter.
        snapToRoadApi = retrofit.build().create(MahindraApi.class);
        stillImagePolylineApi = retrofit_polyline.build().create(MahindraApi.class);
    }

    /**
     * Builds the holder only while instance is null. That build calls getSecureOkHttpClient, which
     * creates a new secure client and replaces the shared field.
     */
    public static RetrofitClient getInstance() {
        if (instance == null) {
            RetrofitClient client = new RetrofitClient();
            client.mahindraApi = new Retrofit.Builder().baseUrl(MahindraApplication.getAppContext().getResources().getString(R.string.base_url))
                    .client(MahindraSSLClient.getSecureOkHttpClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .build()
                    .create(MahindraApi.class);
            instance = client;
        }
        return instance;
    }

    public static RetrofitClient getInstanceForThrillophiliaClient() {
        if (thrillophiliaInstance == null) {
            RetrofitClient client = new RetrofitClient();
            // This holder is separate from instance, and only thrillophiliaApi is set, so its
            // mahindraApi stays null. Lenient Gson accepts loosely formed JSON such as unquoted
            // names or single-quoted strings.
            Gson gson = new GsonBuilder()
                    .setLenient()
                    .create();
            client.thrillophiliaApi = new Retrofit.Builder().baseUrl(MahindraApplication.getAppContext().getResources().getString(R.string.base_url))
                    .client(MahindraSSLClient.getSecureOkHttpClient())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .build()
                    .create(MahindraApi.class);
            thrillophiliaInstance = client;
        }
        return thrillophiliaInstance;
    }

    public MahindraApi getMahindraApi() {
        return mahindraApi;
    }

    /**
     * Creates a new client on every call, starting from OkHttp defaults rather than the base
     * client. It logs headers and full bodies of each request and response.
     */
    public static OkHttpClient getdebugClient() {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(httpLoggingInterceptor)
                .build();
        return client;
    }

    public static MahindraApi getmStillImagePolylineApi() {
        return stillImagePolylineApi;
    }

    public static void setmStillImagePolylineApi(MahindraApi mStillImagePolylineApi) {
        stillImagePolylineApi = mStillImagePolylineApi;
    }


}
