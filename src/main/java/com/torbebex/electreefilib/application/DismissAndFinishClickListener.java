/*
 * Click handler that closes the given dialog and then finishes the given activity, so the screen
 * that showed the dialog goes away with it.
 */
package com.torbebex.electreefilib.application;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

public final class DismissAndFinishClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final Activity activity;

    public DismissAndFinishClickListener(AlertDialog dialog, Activity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.finish();
    }
}
