/*
 * Dismisses one of the shared alert dialogs held on CommonAlert when a view is clicked and, unless
 * told to skip, finishes the activity behind it. Type 0 closes the API-failure dialog and finishes
 * only a RemoteActivity; any other type closes the common alert dialog and finishes a
 * RemoteActivity or a PushToCarContactListActivity.
 */
package com.torvirel.adrenox.common.utils;

import android.app.Activity;
import android.view.View;

import com.torvirel.adrenox.pushtocar.activity.PushToCarContactListActivity;
import com.torvirel.adrenox.remote.activities.RemoteActivity;

public final class ActivityFinishClickListener implements View.OnClickListener {
    // Selects which caller's click handling runs
    public final int type;
    public final Activity activity;
    /**
     * When true, the dialog is still dismissed but the activity is left running.
     */
    public final boolean skipFinish;

    public ActivityFinishClickListener(Activity activity, boolean skipFinish, int type) {
        this.type = type;
        this.activity = activity;
        this.skipFinish = skipFinish;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        switch (this.type) {
            case 0:
                // The dismiss runs before the activity check, so the dialog closes even for
                // activities that are not finished.
                CommonAlert.apiFailureErrorDialog.dismiss();
                if ((activity instanceof RemoteActivity) && !this.skipFinish) {
                    activity.finish();
                    return;
                }
                return;
            default:
                CommonAlert.commonAlertDialog.dismiss();
                boolean isRemote = activity instanceof RemoteActivity;
                boolean skip = this.skipFinish;
                if (isRemote && !skip) {
                    activity.finish();
                }
                if ((activity instanceof PushToCarContactListActivity) && !skip) {
                    activity.finish();
                    return;
                }
                return;
        }
    }
}
