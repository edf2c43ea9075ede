/*
 * Retrofit callback that turns the outcome of the gamification call into exactly one listener
 * call. Success needs HTTP status 200 and a non-null body. Any other status, such as 201 or 404,
 * and a 200 with no body, all take the failure path with the same text.
 */
package com.torvirel.adrenox.gamification.viewmodels;

import com.torvirel.adrenox.gamification.interfaces.GamificationResponseListner;
import com.torvirel.adrenox.gamification.model.response.GamificationResponse;

import org.jetbrains.annotations.NotNull;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hands the gamification reply to the screen; transport and HTTP errors pass a fixed text and
 * false, since the message is not the server's.
 */
public final class GamificationCallback implements Callback<GamificationResponse> {
    final GamificationResponseListner listener;

    public GamificationCallback(GamificationResponseListner listener) {
        this.listener = listener;
    }

    @Override
    public void onFailure(@NotNull Call<GamificationResponse> call, @NotNull Throwable t) {
        // An IOException, such as a network failure or a timeout, gives the timeout text; any
        // other Throwable, such as a conversion error, gives the general text.
        listener.onGamificationResponseFailure(t instanceof IOException
                ? "Request timeout, try again later." : "Request failed, try again later.", false);
    }

    @Override
    public void onResponse(@NotNull Call<GamificationResponse> call, @NotNull Response<GamificationResponse> response) {
        // Only 200 counts, so a 201 or 204 reply fails here even though Retrofit counts it as
        // successful.
        if (response.code() == 200 && response.body() != null) {
            listener.onGamificationResponseSuccess(response.body());
        } else {
            listener.onGamificationResponseFailure("Request failed, try again later.", false);
        }
    }
}
