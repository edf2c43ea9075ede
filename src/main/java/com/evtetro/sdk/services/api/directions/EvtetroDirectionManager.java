/*
 * Wraps one Retrofit call built from an EvtetroDirections request. The call runs either
 * asynchronously through the shared route response callback or synchronously on the calling
 * thread, and cancel stops whichever is running.
 */
package com.evtetro.sdk.services.api.directions;

import com.evtetro.sdk.services.api.OnResponseCallback;
import com.evtetro.sdk.services.api.alongroute.RouteResponseCallback;
import com.evtetro.sdk.services.api.directions.models.DirectionsResponse;

import java.io.IOException;

import retrofit2.Call;

/**
 * Runs a directions request and hands the routes to the caller.
 */
public class EvtetroDirectionManager {

    // The shared response callback's kind for a DirectionsResponse body.
    private static final int RESPONSE_DIRECTION = 4;

    /**
     * Made once in the constructor. Retrofit lets a Call run only once, so call and execute cannot
     * both be used on one manager.
     */
    private final Call<DirectionsResponse> call;

    private EvtetroDirectionManager(EvtetroDirections directions) {
        call = directions.newCall();
    }

    public static EvtetroDirectionManager newInstance(EvtetroDirections directions) {
        return new EvtetroDirectionManager(directions);
    }

    public void call(OnResponseCallback<DirectionsResponse> callback) {
        call.enqueue(new RouteResponseCallback(callback, RESPONSE_DIRECTION));
    }

    public DirectionsResponse execute() throws IOException {
        // Blocks the calling thread. body() is null when the server answers with an error status,
        // and network failures throw IOException.
        return call.execute().body();
    }

    public void cancel() {
        call.cancel();
    }
}
