/*
 * Focus listener shared by two screens, with the constructor's type choosing which one. Type 0
 * treats the activity as AddMoneyActivity. Any other value treats it as FilterActivity. Passing an
 * activity of the other class fails with ClassCastException when focus first changes.
 */
package com.torbebex.electreefilib.controller;

import android.view.View;

import com.torbebex.electreefilib.BaseActivity;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    // Selects which screen this listener serves
    public final int type;
    public final BaseActivity activity;

    public FocusChangeListener(BaseActivity baseActivity, int i) {
        this.type = i;
        this.activity = baseActivity;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        int i = this.type;
        BaseActivity baseActivity = this.activity;
        switch (i) {
            // The amount field's cursor is shown only while the field has focus, and hidden again
            // when focus leaves.
            case 0:
                AddMoneyActivity addMoneyActivity = (AddMoneyActivity) baseActivity;
                if (z) {
                    addMoneyActivity.amount.setCursorVisible(true);
                    return;
                } else {
                    addMoneyActivity.amount.setCursorVisible(false);
                    return;
                }
            // Gaining focus clears the location text for new input. Losing focus calls getLatLong,
            // so the lookup runs only once the user leaves the field.
            default:
                FilterActivity filterActivity = (FilterActivity) baseActivity;
                if (z) {
                    filterActivity.location.setText("");
                    return;
                } else {
                    filterActivity.getLatLong();
                    return;
                }
        }
    }
}
