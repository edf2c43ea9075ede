package com.torvirel.adrenox.pushtocar.utils;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.torvirel.adrenox.common.activities.BaseActivity;

/**
 * Dismisses the dialog on back and returns true for every key, so no key reaches the dialog's
 * default handling.
 */
public final class DialogBackKeyListener implements DialogInterface.OnKeyListener{
    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dialog.dismiss();
            new BaseActivity().getOnBackPressedDispatcher().onBackPressed();
        }
        return true;
    }
}
