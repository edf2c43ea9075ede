package com.torvirel.adrenox.pickupreminder.fragments;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches the location of a location-based one-time to-do; the save button follows the form's state.
 */
public final class ActivityKeyListener implements TextWatcher {
    public final OneTimeTodoFragment fragment;

    public ActivityKeyListener(OneTimeTodoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        fragment.setSaveBtnLocationBased();
    }
}
