package com.torvirel.adrenox.pickupreminder.fragments;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches the name of a repeating to-do; both save buttons follow the form's state.
 */
public final class EventNameTextWatcher3 implements TextWatcher {
    public final RepeatTodoFragment fragment;

    public EventNameTextWatcher3(RepeatTodoFragment fragment) {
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
