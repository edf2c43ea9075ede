/*
 * Click handler that opens the complaint home screen from the help bottom sheet and then closes
 * the sheet.
 */
package com.torbebex.electreefilib.dialog;

import android.content.Intent;
import android.view.View;

import com.torbebex.electreefilib.controller.complainModule.ComplaintHomeActivity;

public final class ComplaintNavigationClickListener implements View.OnClickListener {

    private final HelpBottomSheetDialog dialog;

    public ComplaintNavigationClickListener(HelpBottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // requireActivity() throws if the sheet is no longer attached, so this must run while it
        // is shown; dismissal comes only after the launch.
        dialog.startActivity(new Intent(dialog.requireActivity(), ComplaintHomeActivity.class));
        dialog.dismiss();
    }
}
