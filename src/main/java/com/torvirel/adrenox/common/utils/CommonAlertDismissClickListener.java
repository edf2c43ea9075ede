/*
 * On click, type 0 dismisses the shared API-failure dialog when one exists; any other type does
 * nothing.
 */
package com.torvirel.adrenox.common.utils;

import android.app.Dialog;
import android.view.View;

public final class CommonAlertDismissClickListener implements View.OnClickListener {
    // Selects which caller's click handling runs
    public final int type;

    public CommonAlertDismissClickListener(int type) {
        this.type = type;
    }

    private final void handleClick(View view) {
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                Dialog dialog = CommonAlert.apiFailureErrorDialog;
                // Null means no API-failure alert is currently held, so there is nothing to close.
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            default:
                return;
        }
    }
}
