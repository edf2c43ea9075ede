/*
 * Closes the dialog whose button was clicked, choosing cancel or dismiss by type. Types 0, 1, 2,
 * 5, 6 and 7 cancel, while 3, 4, 8, 9 and any other value dismiss.
 */
package com.torvirel.adrenox.common.utils;

import android.content.DialogInterface;

public final class DialogCancelClickListener implements DialogInterface.OnClickListener {
    // Selects which caller's click handling runs
    public final int type;

    public DialogCancelClickListener(int type) {
        this.type = type;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The choice matters to the dialog's listeners: cancel calls any OnCancelListener before
        // dismissing, whereas dismiss only triggers the OnDismissListener. The which argument, the
        // button pressed, is ignored.
        switch (this.type) {
            case 0:
                dialogInterface.cancel();
                return;
            case 1:
                dialogInterface.cancel();
                return;
            case 2:
                dialogInterface.cancel();
                return;
            case 3:
                dialogInterface.dismiss();
                return;
            case 4:
                dialogInterface.dismiss();
                return;
            case 5:
                dialogInterface.cancel();
                return;
            case 6:
                dialogInterface.cancel();
                return;
            case 7:
                dialogInterface.cancel();
                return;
            case 8:
                dialogInterface.dismiss();
                return;
            case 9:
                dialogInterface.dismiss();
                return;
            default:
                dialogInterface.dismiss();
                return;
        }
    }
}
