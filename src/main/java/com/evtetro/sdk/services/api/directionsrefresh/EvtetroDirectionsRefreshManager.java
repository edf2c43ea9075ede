/*
 * Wraps one Retrofit call built from an EvtetroDirectionsRefresh. The call runs asynchronously
 * through the shared route response callback or synchronously with execute, and cancel stops it.
 */
package com.evtetro.sdk.services.api.directionsrefresh;

import com.evtetro.sdk.services.api.OnResponseCallback;
import com.evtetro.sdk.services.api.alongroute.RouteResponseCallback;
import com.evtetro.sdk.services.api.directions.models.DirectionsResponse;

import java.io.IOException;

import retrofit2.Call;

/**
 * Runs a route refresh and hands the refreshed route to the caller.
 */
public class EvtetroDirectionsRefreshManager {

    // The shared response callback's kind for a DirectionsResponse body.
    private static final int RESPONSE_DIRECTION = 4;

    /**
     * Created in the constructor. Retrofit allows one execution per Call, so a second call or
     * execute on the same manager throws.
     */
    private final Call<DirectionsResponse> call;

    private EvtetroDirectionsRefreshManager(EvtetroDirectionsRefresh refresh) {
        call = refresh.newCall();
    }

    public static EvtetroDirectionsRefreshManager newInstance(EvtetroDirectionsRefresh refresh) {
        return new EvtetroDirectionsRefreshManager(refresh);
    }

    public void call(OnResponseCallback<DirectionsResponse> callback) {
        call.enqueue(new RouteResponseCallback(callback, RESPONSE_DIRECTION));
    }

    public DirectionsResponse execute() throws IOException {
        // Blocks the calling thread. body() is null for an error status, and network failures
        // throw IOException.
        return call.execute().body();
    }

    public void cancel() {
        call.cancel();
    }
}
