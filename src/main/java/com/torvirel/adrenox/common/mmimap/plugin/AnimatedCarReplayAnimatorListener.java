/*
 * Forwards the start and end of a car replay animation to an optional OnAnimatedCarReplayListener,
 * always running the adapter's own handler first.
 */
package com.torvirel.adrenox.common.mmimap.plugin;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Listener class for animation events.
 * Calls the appropriate methods provided by {@link AnimatedCarReplayPlugin.OnAnimatedCarReplayListener}.
 */
public final class AnimatedCarReplayAnimatorListener extends AnimatorListenerAdapter {

    /**
     * May be null; each callback then only runs the superclass handler.
     */
    public final AnimatedCarReplayPlugin.OnAnimatedCarReplayListener listener;

    public AnimatedCarReplayAnimatorListener(AnimatedCarReplayPlugin.OnAnimatedCarReplayListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        if (listener != null) {
            listener.onAnimatedCarReplayStart();
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Android's Animator also calls onAnimationEnd after cancel, so onAnimatedCarReplayEnd
        // fires for canceled replays as well as finished ones.
        super.onAnimationEnd(animation);
        if (listener != null) {
            listener.onAnimatedCarReplayEnd();
        }
    }
}
