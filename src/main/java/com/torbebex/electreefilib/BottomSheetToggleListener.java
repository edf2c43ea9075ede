/*
 * Flips the activity's bottom sheet on click: a collapsed sheet is expanded, and any other state,
 * including expanded, dragging or settling, is collapsed.
 */
package com.torbebex.electreefilib;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetToggleListener implements View.OnClickListener {

    public final GalviVioActivity activity;

    public BottomSheetToggleListener(GalviVioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if(activity.mBottomSheetBehavior1.getState() == BottomSheetBehavior.STATE_COLLAPSED)
            activity.mBottomSheetBehavior1.setState(BottomSheetBehavior.STATE_EXPANDED);
        else
            activity.mBottomSheetBehavior1.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

}
