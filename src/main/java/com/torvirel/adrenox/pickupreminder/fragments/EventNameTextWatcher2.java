package com.torvirel.adrenox.pickupreminder.fragments;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches the event name of a repeating reminder; the save button follows the form's state.
 */
public final class EventNameTextWatcher2 implements TextWatcher {
    public final RepeatReminderFragment fragment;

    public EventNameTextWatcher2(RepeatReminderFragment fragment) {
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
