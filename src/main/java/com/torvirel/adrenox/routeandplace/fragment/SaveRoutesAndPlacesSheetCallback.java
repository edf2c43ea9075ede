/*
 * Bottom sheet callback that dismisses SaveRoutesAndPlacesBottomSheetFragment once its sheet
 * becomes hidden, ignoring slide movement.
 */
package com.torvirel.adrenox.routeandplace.fragment;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class SaveRoutesAndPlacesSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final SaveRoutesAndPlacesBottomSheetFragment sheetFragment;

    public SaveRoutesAndPlacesSheetCallback(SaveRoutesAndPlacesBottomSheetFragment sheetFragment) {
        this.sheetFragment = sheetFragment;

    }

    /**
     * Slide offsets need no handling.
     */
    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        // Only STATE_HIDDEN acts. Expanded, collapsed, dragging and settling states leave the
        // fragment untouched.
        switch (newState) {
            case BottomSheetBehavior.STATE_HIDDEN:
                sheetFragment.dismiss();
                break;
        }
    }
}
