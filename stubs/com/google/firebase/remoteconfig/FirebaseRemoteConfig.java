// Stand-in for firebase-config (Remote Config; not served by Maven Central): only the members the app calls.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Remote Config; d activates the fetched configs over the active ones and answers whether there
 * were fetched configs to activate.
 */
public final class FirebaseRemoteConfig {
    private FirebaseRemoteConfig() {
    }

    public static Task<Boolean> d(Task<Object> fetched, Task<Object> active) {
        return Tasks.forResult(fetched.isSuccessful() && fetched.getResult() != null);
    }
}
