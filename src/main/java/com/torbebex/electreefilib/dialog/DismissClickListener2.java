/*
 * Click handler that only dismisses the help bottom sheet it was built with; the clicked view is
 * ignored.
 */
package com.torbebex.electreefilib.dialog;

import android.view.View;

public final class DismissClickListener2 implements View.OnClickListener {

    private final HelpBottomSheetDialog dialog;

    public DismissClickListener2(HelpBottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
