/*
 * Bottom sheet callback that keeps the sheet open: whenever the user starts dragging it, the state
 * is reset to expanded, so a drag cannot collapse or hide it.
 */
package com.torvirel.adrenox.personalizedgreetings.fragment;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class ExpandOnDragCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final BottomSheetBehavior behavior;

    public ExpandOnDragCallback(BottomSheetBehavior behavior){
        super();
        this.behavior = behavior;
    }

    @Override
    public final void onSlide(@NonNull View bottomSheet, float slideOffset) { }

    @Override
    public final void onStateChanged(@NonNull View bottomSheet, int newState) {
        if(newState == BottomSheetBehavior.STATE_DRAGGING)
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
