package androidx.core.app;

import android.app.SharedElementCallback;

/**
 * The app's own bridge (not androidx core's): tells the platform listener that the shared
 * elements are ready.
 */
public final class c {
    private c() {
    }

    public static void a(SharedElementCallback.OnSharedElementsReadyListener listener) {
        listener.onSharedElementsReady();
    }
}
