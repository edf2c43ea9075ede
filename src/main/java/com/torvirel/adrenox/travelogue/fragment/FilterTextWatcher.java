/*
 * Reacts to edits in the filter sheet's three text fields and refreshes fragment state according
 * to the index given at construction. Changes to either date field re-run the fragment's range
 * check. Changes to the name field turn the generate button on or off. The class reads and writes
 * the fragment's public view fields directly, so those fields must be assigned before any text
 * changes.
 */
package com.torvirel.adrenox.travelogue.fragment;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

public final class FilterTextWatcher implements TextWatcher {
    public final int index;
    public final TravelogueFilterFragment fragment;

    public FilterTextWatcher(TravelogueFilterFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        // Nothing to do before the text changes
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Index 0 is the start date field, 1 the end date field and 2 the video name field, as
        // wired in onCreateDialog; any other value does nothing.
        switch (index) {
            case 0:
                fragment.validateDateRange();
                return;
            case 1:
                fragment.validateDateRange();
                return;
            case 2:
                // Untrimmed text is checked here, so a name made only of spaces still enables the
                // button; the click handler trims it and shows an alert instead.
                if (!TextUtils.isEmpty(fragment.videoNameEdit.getText().toString())) {
                    fragment.generateVideoButton.setEnabled(true);
                    fragment.generateVideoButton.setAlpha(1f);
                } else {
                    fragment.generateVideoButton.setEnabled(false);
                    fragment.generateVideoButton.setAlpha(0.5f);
                }


            default:
                break;
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Nothing to do after the text changes
    }
}
