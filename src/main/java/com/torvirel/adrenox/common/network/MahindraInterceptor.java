/*
 * OkHttp interceptor that writes a request and response trace through Util.saveTextInSdCard and
 * reports forbidden responses. It logs the URL and current connection speed, forwards the request,
 * and times the call around chain.proceed. It then logs the code and duration, and on a 403
 * notifies the application's forbidden-request listener if one is set. The response is returned
 * unchanged.
 */
package com.torvirel.adrenox.common.network;

import android.annotation.SuppressLint;

import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.utils.AdrenoXConnectivity;
import com.torvirel.adrenox.common.utils.Util;

import java.io.IOException;
import java.net.HttpURLConnection;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

public class MahindraInterceptor implements Interceptor {
    @SuppressLint("DefaultLocale")
    @NotNull
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Taken before proceed, so the measured time covers the whole downstream chain, including
        // network time and any authenticator or redirect follow-ups.
        long t1 = System.nanoTime();
        if (request != null) {
            HttpUrl httpUrl = request.url();
            Util.saveTextInSdCard("------------------------Request Start-------------------------------");
            String e2Status = AdrenoXConnectivity.getAdrenoXConnectSpeed(MahindraApplication.getAppContext());
            Util.saveTextInSdCard("API Request : " + "Sending request " + httpUrl + "   " + e2Status);
        }

        Response response = chain.proceed(request);

        long t2 = System.nanoTime();
        if (response != null) {
            String e2Status = AdrenoXConnectivity.getAdrenoXConnectSpeed(MahindraApplication.getAppContext());
            // Elapsed nanoseconds divided by 1e6 give milliseconds with one decimal. For example,
            // t2 - t1 = 123456789 prints 123.5ms. The URL comes from response.request(), which is
            // the final request and can differ from the original after a redirect.
            Util.saveTextInSdCard("API Response : " + String.format("Received response for %s in %.1fms With response code %s %s", response.request().url(), (t2 - t1) / 1e6d, response.code(), e2Status));
            Util.saveTextInSdCard("------------------------Response End-------------------------------");

        }

        // The listener gets true for each 403 that reaches here. A null listener is skipped rather
        // than failing the call.
        if (response != null && response.code() == HttpURLConnection.HTTP_FORBIDDEN && MahindraApplication.getInstance().getIForbiddenRequestErrorListener() != null) {
            MahindraApplication.getInstance().getIForbiddenRequestErrorListener().onRequestForbidden(true);
        }

        return response;
    }
}
