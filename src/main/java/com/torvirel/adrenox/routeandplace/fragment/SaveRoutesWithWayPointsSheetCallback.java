/*
 * Bottom sheet callback that dismisses SaveRoutesWithWayPointsBottomSheetFragments when its sheet
 * reaches the hidden state.
 */
package com.torvirel.adrenox.routeandplace.fragment;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class SaveRoutesWithWayPointsSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final SaveRoutesWithWayPointsBottomSheetFragments sheetFragments;

    public SaveRoutesWithWayPointsSheetCallback(SaveRoutesWithWayPointsBottomSheetFragments sheetFragments) {
        this.sheetFragments = sheetFragments;

    }

    /**
     * Slide progress is ignored.
     */
    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        // STATE_HIDDEN is the only handled case. Every other state change leaves the fragment
        // showing as it was.
        switch (newState) {
            case BottomSheetBehavior.STATE_HIDDEN:
                sheetFragments.dismiss();
                break;
        }
    }
}
