/*
 * Click handler for a popup menu entry: it opens the complaint home screen from the hosting
 * activity and then closes the popup.
 */
package com.torbebex.electreefilib.controller;

import android.content.Intent;
import android.view.View;
import android.widget.ListPopupWindow;

import com.torbebex.electreefilib.controller.complainModule.ComplaintHomeActivity;

public final class ComplaintClickListener implements View.OnClickListener {
    public final GalviVioMahindraTwoActivity activity;
    public final ListPopupWindow popup;

    public ComplaintClickListener(GalviVioMahindraTwoActivity activity, ListPopupWindow listPopupWindow) {
        this.activity = activity;
        this.popup = listPopupWindow;
    }

    @Override
    public void onClick(View view) {
        GalviVioMahindraTwoActivity activity1 = this.activity;
        activity1.startActivity(new Intent(activity1, ComplaintHomeActivity.class));
        // Dismissing here keeps the popup from staying open over the activity when the user comes
        // back.
        this.popup.dismiss();
    }
}
