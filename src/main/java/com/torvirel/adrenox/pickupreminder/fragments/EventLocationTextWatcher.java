package com.torvirel.adrenox.pickupreminder.fragments;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches the location of a location-based repeating to-do; the save button follows the form's state.
 */
public final class EventLocationTextWatcher implements TextWatcher {
    public final RepeatTodoFragment fragment;

    public EventLocationTextWatcher(RepeatTodoFragment fragment) {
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
