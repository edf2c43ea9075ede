/*
 * Closes one of two shared dialogs on Util and passes the click on to a
 * CommonAlertButtonsClickListener with the stored request code. Types 0 and 1 work on
 * Util.mainAlertDialog, type 2 and any other value on Util.stopShareDialog. Types 0 and 2 report a
 * positive click, while 1 and any other value report a negative one.
 */
package com.torvirel.adrenox.common.utils;

import android.view.View;

import com.torvirel.adrenox.common.interfaces.CommonAlertButtonsClickListener;

public final class CommonAlertButtonsDismissClickListener implements View.OnClickListener {
    // Selects which caller's click handling runs
    public final int type;
    public final CommonAlertButtonsClickListener listener;
    /**
     * Passed unchanged to whichever callback runs, so a single listener can branch on it.
     */
    public final int requestCode;

    public CommonAlertButtonsDismissClickListener(CommonAlertButtonsClickListener commonAlertButtonsClickListener, int requestCode, int type) {
        this.type = type;
        this.listener = commonAlertButtonsClickListener;
        this.requestCode = requestCode;
    }

    @Override
    public final void onClick(View view) {
        CommonAlertButtonsClickListener commonAlertButtonsClickListener = this.listener;
        switch (this.type) {
            case 0:
                // The dialog is closed before the callback, and the callback is skipped when no
                // listener was given. The shared dialog itself is not null-checked, so it must be
                // set before the click.
                Util.mainAlertDialog.dismiss();
                if (commonAlertButtonsClickListener != null) {
                    commonAlertButtonsClickListener.onPositiveButtonClick(this.requestCode);
                    return;
                }
                return;
            case 1:
                Util.mainAlertDialog.dismiss();
                if (commonAlertButtonsClickListener != null) {
                    commonAlertButtonsClickListener.onNegativeButtonClick(this.requestCode);
                    return;
                }
                return;
            case 2:
                Util.stopShareDialog.dismiss();
                if (commonAlertButtonsClickListener != null) {
                    commonAlertButtonsClickListener.onPositiveButtonClick(this.requestCode);
                    return;
                }
                return;
            default:
                Util.stopShareDialog.dismiss();
                if (commonAlertButtonsClickListener != null) {
                    commonAlertButtonsClickListener.onNegativeButtonClick(this.requestCode);
                    return;
                }
                return;
        }
    }
}
