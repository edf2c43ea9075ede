/*
 * Routes edits in the estimated price dialog's fields to one of its price calculations, chosen by
 * the mode number the watcher was built with; only afterTextChanged does any work.
 */
package com.torbebex.electreefilib.dialog;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Text watcher for the input fields of {@link EstimatedPriceDialog}; {@code mode}
 * selects which price calculation runs after the text changed.
 */
public final class PriceTextWatcher implements TextWatcher {

    private final EstimatedPriceDialog dialog;
    private final int mode;

    public PriceTextWatcher(EstimatedPriceDialog dialog, int mode) {
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        switch (mode) {
            // Mode 0 runs the SoC calculation only for non-empty text, while the default case
            // below runs it on every change, empty text included.
            case 0:
                if (editable.toString().length() > 0) {
                    dialog.getEstimatedPriceBySoC();
                }
                break;
            case 1:
                try {
                    // Exceptions from the unit calculation are logged and the edit is otherwise
                    // ignored; the duration call for mode 2 has no such guard, so its exceptions
                    // propagate out of afterTextChanged.
                    dialog.getEsitamtedPriceByunit(editable.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 2:
                dialog.getEstimatedPriceByDuration(editable.toString());
                break;
            default:
                dialog.getEstimatedPriceBySoC();
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Intentionally blank.
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Intentionally blank.
    }
}
