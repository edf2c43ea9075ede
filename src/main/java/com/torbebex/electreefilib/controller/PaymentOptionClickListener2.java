/*
 * Handles a tap on a payment option in a ListPopupWindow of GalviVioMahindraTwoActivity. It asks
 * the activity for the Razorpay details, then closes the popup.
 */
package com.torbebex.electreefilib.controller;

import android.view.View;
import android.widget.ListPopupWindow;

public final class PaymentOptionClickListener2 implements View.OnClickListener {
    public final GalviVioMahindraTwoActivity activity;
    public final ListPopupWindow popupWindow;

    public PaymentOptionClickListener2(GalviVioMahindraTwoActivity activity, ListPopupWindow popupWindow) {
        this.activity = activity;
        this.popupWindow = popupWindow;
    }
    @Override
    public void onClick(View view) {
        // The details request starts before the popup is dismissed.
        activity.getRazorPayDetail();
        popupWindow.dismiss();
    }
}
