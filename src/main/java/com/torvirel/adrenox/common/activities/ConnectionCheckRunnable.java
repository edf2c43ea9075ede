/*
 * Runs one BaseActivity UI action chosen by actionId, as a Runnable that can be posted. Id 1 shows
 * the loading bar, 2 and 3 hide it, and 0 shows the no-internet dialog when offline. Any other id
 * clears mIsNetworkDisconnected and calls onNetworkConnect, but only if a network is now
 * available.
 */
package com.torvirel.adrenox.common.activities;

import com.torvirel.adrenox.common.utils.Util;

public final class ConnectionCheckRunnable implements Runnable {
    public final int actionId;
    public final BaseActivity activity;

    public ConnectionCheckRunnable(BaseActivity activity, int actionId){
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (actionId){
            case 1:
                activity.showLoadingBar();
                return;
            case 0:
                if (!Util.isNetworkAvailable(activity)) {
                    activity.showNoInternetDialog();
                }
                return;
            case 3:
                activity.hideLoadingBar();
                return;
            case 2:
                activity.hideLoadingBar();
                return;
            default:
                if (Util.isNetworkAvailable(activity)) {
                    activity.mIsNetworkDisconnected = false;
                    activity.onNetworkConnect();
                }
                return;
        }
    }
}
