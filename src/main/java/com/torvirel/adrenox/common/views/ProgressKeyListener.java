/*
 * Key listener for a progress dialog. A back-key press (key code 4, KEYCODE_BACK) cancels the
 * in-flight OkHttp call, hides the horizontal progress bar and, on a RemoteActivity, forwards the
 * back press to its dispatcher. Every key returns true, so the dialog's own key handling never
 * runs.
 */
package com.torvirel.adrenox.common.views;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.KeyEvent;

import com.torvirel.adrenox.common.network.OkHttpUtils;
import com.torvirel.adrenox.remote.activities.RemoteActivity;

public final class ProgressKeyListener implements DialogInterface.OnKeyListener {
    public final Activity activity;
    public final ProgressIndicator indicator;

    public ProgressKeyListener(ProgressIndicator progressIndicator, Activity activity) {
        this.indicator = progressIndicator;
        this.activity = activity;
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        ProgressIndicator progressIndicator = this.indicator;
        if (i == 4) {
            // getClass() throws NullPointerException if the indicator is null, before the activity
            // is checked.
            progressIndicator.getClass();
            Activity activity = this.activity;
            // With a null activity the key is still consumed, but nothing is cancelled or hidden.
            if (activity != null) {
                OkHttpUtils.cancelOkHttpCall();
                progressIndicator.hideHorizontalProgressBar();
                if (activity instanceof RemoteActivity) {
                    ((RemoteActivity) activity).getOnBackPressedDispatcher().onBackPressed();
                }
            }
        } else {
            progressIndicator.getClass();
        }
        return true;
    }
}
