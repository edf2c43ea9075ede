/*
 * Toggles the shared loading bar on a UserProfileActivity: mode 3 shows it, and every other mode,
 * including 0, 1 and 2, hides it.
 */
package com.torvirel.adrenox.requestaccess.activities;

import com.torvirel.adrenox.common.activities.BaseActivity;

public final class LoadingBarRunnable implements Runnable {

    public final int mode;
    public final UserProfileActivity activity;

    public LoadingBarRunnable(UserProfileActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (mode) {
            // The cast relies on UserProfileActivity extending BaseActivity, which provides both
            // bar methods.
            case 0:
                ((BaseActivity) activity).hideLoadingBar();
                break;
            case 1:
                ((BaseActivity) activity).hideLoadingBar();
                break;
            case 2:
                ((BaseActivity) activity).hideLoadingBar();
                break;
            case 3:
                ((BaseActivity) activity).showLoadingBar();
                break;
            default:
                ((BaseActivity) activity).hideLoadingBar();
                break;
        }
    }
}
