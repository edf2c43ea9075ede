/*
 * Selection handler for the estimated price dialog's price spinner; each pick reads the
 * ChargingPointPriceModel at that position and reports null or non-positive prices with a toast.
 */
package com.torbebex.electreefilib.dialog;

import android.view.View;
import android.widget.AdapterView;

import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.models.ChargingPointPriceModel;

// Resets the shown price and remembers the selected price entry if it has a positive price.
public final class PriceItemSelectedListener implements AdapterView.OnItemSelectedListener {

    private final EstimatedPriceDialog dialog;

    public PriceItemSelectedListener(EstimatedPriceDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view,
                               int position, long id) {
        // The reset happens before the price checks, so even a free or unpriced entry shows a zero
        // amount.
        dialog.priceValue.setText("\u20B9 0.00");

        ChargingPointPriceModel priceModel =
                (ChargingPointPriceModel) parent.getItemAtPosition(position);

        if (priceModel.getPrice() != null) {
            
            // Zero or a negative price counts as free charging and leaves pricePosition pointing
            // at the previously stored entry.
            if (priceModel.getPrice() > 0) {
                dialog.pricePosition = position;
                dialog.clearField();
            } else {
                EVSPSingleton.getInstance().showToast(R.string.freeChargingAvailable);
            }
        } else {
            EVSPSingleton.getInstance().showToast(R.string.noPriceSet);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {}
}
