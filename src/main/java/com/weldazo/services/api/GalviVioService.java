/*
 * Base for service calls: subclasses wrap a Retrofit call and implement enqueue, execute, clone
 * and cancel. It also builds two OkHttp clients lazily and caches them per instance. The first has
 * optional body logging and an optional region interceptor. The second, for Atlas calls, adds
 * basic logging, OAuth headers with token refresh, and the region interceptor. Both pin the same
 * three certificate hashes for the same wildcard host. enableDebug and the region flag are read
 * only when a client is first built, so they must be set before the first getter call.
 */
package com.weldazo.services.api;

import com.weldazo.services.account.GalviVioAccountManager;
import com.weldazo.services.api.auth.GalviVioAuthentication;
import com.weldazo.services.api.auth.model.AtlasAuthToken;
import com.weldazo.services.utils.Constants;
import com.weldazo.services.utils.GalviVioUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.CertificatePinner;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds lazily built HTTP clients per service instance, pinned to the listed certificate hashes
 * for galvivio.com hosts.
 */
public abstract class GalviVioService<T> {

    private boolean enableDebug = false;
    private OkHttpClient okHttpClient = null;
    private OkHttpClient atlasOkHttpClient = null;
    private Call.Factory callFactory = null;

    public abstract void enqueueCall(final Callback<T> callback);

    public abstract Response<T> executeCall() throws IOException;

    public abstract retrofit2.Call<T> cloneCall();

    public abstract void cancelCall();

    /**
     * Returns the certificate-pinned OkHttpClient, with the region interceptor added.
     *
     * @return OkHttpClient
     */
    public OkHttpClient getOkHttpClient() {
        return getOkHttpClient(true);
    }

    /**
     * The flag matters only on the first call; afterwards the cached client is returned whatever
     * value is passed.
     */
    public OkHttpClient getOkHttpClient(boolean allowRegionInterceptor) {
        if (okHttpClient == null) {

            // OkHttp accepts a connection when any one of the pinned hashes matches the server's
            // certificate chain, so any of the three keys is enough.
            CertificatePinner certificatePinner = new CertificatePinner.Builder()
                    .add("*.galvivio.com",
                            "sha256/2ilF2cqMoixaSpl4Zh3+3djhl5oFm00SC07clvOd/Ng=")
                    .add("*.galvivio.com",
                            "sha256/zUIraRNo+4JoAYA7ROeWjARtIoN4rIEbCpfCRQT6N6A=")
                    .add("*.galvivio.com",
                            "sha256/r/mIkG3eEpVdm+u/ko/cwxzOMo1bk4TyHIlByibiA5E=")
                    .build();

            OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
            okHttpClientBuilder.certificatePinner(certificatePinner);

            // Add logging
            if (isEnableDebug()) {
                HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
                // BODY level logs full request and response headers and bodies.
                loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
                okHttpClientBuilder.addInterceptor(loggingInterceptor);
            }
            if (allowRegionInterceptor) {
                okHttpClientBuilder.addInterceptor(new RegionInterceptor());
            }

            okHttpClient = okHttpClientBuilder.build();


        }
        return okHttpClient;
    }

    /**
     * Builds a UA string from the given application name, {@link
     * Constants#HEADER_USER_AGENT} and the operating system name, version and architecture
     * taken from {@link java.lang.System}.
     *
     * @param appName application name which will prefix the UA, if not empty
     * @return {@link String} which you can use for your UA purposes in the services
     */

    public static String getHeaderUserAgent(String appName) {
        // Example: appName "App" with os.name "Linux", os.version "4.4" and os.arch "aarch64"
        // gives "App <HEADER_USER_AGENT> Linux/4.4 (aarch64)". Any exception, for example from a
        // restricted property read, falls back to the plain constant.
        try {
            String systemName = System.getProperty("os.name");
            String systemVersion = System.getProperty("os.version");
            String systemArch = System.getProperty("os.arch");

            // If any of the three properties is empty, the constant is returned alone and appName
            // is dropped as well.
            if (!GalviVioUtils.isEmpty(systemName) && !GalviVioUtils.isEmpty(systemVersion) && !GalviVioUtils.isEmpty(systemArch)) {

                String userAgentBase = String.format("%s %s/%s (%s)", Constants.HEADER_USER_AGENT,
                        systemName, systemVersion, systemArch);

                if (!GalviVioUtils.isEmpty(appName)) {
                    userAgentBase = String.format("%s %s", appName, userAgentBase);
                }

                return userAgentBase;

            } else {
                return Constants.HEADER_USER_AGENT;
            }
        } catch (Exception e) {
            return Constants.HEADER_USER_AGENT;
        }
    }

    public Call.Factory getCallFactory() {
        return callFactory;
    }

    public void setCallFactory(Call.Factory callFactory) {
        this.callFactory = callFactory;
    }

    public boolean isEnableDebug() {
        return enableDebug;
    }

    public void setEnableDebug(boolean enableDebug) {
        this.enableDebug = enableDebug;
    }

    /**
     * Application interceptors run in the order they are added. Logging therefore sees the request
     * before the OAuth headers are set, and the region parameter is added after them.
     */
    public OkHttpClient getAtlasOkHttpClient() {
        if (atlasOkHttpClient == null) {

            OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();

            if (isEnableDebug()) {
                HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
                loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
                okHttpClientBuilder.addInterceptor(loggingInterceptor);
            }

            OAuthInterceptor oAuthInterceptor = new OAuthInterceptor();
            okHttpClientBuilder.addInterceptor(oAuthInterceptor);

            RegionInterceptor regionInterceptor = new RegionInterceptor();
            okHttpClientBuilder.addInterceptor(regionInterceptor);

            CertificatePinner certificatePinner = new CertificatePinner.Builder()
                    .add("*.galvivio.com",
                            "sha256/2ilF2cqMoixaSpl4Zh3+3djhl5oFm00SC07clvOd/Ng=")
                    .add("*.galvivio.com",
                            "sha256/zUIraRNo+4JoAYA7ROeWjARtIoN4rIEbCpfCRQT6N6A=")
                    .add("*.galvivio.com",
                            "sha256/r/mIkG3eEpVdm+u/ko/cwxzOMo1bk4TyHIlByibiA5E=")
                    .build();

            okHttpClientBuilder.certificatePinner(certificatePinner);

            atlasOkHttpClient = okHttpClientBuilder.build();
        }

        return atlasOkHttpClient;
    }

    /**
     * An inner, non-static class, so it can lock on the enclosing service's Atlas client during a
     * token refresh.
     */
    public class OAuthInterceptor implements Interceptor {

        @Override
        public okhttp3.Response intercept(Chain chain) throws IOException {
            Request original = chain.request();
            Request.Builder requestBuilder = original.newBuilder();

            // header() replaces any existing value, so the request carries exactly one Accept
            // header.
            requestBuilder.header("Accept", "application/json");

            // The token is read from the shared account settings on every request, so a refresh
            // made by one request is used by later ones.
            setAuthHeader(requestBuilder, GalviVioAccountManager.getInstance().getAccessToken());

            Request request = requestBuilder.build();
            // The first response is closed before the retry.
            okhttp3.Response response = chain.proceed(request);

            /*
             * On a 400 or 401 response a new access token is requested and, if one is obtained,
             * the request is retried once with it. */
            if (response.code() == 401 || response.code() == 400) {
                //Synchronized is required so that there is only one request to get a new token when multiple requests occur at once
                synchronized (atlasOkHttpClient) {
                    // A new authentication call is built and run synchronously on the
                    // interceptor's thread while holding the lock.
                    GalviVioAuthentication.Builder authenticationBuilder =
                            new GalviVioAuthentication.Builder();
                    Response<AtlasAuthToken> tokenResponse =
                            authenticationBuilder.build().executeCall();
                    // The new token is stored only when the token response has a body.
                    if (tokenResponse != null && tokenResponse.body() != null) {
                        GalviVioAccountManager.getInstance().setAccessToken(tokenResponse.body().accessToken);
                    }
                    // A retry happens only for HTTP 200 with a non-null stored token. Otherwise
                    // the original 400 or 401 response is returned to the caller.
                    if (tokenResponse.code() == 200 && GalviVioAccountManager.getInstance().getAccessToken() != null) {
                        setAuthHeader(requestBuilder, GalviVioAccountManager.getInstance().getAccessToken());
                        response.close();
                        // The retry reuses the same builder, so the URL and Accept header stay the
                        // same and only Authorization changes.
                        return chain.proceed(requestBuilder.build());
                    }
                }
            }
            // Any response other than 400 or 401 is passed through untouched.
            return response;
        }

        private void setAuthHeader(Request.Builder builder, String accessToken) {
            // header() overwrites an earlier Authorization value instead of adding a second one,
            // which lets the retry replace the old token.
            builder.header("Authorization", "bearer " + accessToken);
        }
    }
}
