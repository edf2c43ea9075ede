package com.evtetro.sdk.services.api.directionsrefresh;

import com.evtetro.sdk.services.api.OnResponseCallback;
import com.evtetro.sdk.services.api.directions.models.DirectionsResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Runs one ETA refresh request and hands the refreshed routes to the caller.
 */
public class EvtetroDirectionsRefreshManager {
    private final Call<DirectionsResponse> call;

    private EvtetroDirectionsRefreshManager(EvtetroDirectionsRefresh refresh) {
        call = refresh.newCall();
    }

    public static EvtetroDirectionsRefreshManager newInstance(EvtetroDirectionsRefresh refresh) {
        return new EvtetroDirectionsRefreshManager(refresh);
    }

    public void call(OnResponseCallback<DirectionsResponse> callback) {
        call.enqueue(new Callback<DirectionsResponse>() {
            @Override
            public void onResponse(Call<DirectionsResponse> call, Response<DirectionsResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    callback.onSuccess(response.body());
                } else {
                    callback.onError(response.code(), response.message());
                }
            }

            @Override
            public void onFailure(Call<DirectionsResponse> call, Throwable t) {
                // A cancelled request (a newer refresh replaced it) is not reported.
                if (!call.isCanceled()) {
                    callback.onError(0, String.valueOf(t.getMessage()));
                }
            }
        });
    }

    public void cancel() {
        call.cancel();
    }
}
