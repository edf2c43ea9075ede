// Stand-in for the map engine's Evtetro entry point (outside code, not served): holds the application
// context the SDK was started with and the style helper. The styles need no download here, so
// initialising them succeeds at once.
package com.evtetro.sdk.maps;

import android.content.Context;

import com.evtetro.sdk.maps.style.IStyleListener;

public final class Evtetro {

    private static Evtetro instance;

    private final Context context;
    private final StyleHelper styleHelper = new StyleHelper();

    private Evtetro(Context context) {
        this.context = context;
    }

    public static synchronized Evtetro getInstance(Context context) {
        if (instance == null) {
            Context app = context.getApplicationContext();
            instance = new Evtetro(app != null ? app : context);
        }
        return instance;
    }

    public static synchronized Context getApplicationContext() {
        if (instance == null) {
            throw new IllegalStateException("Evtetro.getInstance(Context) has not been called");
        }
        return instance.context;
    }

    public static synchronized StyleHelper getStyleHelper() {
        if (instance == null) {
            throw new IllegalStateException("Evtetro.getInstance(Context) has not been called");
        }
        return instance.styleHelper;
    }

    /** Loads the map's styles once and tells the listener. */
    public static final class StyleHelper {

        private boolean initialised;

        public void initialiseStyles(IStyleListener listener) {
            initialised = true;
            listener.onSuccess();
        }

        public boolean isInitialised() {
            return initialised;
        }
    }
}
