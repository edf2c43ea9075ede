/*
 * Click listener that flips the map activity's bottom sheet between states: collapsed becomes
 * expanded, and any other state, including dragging, settling or hidden, becomes collapsed.
 */
package com.torbebex.electreefilib.controller;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetToggleListener implements View.OnClickListener {

    public final MapsActivity activity;

    public BottomSheetToggleListener(final MapsActivity mapsActivity) {
        this.activity = mapsActivity;
    }

    @Override
    public final void onClick(View view) {
        if (this.activity.mBottomSheetBehavior1.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
            this.activity.mBottomSheetBehavior1.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else {
            this.activity.mBottomSheetBehavior1.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }
}
