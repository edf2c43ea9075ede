/*
 * Closes the SlideshowDialogFragment it was given, whatever view was clicked.
 */
package com.torbebex.electreefilib.fragments;

import android.view.View;

public final class DismissClickListener2 implements View.OnClickListener{
    public final SlideshowDialogFragment dialog;

    public DismissClickListener2(SlideshowDialogFragment dialog) {
        this.dialog=dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
