/*
 * Handles back on a progress dialog when the context implements the OnAlertProgressBackKeyListener
 * interface. It cancels the in-flight OkHttp call, cancels the dialog if it is still showing, then
 * tells the context through onDialogBackPressed.
 */
package com.torvirel.adrenox.common.utils;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;

import com.torvirel.adrenox.common.network.OkHttpUtils;

public final class ProgressDialogBackKeyListener implements DialogInterface.OnKeyListener {
    public final Context context;
    public final ProgressDialog progressDialog;

    public ProgressDialogBackKeyListener(Context context, ProgressDialog progressDialog) {
        this.context = context;
        this.progressDialog = progressDialog;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        Dialog dialog = this.progressDialog;
        Context context = this.context;
        if (keyCode == 4) {
            try {
                if (context instanceof MahindraUtils.OnAlertProgressBackKeyListener) {
                    OkHttpUtils.cancelOkHttpCall();
                    // The cancel runs only while the dialog is showing, but the network call is
                    // stopped before it either way.
                    if (dialog.isShowing()) {
                        dialog.cancel();
                    }
                    ((MahindraUtils.OnAlertProgressBackKeyListener) context).onDialogBackPressed();
                }
            } catch (Exception e) {
            }
        }
        // Returning true for every key keeps the dialog from handling back itself, so a context
        // that is not a listener gets no reaction at all.
        return true;
    }
}
