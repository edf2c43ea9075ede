package com.bumptech.glide.load.engine;

import android.app.Dialog;

import com.torvirel.adrenox.common.mmimap.plugin.AnimatedCarReplayPlugin;

/**
 * Posted UI work of the app's screens (the app's own code, not Glide's); kind selects the branch
 * and target what it works on.
 */
public final class PostedUiTask implements Runnable {
    public final Object target;
    public final int kind;

    public PostedUiTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 14:
                // The trip replay paused at a stop for two seconds; it goes on from there.
                ((AnimatedCarReplayPlugin) target).resumeAnimation();
                return;
            case 15:
                // LiveTrackingActivity: a stream event with neither data nor state carries
                // nothing to show.
                return;
            case 18:
                // PushToCarUtils.showFullscreenDialog: the success message has been shown for two
                // seconds.
                ((Dialog) target).dismiss();
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
