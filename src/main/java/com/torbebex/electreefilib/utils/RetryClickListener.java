/*
 * Dialog button listener that rechecks internet connectivity with the stored activity, flag and
 * runnable, then runs onConnected itself when CheckConnection returns true.
 */
package com.torbebex.electreefilib.utils;

import android.app.Activity;
import android.content.DialogInterface;

public final class RetryClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final boolean showDialog;
    public final Runnable onConnected;

    public RetryClickListener(Activity activity, boolean showDialog, Runnable onConnected) {
        this.activity = activity;
        this.showDialog = showDialog;
        this.onConnected = onConnected;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Activity activity = this.activity;
        boolean check = this.showDialog;
        Runnable runnable = this.onConnected;
        // On a false result nothing runs here; on a true result a null onConnected would throw
        // NullPointerException at the call below.
        if (CheckConnection.CheckInternetConnectivity(activity, check, runnable)) {
            runnable.run();
        }
    }
}
