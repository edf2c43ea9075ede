/*
 * Reacts to the end or cancellation of a view animation in the browser fragment, with the int type
 * choosing what happens. With type 0, an ending animation hides the outgoing view, shows the
 * incoming one and detaches this listener. Any other type reveals the fragment's revealed view
 * instead. Every ending also paints the helper container with the same fixed colour, and a cancel
 * detaches the listener whatever the type.
 */
package com.paytm.pgsdk.easypay.actions;

import android.animation.Animator;
import android.graphics.Color;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class BrowserAnimationListener implements Animator.AnimatorListener {
    public final EasypayBrowserFragment fragment;
    public final ViewPropertyAnimator viewAnimator;
    public final int type;

    public BrowserAnimationListener(EasypayBrowserFragment easypayBrowserFragment, ViewPropertyAnimator viewPropertyAnimator, int type) {
        this.type = type;
        this.fragment = easypayBrowserFragment;
        this.viewAnimator = viewPropertyAnimator;
    }

    public final void onAnimationRepeat(Animator animator) {
        switch (this.type) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }

    public final void onAnimationStart(Animator animator) {
        switch (this.type) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }

    /**
     * A ViewPropertyAnimator keeps its listener for later animations, so clearing it here stops
     * this end logic from running again when the same view is animated afterwards.
     */
    public final void onAnimationCancel(Animator animator) {
        switch (this.type) {
            case 0:
                this.viewAnimator.setListener(null);
                return;
            case 1:
                this.viewAnimator.setListener(null);
                return;
            default:
                this.viewAnimator.setListener(null);
                return;
        }
    }

    public final void onAnimationEnd(Animator animation) {
        switch (this.type) {
            case 0:
                // The views are swapped before the listener is cleared; for types other than 0 the
                // listener stays attached after the animation ends.
                this.fragment.slideOutView.setVisibility(View.GONE);
                this.fragment.slideInView.setVisibility(View.VISIBLE);
                this.fragment.helperContainer.setBackgroundColor(Color.parseColor("#F2F1F1"));
                this.viewAnimator.setListener(null);
                return;
            case 1:
                this.fragment.revealedView.setVisibility(View.VISIBLE);
                this.fragment.helperContainer.setBackgroundColor(Color.parseColor("#F2F1F1"));
                return;
            default:
                this.fragment.revealedView.setVisibility(View.VISIBLE);
                this.fragment.helperContainer.setBackgroundColor(Color.parseColor("#F2F1F1"));
                return;
        }
    }
}
