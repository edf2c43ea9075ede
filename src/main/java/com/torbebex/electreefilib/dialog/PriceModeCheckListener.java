/*
 * Keeps the three price modes of the estimated price dialog mutually exclusive by hand. One
 * listener per radio button, told its mode by number, switches the dialog's duration, unit and SoC
 * layouts and then clears its inputs.
 */
package com.torbebex.electreefilib.dialog;

import android.view.View;
import android.widget.CompoundButton;

/**
 * Listener for the price mode radio buttons of {@link EstimatedPriceDialog}.
 * Each mode shows its own input layout, hides the others, unchecks the other
 * radio buttons and clears the fields.
 */
public final class PriceModeCheckListener implements CompoundButton.OnCheckedChangeListener {

    private final EstimatedPriceDialog dialog;
    private final int mode; // 0=duration, 1=unit, other=SoC

    public PriceModeCheckListener(EstimatedPriceDialog dialog, int mode) {
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only check events act. The setChecked(false) calls below fire the other buttons'
        // listeners with isChecked false, and those fall straight through to break, so nothing
        // loops back here.
        switch (mode) {
            case 0: // duration
                if (isChecked) {
                    dialog.unitLL.setVisibility(View.GONE);
                    dialog.socLL.setVisibility(View.GONE);
                    dialog.durationLL.setVisibility(View.VISIBLE);

                    // Unchecking the other two here keeps a single mode selected.
                    dialog.radioUnit.setChecked(false);
                    dialog.radioSoC.setChecked(false);
                    dialog.clearField();
                }
                break;
            case 1: // unit
                if (isChecked) {
                    dialog.durationLL.setVisibility(View.GONE);
                    dialog.socLL.setVisibility(View.GONE);
                    dialog.unitLL.setVisibility(View.VISIBLE);

                    dialog.radioDuration.setChecked(false);
                    dialog.radioSoC.setChecked(false);
                    dialog.clearField();
                }
                break;
            // Any mode other than 0 and 1 selects SoC.
            default: // SoC
                if (isChecked) {
                    dialog.durationLL.setVisibility(View.GONE);
                    dialog.socLL.setVisibility(View.VISIBLE);
                    dialog.unitLL.setVisibility(View.GONE);

                    dialog.radioDuration.setChecked(false);
                    dialog.radioUnit.setChecked(false);
                    dialog.clearField();
                }
                break;
        }
    }
}
