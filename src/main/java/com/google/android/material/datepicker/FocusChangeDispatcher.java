package com.google.android.material.datepicker;

import android.view.View;

import com.torvirel.adrenox.pickupreminder.fragments.RepeatTodoFragment;

/**
 * Focus listener of the app's forms (the app's own code, not material's); kind selects the form
 * and field.
 */
public final class FocusChangeDispatcher implements View.OnFocusChangeListener {
    public final Object target;
    public final int kind;

    public FocusChangeDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (kind != 7) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        // The event name of a repeating to-do is checked when the field loses focus.
        RepeatTodoFragment.onEventNameFocusChanged((RepeatTodoFragment) target, view, hasFocus);
    }
}
