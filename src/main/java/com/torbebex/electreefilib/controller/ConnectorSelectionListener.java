/*
 * Reacts to a connector-type choice in BookQuickCharger's spinner. A positive connector type id
 * asks the charger for quick chargers of that type. A zero or negative id clears the charger list
 * and shows the no-connector toast. The charger's count field is shared state that skips the first
 * selection event.
 */
package com.torbebex.electreefilib.controller;

import android.view.View;
import android.widget.AdapterView;

import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.models.ConnectorTypeDetailsModel;

public final class ConnectorSelectionListener implements AdapterView.OnItemSelectedListener {

    public final BookQuickCharger charger;

    public ConnectorSelectionListener(BookQuickCharger charger) {
        this.charger = charger;
    }
    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
        ConnectorTypeDetailsModel connectorTypeDetailsModel;
        connectorTypeDetailsModel = (ConnectorTypeDetailsModel) adapterView.getItemAtPosition(position);
        // count is 0 until a selection has been handled, so the first event only sets the guard. A
        // null item is skipped as well. Example: the first event with id 4 does nothing, and a
        // later event with id 4 runs the lookup.
        if (charger.count > 0 && connectorTypeDetailsModel != null) {
            if (connectorTypeDetailsModel.getConnectorTypeID() > 0) {
                charger.getQuickChargeByConnectorType(connectorTypeDetailsModel.getConnectorTypeID());
            } else {
                if (charger.bookQuickChargerAdapter != null) {
                    charger.bookQuickChargerAdapter.clear();
                }
                EVSPSingleton.getInstance().showToast(charger, charger.getResources().getString(R.string.noConnector));
            }
        }
        charger.count = 1;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parentView) {

    }
}
