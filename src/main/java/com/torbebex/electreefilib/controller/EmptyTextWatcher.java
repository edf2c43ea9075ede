/*
 * TextWatcher whose three callbacks all do nothing, usable wherever a watcher must be supplied but
 * edits need no reaction.
 */
package com.torbebex.electreefilib.controller;

import android.text.Editable;
import android.text.TextWatcher;

public final class EmptyTextWatcher implements TextWatcher {

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // dummy
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // dummy
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // dummy
    }
}
