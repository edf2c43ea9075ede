/*
 * Turns a click on a checkable view into an onChecked or onUnChecked call on the given listener,
 * based on the state after the click.
 */
package com.torvirel.adrenox.common.utils;

import android.view.View;
import android.widget.CompoundButton;

import com.torvirel.adrenox.poi.interfaces.OnDriverOnCallCheckBoxListener;

public final class DriverOnCallCheckBoxClickListener implements View.OnClickListener {
    public final OnDriverOnCallCheckBoxListener listener;

    public DriverOnCallCheckBoxClickListener(OnDriverOnCallCheckBoxListener onDriverOnCallCheckBoxListener) {
        this.listener = onDriverOnCallCheckBoxListener;
    }

    @Override
    public void onClick(View view) {
        // The view must be a CompoundButton and the listener non-null. The button toggles before
        // onClick runs, so isChecked gives the new state.
        boolean isChecked = ((CompoundButton) view).isChecked();
        OnDriverOnCallCheckBoxListener onDriverOnCallCheckBoxListener = this.listener;
        if (isChecked) {
            onDriverOnCallCheckBoxListener.onChecked();
        } else {
            onDriverOnCallCheckBoxListener.onUnChecked();
        }
    }
}
