/*
 * Dismisses the dialog on back and forwards the press to the activity's onBackPressed; returning
 * true for every key consumes all key events, back or not.
 */
package com.torvirel.adrenox.pushtocar.utils;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.KeyEvent;

public final class DialogBackKeyListener implements DialogInterface.OnKeyListener{
    public final Activity activity;

    public DialogBackKeyListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dialog.dismiss();
            activity.onBackPressed();
        }
        return true;
    }
}
