/*
 * Dialog button handler that dismisses the dialog and also clears the static
 * GetCurrentLocation.alert reference.
 */
package com.torbebex.electreefilib;

import android.content.DialogInterface;

public final class DismissAlertListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        GetCurrentLocation.alert = null;
    }
}
