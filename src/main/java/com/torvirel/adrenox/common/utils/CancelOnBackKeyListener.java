/*
 * Handles key presses on a dialog, acting only on the back key (key code 4). Type 0 closes the
 * shared splash error dialog, cancels the in-flight OkHttp call and forwards back to the activity
 * found behind the dialog's context, consuming every key. Other types cancel the dialog on back
 * and let other keys pass through.
 */
package com.torvirel.adrenox.common.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.view.KeyEvent;

import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.network.OkHttpUtils;

public final class CancelOnBackKeyListener implements DialogInterface.OnKeyListener {
    // Selects which caller's key handling runs
    public final int type;

    public CancelOnBackKeyListener(int type) {
        this.type = type;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        switch (this.type) {
            case 0:
                if (keyCode == 4) {
                    try {
                        CommonAlert.splashErrorDialog.dismiss();
                        OkHttpUtils.cancelOkHttpCall();
                        Activity activity = findActivity(((Dialog) dialogInterface).getContext());
                        if (activity != null) {
                            activity.onBackPressed();
                        }
                    } catch (Exception e1) {
                    }
                }
                // Returning true for every key, not only back, keeps all keys from reaching the
                // dialog's default handling.
                return true;
            default:
                boolean handled = false;
                if (keyCode == 4) {
                    dialogInterface.cancel();
                    handled = true;
                }
                return handled;
        }
    }

    /**
     * Unwraps ContextWrapper layers via getBaseContext until an Activity appears, since a dialog's
     * context may wrap the activity; returns null when the chain ends without one.
     */
    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
