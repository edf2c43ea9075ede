/*
 * Decodes the image returned by the still-image polyline request into a Bitmap and hands it to an
 * OnStilImagePolyLineListener. If that fails, it passes a message chosen by HTTP status instead.
 * Unlike the trip-summary callbacks, 401 and 403 are reported here as failures, and 412 has its
 * own trip-not-found message.
 */
package com.torvirel.adrenox.tripsummary.requests;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.torvirel.adrenox.common.utils.Logger;
import com.torvirel.adrenox.tripsummary.interfaces.OnStilImagePolyLineListener;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class StillImagePolyLineCallback implements Callback<ResponseBody> {
    final TripSummaryApiClient apiClient;
    final OnStilImagePolyLineListener listener;

    public StillImagePolyLineCallback(TripSummaryApiClient apiClient, OnStilImagePolyLineListener listener) {
        this.apiClient = apiClient;
        this.listener = listener;
    }

    @Override
    public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
        Logger.printApiOnFailureUrlLog(call, t);
        // A cancelled call produces no listener callback. Every other thrown failure gets one
        // generic message, whatever its type.
        if (!call.isCanceled()) {
            listener.onStilImagePolyLineFailure("Request failed, try again later.");
        }
    }

    @Override
    public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
        Logger.printApiOnResponseUrlLog(call, response);
        switch (response.code()) {
            case 200:
                // Both body and stream must be present before decoding. Otherwise a 200 response
                // is reported as a generic failure.
                if (response.body() != null && response.body().byteStream() != null) {
                    // BitmapFactory.decodeStream returns null for bytes it cannot decode. That
                    // null is still passed to onStilImagePolyLineSuccess.
                    Bitmap bitmap = BitmapFactory.decodeStream(response.body().byteStream());
                    listener.onStilImagePolyLineSuccess(bitmap);
                } else {
                    listener.onStilImagePolyLineFailure("Request failed, try again later.");
                }
                break;
            // 412 is the only status mapped to "Trip Not Found".
            case 412:
                listener.onStilImagePolyLineFailure("Trip Not Found");
                break;
            // 401, 403 and 500 fall through to the same "Request incomplete" message.
            case 401:
            case 403:
            case 500:
                listener.onStilImagePolyLineFailure("Request incomplete, try again later.");
                break;
            case 502:
            case 503:
                listener.onStilImagePolyLineFailure("Server not reachable, try again later.");
                break;
            case 504:
                listener.onStilImagePolyLineFailure("Request timeout, try again later.");
                break;
            // Any unlisted code, for example 404, ends here with the generic failure message.
            default:
                listener.onStilImagePolyLineFailure("Request failed, try again later.");
                break;
        }
    }
}
