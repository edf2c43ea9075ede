/*
 * Maps the outcome of a link or delink request onto the listener. Transport errors arrive in
 * onFailure and become one of two messages. HTTP replies arrive in onResponse and are sorted by
 * status code. Only a 200 reply whose body has a dataModel calls onSuccess, and it always passes
 * true.
 */
package com.torvirel.adrenox.smartpersonalization.rest;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.smartpersonalization.interfaces.SmartPersonalizationListener;
import com.torvirel.adrenox.smartpersonalization.response.LinkOrDelinkResponse;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A raw Callback, so the response body comes back as Object and has to be cast.
 */
public final class LinkOrDelinkCallback implements Callback {
    public final SmartPersonalizationListener listener;

    public LinkOrDelinkCallback(SmartPersonalizationListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        // Network problems, timeouts included, arrive as IOException; any other throwable gets the
        // generic message.
        if (th instanceof IOException) {
            listener.onFailure("Request timeout, try again later.");
        } else {
            listener.onFailure("Request failed, try again later.");
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        switch (response.code()) {
            case 200:
                // The body is checked before the cast-and-get so that an empty 200 reply goes to
                // the failure branch.
                if (response.body() != null && ((LinkOrDelinkResponse) response.body()).getDataModel() != null) {
                    listener.onSuccess(true);
                } else {
                    // The message comes from a string resource, resolved through the application
                    // context.
                    listener.onFailure(MahindraApplication.getAppContext().getString(R.string.no_profiles_found));
                }
                break;

            case 401:
            case 403:
                break;
            // 502 and 503 share one message.
            case 502:
            case 503:
                listener.onFailure("Server not reachable, try again later.");
                break;
            case 500:
                listener.onFailure("Request incomplete, try again later.");
                break;
            case 504:
                listener.onFailure("Request timeout, try again later.");
                break;
            // Any code not listed, for example 404, gets the generic failure message.
            default:
                listener.onFailure("Request failed, try again later.");
        }
    }
}
