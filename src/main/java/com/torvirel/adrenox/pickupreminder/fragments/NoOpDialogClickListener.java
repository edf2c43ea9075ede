package com.torvirel.adrenox.pickupreminder.fragments;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches the name of a one-time to-do (the app's generated name for it); both save buttons follow the form's state.
 */
public final class NoOpDialogClickListener implements TextWatcher {
    public final OneTimeTodoFragment fragment;

    public NoOpDialogClickListener(OneTimeTodoFragment fragment) {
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
        // The name is needed by both the time-based and the location-based save.
        fragment.setSaveBtnState();
        fragment.setSaveBtnLocationBased();
    }
}
