/*
 * Retrofit callback that writes session results into a SessionHelper, with behaviour chosen by
 * callbackType. Type 0 stores the response body and the time it arrived, and ignores failures. Any
 * other type clears helper.response on any response, and also on failure unless the call was
 * cancelled.
 */
package com.evtetro.sdk.maps.session;

import com.evtetro.sdk.services.api.session.create.model.SessionResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SessionCallback implements Callback {

    // Selects which of the two callback behaviours this instance has
    public final int callbackType;
    public final SessionHelper helper;

    public SessionCallback(SessionHelper sessionHelper, int i) {
        this.callbackType = i;
        this.helper = sessionHelper;
    }

    private final void ignoreFailure(Call call, Throwable th) {
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        switch (this.callbackType) {
            case 0:
                return;
            default:
                // A cancelled call leaves the stored response untouched.
                if (call.isCanceled()) {
                    return;
                }
                this.helper.response = null;
                return;
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        switch (this.callbackType) {
            case 0:
                SessionResponse sessionResponse = (SessionResponse) response.body();
                SessionHelper sessionHelper = this.helper;
                sessionHelper.response = sessionResponse;
                // Wall-clock milliseconds recorded at the moment the body is stored.
                sessionHelper.timestamp = System.currentTimeMillis();
                return;
            default:
                this.helper.response = null;
                return;
        }
    }
}
