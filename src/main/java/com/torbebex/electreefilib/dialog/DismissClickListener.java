/*
 * Click listener that dismisses the ViewStationImagesDialog it was built with, whatever view it is
 * attached to.
 */
package com.torbebex.electreefilib.dialog;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {

    public final ViewStationImagesDialog dialog;

    public DismissClickListener(ViewStationImagesDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
