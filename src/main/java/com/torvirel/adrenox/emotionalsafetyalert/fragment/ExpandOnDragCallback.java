/*
 * Keeps a bottom sheet fully open: as soon as the user starts dragging it, the callback sets the
 * behavior back to expanded, so the sheet cannot be dragged down by hand. The fragment installs it
 * on its dialog's behavior.
 */
package com.torvirel.adrenox.emotionalsafetyalert.fragment;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class ExpandOnDragCallback extends BottomSheetBehavior.BottomSheetCallback {

    public final BottomSheetBehavior sheetBehavior;

    public ExpandOnDragCallback(BottomSheetBehavior myBehavior) {
        sheetBehavior = myBehavior;
    }

    @Override
    public final void onSlide(View view, float slideOffset) {
    }

    @Override
    public final void onStateChanged(View view, int newState) {
        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
            sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }
}
