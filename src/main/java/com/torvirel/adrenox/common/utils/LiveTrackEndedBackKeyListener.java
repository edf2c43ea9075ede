/*
 * Intercepts keys on the live-tracking-ended alert. On back, if the activity implements
 * Util.OnLiveTrackEndedAlertBackKeyListener, it closes Util.mainAlertDialog and then notifies the
 * activity.
 */
package com.torvirel.adrenox.common.utils;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.KeyEvent;

public final class LiveTrackEndedBackKeyListener implements DialogInterface.OnKeyListener {
    public final Activity activity;

    public LiveTrackEndedBackKeyListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        Activity activity = this.activity;
        if (keyCode == 4) {
            try {
                if (activity instanceof Util.OnLiveTrackEndedAlertBackKeyListener) {
                    Util.mainAlertDialog.dismiss();
                    ((Util.OnLiveTrackEndedAlertBackKeyListener) activity).onLiveTrackEndedBackKey();
                }
            } catch (Exception e) {
            }
        }
        // Every key is reported as handled, so back never reaches the dialog's own cancel
        // handling; exceptions in the branch are swallowed.
        return true;
    }
}
