// Stand-in for firebase-config (Remote Config; not served by Maven Central): only the members the app calls.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Fetches configs; b gives the fetch's answer once its configs are stored. */
public final class ConfigFetchHandler {
    public static Task<FetchResponse> b(FetchResponse response, ConfigContainer stored) {
        return Tasks.forResult(response);
    }

    /** The answer to one fetch. */
    public static final class FetchResponse {
    }
}
