/*
 * Closes the shared common alert dialog on a button click and reports the choice to a
 * CommonAlertButtonsClickListener. Type 0 reports a positive click with code 0, type 1 a positive
 * click with code 1500, and any other type a negative click with code 0.
 */
package com.torvirel.adrenox.common.utils;

import android.app.Dialog;
import android.view.View;

import com.torvirel.adrenox.common.interfaces.CommonAlertButtonsClickListener;

public final class CommonAlertButtonClickListener implements View.OnClickListener {
    // Selects which caller's click handling runs
    public final int type;
    public final CommonAlertButtonsClickListener listener;

    public CommonAlertButtonClickListener(CommonAlertButtonsClickListener commonAlertButtonsClickListener, int type) {
        this.type = type;
        this.listener = commonAlertButtonsClickListener;
    }

    @Override
    public final void onClick(View view) {
        CommonAlertButtonsClickListener commonAlertButtonsClickListener = this.listener;
        switch (this.type) {
            case 0:
                CommonAlert.commonAlertDialog.dismiss();
                if (commonAlertButtonsClickListener != null) {
                    commonAlertButtonsClickListener.onPositiveButtonClick(0);
                    return;
                }
                return;
            case 1:
                Dialog dialog = CommonAlert.commonAlertDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                // Unlike type 0, the listener is called without a null check, so a listener must
                // be supplied for type 1.
                commonAlertButtonsClickListener.onPositiveButtonClick(1500);
                return;
            default:
                Dialog alertDialog = CommonAlert.commonAlertDialog;
                // The negative callback fires only when a dialog was open to dismiss; with no
                // dialog the click does nothing.
                if (alertDialog != null) {
                    alertDialog.dismiss();
                    commonAlertButtonsClickListener.onNegativeButtonClick(0);
                    return;
                }
                return;
        }
    }
}
