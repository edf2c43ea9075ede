/*
 * Runs a splash-screen step chosen by mode: modes 0 and 1 hide the progress indicator, and modes
 * 2, 3, 4 and any other value call showStartupFailure.
 */
package com.torvirel.adrenox.requestaccess.activities;

public final class SplashProgressRunnable implements Runnable {

    public final int mode;
    public final SplashActivity activity;

    public SplashProgressRunnable(SplashActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                // The indicator is hidden only while the activity is not finishing, the indicator
                // exists and it is marked as showing; otherwise nothing happens.
                if (!activity.isFinishing() && activity.progressIndicator != null && activity.progressIndicator.isShowing) {
                    activity.progressIndicator.hideProgress();
                }
                break;

            case 1:
                if (!activity.isFinishing() && activity.progressIndicator != null && activity.progressIndicator.isShowing) {
                    activity.progressIndicator.hideProgress();
                }
                break;

            case 2:
                activity.showStartupFailure();
                break;

            case 3:
                activity.showStartupFailure();
                break;

            case 4:
                activity.showStartupFailure();
                break;

            default:
                activity.showStartupFailure();
                break;
        }
    }
}
