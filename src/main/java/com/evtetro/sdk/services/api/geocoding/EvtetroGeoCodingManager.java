package com.evtetro.sdk.services.api.geocoding;

import com.evtetro.sdk.services.api.OnResponseCallback;
import com.evtetro.sdk.services.api.alongroute.RouteResponseCallback;

import java.io.IOException;

import retrofit2.Call;

/**
 * Runs a geocode request and hands the positions to the caller.
 */
public class EvtetroGeoCodingManager {

    // The shared response callback's kind for a GeoCodeResponse body.
    private static final int RESPONSE_GEOCODE = 14;

    private final Call<GeoCodeResponse> call;

    private EvtetroGeoCodingManager(EvtetroGeoCoding geoCoding) {
        call = geoCoding.newCall();
    }

    public static EvtetroGeoCodingManager newInstance(EvtetroGeoCoding geoCoding) {
        return new EvtetroGeoCodingManager(geoCoding);
    }

    public void call(OnResponseCallback<GeoCodeResponse> callback) {
        call.enqueue(new RouteResponseCallback(callback, RESPONSE_GEOCODE));
    }

    public GeoCodeResponse execute() throws IOException {
        return call.execute().body();
    }

    public void cancel() {
        call.cancel();
    }
}
