/*
 * Starts ChargingDetailsActivity from the held activity, then dismisses the held ListPopupWindow.
 */
package com.torbebex.electreefilib.controller;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListPopupWindow;

/** Opens the charging details screen and dismisses the popup. */
public final class ChargingDetailsClickListener implements View.OnClickListener {

    public final GalviVioMahindraTwoActivity activity;
    public final ListPopupWindow popupWindow;

    public ChargingDetailsClickListener(GalviVioMahindraTwoActivity activity, ListPopupWindow popupWindow) {
        this.activity = activity;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View view) {
        // The activity is the Context both for building the explicit Intent and for launching it.
        Context activity = this.activity;
        activity.startActivity(new Intent(activity, ChargingDetailsActivity.class));
        this.popupWindow.dismiss();
    }
}
