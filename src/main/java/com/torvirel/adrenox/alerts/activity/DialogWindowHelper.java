package com.torvirel.adrenox.alerts.activity;

import android.graphics.drawable.ColorDrawable;
import android.view.Window;

/**
 * Window helper of the dialog screens and sheets: a plain colour behind the dialog's content
 * (usually transparent, so the rounded layout shows).
 */
public final class DialogWindowHelper {

    private DialogWindowHelper() {
    }

    public static void setBackgroundColor(Window window, int color) {
        window.setBackgroundDrawable(new ColorDrawable(color));
    }
}
