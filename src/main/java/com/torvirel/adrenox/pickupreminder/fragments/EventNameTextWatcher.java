package com.torvirel.adrenox.pickupreminder.fragments;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches the event name of a one-time reminder; the save button follows the form's state.
 */
public final class EventNameTextWatcher implements TextWatcher {
    public final OneTimeReminderFragment fragment;

    public EventNameTextWatcher(OneTimeReminderFragment fragment) {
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
        fragment.setSaveBtnState();
    }
}
