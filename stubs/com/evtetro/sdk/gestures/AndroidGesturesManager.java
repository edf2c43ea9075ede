// Stand-in for the map engine's AndroidGesturesManager (outside code, not served): the set of gesture
// detectors a map view feeds its touches to. The stand-in keeps which detectors are on.
package com.evtetro.sdk.gestures;

import android.content.Context;

public class AndroidGesturesManager {

    private final Context context;
    private boolean enabled = true;

    public AndroidGesturesManager(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
