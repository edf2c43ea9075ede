/*
 * Sets or clears the edit activity's isImageLoaded, isLocationSet and isDateSet flags when a field
 * gains focus, with mode choosing which flags change; FuelInfoTextWatcher reads these flags to
 * decide which value to recompute.
 */
package com.torvirel.adrenox.fueldiary.activities;

import android.view.View;

public final class FuelInfoFocusListener implements View.OnFocusChangeListener {
    public final int mode;
    public final FuelInfoEditActivity activity;

    public FuelInfoFocusListener(FuelInfoEditActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        FuelInfoEditActivity editActivity = this.activity;
        switch (mode) {
            // Mode 0 only raises isImageLoaded, mode 1 clears isLocationSet and isDateSet, and any
            // other mode clears isImageLoaded and isLocationSet; losing focus changes nothing.
            case 0:
                if (hasFocus) {
                    editActivity.isImageLoaded = true;
                }
                return;
            case 1:
                if (hasFocus) {
                    editActivity.isLocationSet = false;
                    editActivity.isDateSet = false;
                }
                return;
            default:
                if (hasFocus) {
                    editActivity.isImageLoaded = false;
                    editActivity.isLocationSet = false;
                }
        }
    }
}
