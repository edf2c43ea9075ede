/*
 * Closes an EditRoutesAndPlacesFragment as soon as its bottom sheet reaches the hidden state.
 * Slide offsets are ignored.
 */
package com.torvirel.adrenox.routedeviation.fragment;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class EditRoutesAndPlacesSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    /**
     * The sheet's owning fragment. It is set once by the constructor and is the fragment dismissed
     * when the sheet hides.
     */
    public final EditRoutesAndPlacesFragment fragment;

    public EditRoutesAndPlacesSheetCallback(EditRoutesAndPlacesFragment editRoutesAndPlacesFragment) {
        super();
        this.fragment = editRoutesAndPlacesFragment;
    }

    @Override
    public final void onSlide(View bottomSheet, float v) {
    }

    @Override
    public final void onStateChanged(View bottomSheet, int newState) {
        BottomSheetDialogFragment sheetFragment;
        switch(newState) {
            case BottomSheetBehavior.STATE_HIDDEN:
                // Once the sheet has been hidden, by a swipe or by code, dismissing removes the
                // owning dialog fragment.
                this.fragment.dismiss();
            case BottomSheetBehavior.STATE_EXPANDED:
                sheetFragment = this.fragment;
                break;
            case BottomSheetBehavior.STATE_COLLAPSED:
                sheetFragment = this.fragment;
                break;
            case BottomSheetBehavior.STATE_DRAGGING:
                sheetFragment = this.fragment;
                break;
            case BottomSheetBehavior.STATE_SETTLING:
                sheetFragment = this.fragment;
                break;

        }
    }


}
