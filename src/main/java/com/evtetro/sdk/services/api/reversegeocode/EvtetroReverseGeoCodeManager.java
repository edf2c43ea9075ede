/*
 * Wraps one Retrofit call built from an EvtetroReverseGeoCode. The call runs asynchronously
 * through the shared route response callback or synchronously with execute, and cancel stops it.
 */
package com.evtetro.sdk.services.api.reversegeocode;

import com.evtetro.sdk.services.api.OnResponseCallback;
import com.evtetro.sdk.services.api.PlaceResponse;
import com.evtetro.sdk.services.api.alongroute.RouteResponseCallback;

import java.io.IOException;

import retrofit2.Call;

/**
 * Runs a reverse geocode request and hands the answer to the caller.
 */
public class EvtetroReverseGeoCodeManager {

    // The shared response callback's kind for a PlaceResponse body.
    private static final int RESPONSE_PLACE = 21;

    /**
     * Made once in the constructor. A Retrofit Call executes only once, so each manager serves a
     * single request.
     */
    private final Call<PlaceResponse> call;

    private EvtetroReverseGeoCodeManager(EvtetroReverseGeoCode reverseGeoCode) {
        call = reverseGeoCode.newCall();
    }

    public static EvtetroReverseGeoCodeManager newInstance(EvtetroReverseGeoCode reverseGeoCode) {
        return new EvtetroReverseGeoCodeManager(reverseGeoCode);
    }

    public void call(OnResponseCallback<PlaceResponse> callback) {
        call.enqueue(new RouteResponseCallback(callback, RESPONSE_PLACE));
    }

    public PlaceResponse execute() throws IOException {
        // Blocks the calling thread. body() is null for an error status, and network failures
        // throw IOException.
        return call.execute().body();
    }

    public void cancel() {
        call.cancel();
    }
}
