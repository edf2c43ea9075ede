package com.torbebex.electreefilib.controller;

import android.view.View;
import android.widget.ListPopupWindow;

/**
 * The side menu's QR scan item: opens the scanner (asking for the camera first) and closes the
 * menu.
 */
public final class BookingActionClickListener implements View.OnClickListener {
    public final GalviVioMahindraTwoActivity activity;
    public final ListPopupWindow popup;

    public BookingActionClickListener(GalviVioMahindraTwoActivity activity, ListPopupWindow popup) {
        this.activity = activity;
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        activity.getCameraRequest();
        popup.dismiss();
    }
}
