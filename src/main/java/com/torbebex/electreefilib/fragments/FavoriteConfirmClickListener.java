/*
 * Confirms a favorite prompt: a tap marks the fragment's station as a favorite, then closes the
 * dialog. If setAsFavorite throws, the dialog stays open.
 */
package com.torbebex.electreefilib.fragments;

import android.app.AlertDialog;
import android.view.View;

public final class FavoriteConfirmClickListener implements View.OnClickListener {
    public final OverViewFragment fragment;
    public final AlertDialog dialog;

    public FavoriteConfirmClickListener(OverViewFragment fragment, AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        fragment.setAsFavorite();
        dialog.dismiss();
    }
}
