/*
 * Runnable that hides the trip summary activity's loading bar when it runs.
 */
package com.torvirel.adrenox.tripsummary.activity;

/**
 * @noinspection ALL
 */
public final class HideLoadingBarRunnable implements Runnable {
    public final TripSummaryActivity activity;
    public final int mode;
    public HideLoadingBarRunnable(final TripSummaryActivity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // All three branches call hideLoadingBar, so mode 0, mode 1 and any other value give the
        // same result.
        switch(mode) {
            case 0:
                activity.hideLoadingBar();
                return;
            case 1:
                activity.hideLoadingBar();
                return;
            default:
                activity.hideLoadingBar();
        }
    }
}
