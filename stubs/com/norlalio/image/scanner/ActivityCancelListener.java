// Stand-in for the Norlalio image scanner library (not served by a registry); written from the calls
// of NorlalioLensView, which posts it once the model and label files are found. The camera is a
// device, so this stand-in starts none: the view stays in its waiting state.
package com.norlalio.image.scanner;

import android.view.View;

public final class ActivityCancelListener implements Runnable {
    public final View view;
    public final int kind;

    public ActivityCancelListener(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
