/*
 * Wraps one call taken from EvtetroAutoSuggest.newCall when the manager is made; call enqueues it,
 * execute runs it on the calling thread, cancel stops it. As a Retrofit call runs once, each
 * search needs a new manager.
 */
package com.evtetro.sdk.services.api.autosuggest;

import com.evtetro.sdk.services.api.OnResponseCallback;
import com.evtetro.sdk.services.api.alongroute.RouteResponseCallback;
import com.evtetro.sdk.services.api.autosuggest.model.AutoSuggestAtlasResponse;

import java.io.IOException;

import retrofit2.Call;

/**
 * Runs a place search and hands the suggestions to the caller.
 */
public class EvtetroAutosuggestManager {

    // The shared response callback's kind for an AutoSuggestAtlasResponse body.
    private static final int RESPONSE_AUTO_SUGGEST_MANAGER = 2;

    private final Call<AutoSuggestAtlasResponse> call;

    private EvtetroAutosuggestManager(EvtetroAutoSuggest autoSuggest) {
        call = autoSuggest.newCall();
    }

    public static EvtetroAutosuggestManager newInstance(EvtetroAutoSuggest autoSuggest) {
        return new EvtetroAutosuggestManager(autoSuggest);
    }

    public void call(OnResponseCallback<AutoSuggestAtlasResponse> callback) {
        // Wraps the caller's callback with the kind above; through EvtetroApiClient the answer is
        // delivered on the main thread.
        call.enqueue(new RouteResponseCallback(callback, RESPONSE_AUTO_SUGGEST_MANAGER));
    }

    public AutoSuggestAtlasResponse execute() throws IOException {
        // Retrofit's body() is null for a non-2xx answer, so such answers return null here instead
        // of throwing; network failures still throw IOException.
        return call.execute().body();
    }

    public void cancel() {
        call.cancel();
    }
}
