/*
 * Adapts Retrofit callbacks to an OnResponseCallback, with behaviour chosen by the mode given at
 * construction. In mode 0, a 200 body is passed on as a WeatherResponse. Any other mode treats the
 * body as an AtlasAuthToken: it stores the tokens and user ID in the account manager and the token
 * repository, and in the LMS manager when that is initialised, then reports success with null.
 * Non-200 responses in every mode go through the same error chain. Transport failures map to codes
 * 0, 1 or 2.
 */
package com.evtetro.sdk.services.api.weather;

import com.google.gson.Gson;
import com.torvirel.adrenox.tripsummary.fragment.TripSummaryHelpers;
import com.evtetro.android.lms.EvtetroLMSManager;
import com.evtetro.sdk.services.account.EvtetroAccountManager;
import com.evtetro.sdk.services.api.EvtetroApiConfiguration;
import com.evtetro.sdk.services.api.OnResponseCallback;
import com.evtetro.sdk.services.api.auth.model.AtlasAuthToken;
import com.evtetro.sdk.services.api.weather.model.WeatherResponse;

import java.net.UnknownHostException;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class WeatherResponseCallback implements Callback {

    /**
     * Raw type, so onSuccess accepts whatever body the mode implies; a body that does not match
     * the mode fails at the cast in onResponse.
     */
    public final OnResponseCallback callback;
    /**
     * 0 selects weather handling; every other value selects token handling.
     */
    public final int mode;

    public WeatherResponseCallback(OnResponseCallback callback, int mode) {
        this.mode= mode;
        this.callback = callback;
    }

    @Override
    public final void onFailure(Call call, Throwable throwable) {
        // Both branches are identical, so failure codes do not depend on mode.
        switch (mode){
            case 0:
                // Cancellation takes precedence, so a cancelled call reports 0 even when the cause
                // was a network error.
                if (call.isCanceled()) {
                    callback.onError(0, throwable.getMessage());
                } else {

                    // 1 marks an unresolved host; 2 covers any other throwable, such as a timeout
                    // or a parse error.
                    if (throwable instanceof UnknownHostException) {
                        callback.onError(1, throwable.getMessage());
                    } else {
                        callback.onError(2, throwable.getMessage());
                    }
                }
                break;
            default:
                if (call.isCanceled()) {
                    callback.onError(0, throwable.getMessage());
                } else {

                    if (throwable instanceof UnknownHostException) {
                        callback.onError(1, throwable.getMessage());
                    } else {
                        callback.onError(2, throwable.getMessage());
                    }
                }
                break;
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        switch (mode) {
            case 0:
                // Only 200 counts; a 201 or 204 goes to the error chain and reports the reason
                // phrase.
                if (response.code() == 200) {
                    callback.onSuccess((WeatherResponse) response.body());
                } else {
                    // A "message" header wins over the body; the header name, callback and status
                    // are handed to TripSummaryHelpers.dispatchError.
                    if (response.headers().get("message") != null) {
                        TripSummaryHelpers.dispatchError(response, "message", callback, response.code());
                    } else {
                        if (response.errorBody() != null) {
                            try {
                                // For example, a 401 with body {"error":"expired"} reports (401,
                                // "expired"), while a 401 with an HTML body fails to parse and
                                // reports (401, reason phrase).
                                Map errorResponse = new Gson().fromJson(response.errorBody().string(), Map.class);
                                if (errorResponse != null && errorResponse.containsKey("error")) {
                                    callback.onError(response.code(), (String) errorResponse.get("error"));
                                } else {
                                    callback.onError(response.code(), response.message());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                callback.onError(response.code(), response.message());
                            }
                        } else {
                            callback.onError(response.code(), response.message());
                        }
                    }
                }
                break;
            default:
                if (response.code() == 200) {
                    // The cast assumes the enqueued call returns an AtlasAuthToken whenever mode
                    // is not 0.
                    AtlasAuthToken authToken = (AtlasAuthToken) response.body();
                    // A 200 with a null body reports an error with code 200 and an empty message
                    // rather than success.
                    if (authToken != null) {
                        // The user ID goes to the LMS manager only when it is already initialised,
                        // so getInstance is never reached before setup.
                        if (EvtetroLMSManager.isInitialised()) {
                            EvtetroLMSManager.getInstance().setUserId(authToken.userId);
                        }
                        // The refresh token is stored twice: in the account manager together with
                        // the access token, and in the API configuration's token repository.
                        EvtetroAccountManager.getInstance().setRefreshToken(authToken.refreshToken, authToken.accessToken);
                        EvtetroAccountManager.getInstance().setUserId(authToken.userId);
                        EvtetroApiConfiguration.getInstance().getTokenRepo().setToken(authToken.refreshToken);
                        // Success carries no payload because the token data has already been
                        // written to the stores above.
                        callback.onSuccess(null);
                    } else {
                        callback.onError(response.code(), "");
                    }
                } else {
                    // Same error chain as mode 0: the header, then the JSON "error" field, then
                    // the reason phrase.
                    if (response.headers().get("message") != null) {
                        TripSummaryHelpers.dispatchError(response, "message", callback, response.code());
                    } else {
                        if (response.errorBody() != null) {

                            try {
                                Map errorResponse = new Gson().fromJson(response.errorBody().string(), Map.class);
                                if (errorResponse != null && errorResponse.containsKey("error")) {
                                    callback.onError(response.code(), (String) errorResponse.get("error"));
                                } else {
                                    callback.onError(response.code(), response.message());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                callback.onError(response.code(), response.message());
                            }
                        } else {
                            callback.onError(response.code(), response.message());
                        }
                    }
                }
                break;
        }
    }
}
