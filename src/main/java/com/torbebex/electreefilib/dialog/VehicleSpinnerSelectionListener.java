/*
 * Reacts to selections on the registration dialog's manufacturer and model spinners. One listener
 * instance is made per spinner, and index picks the behaviour: 0 for the manufacturer spinner, any
 * other value for the model spinner. Position 0 is the prompt entry, so a real choice at position
 * p refers to element p - 1 of the matching detail list. Choosing a manufacturer starts loading
 * its models; choosing a model starts loading its supported connectors.
 */
package com.torbebex.electreefilib.dialog;

import android.view.View;
import android.widget.AdapterView;

public final class VehicleSpinnerSelectionListener implements AdapterView.OnItemSelectedListener {

    public final AddVehicleRegistrationDialog dialog;
    public final int index;

    public VehicleSpinnerSelectionListener(AddVehicleRegistrationDialog dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (index) {
            case 0: {
                final AddVehicleRegistrationDialog c = dialog;
                if (position > 0) {
                    try {
                        // E.g. position 3 reads manufacturerDetailsModelList.get(2). If
                        // getModelList or the lookup throws, manuId is not updated and clearData
                        // is skipped.
                        c.getModelList(c.manufacturerDetailsModelList.get(position - 1).getManufacturerId());
                        c.manuId = c.manufacturerDetailsModelList.get(position - 1).getManufacturerId();
                        c.clearData();
                    } catch (Exception e) {
                    }
                } else {
                    // Returning to the prompt resets manuId to 0, which VehicleSubmitTask then
                    // sends as ManufacturerId.
                    c.clearData();
                    c.manuId = 0;
                }
                break;
            }
            default: {
                final AddVehicleRegistrationDialog c = dialog;
                if (position > 0) {
                    try {
                        // modelId is stored before getSupportedConnectorList is called with it, so
                        // the dialog holds the choice even if the connector lookup fails.
                        c.modelId = c.modelDetailsModelList.get(position - 1).getModelId();
                        c.getSupportedConnectorList(c.modelId);
                        c.clearImages();
                    } catch (Exception e) {
                    }
                } else {
                    // The prompt resets modelId to 0 and hides the supported-connector section.
                    c.modelId = 0;
                    c.supportedConnectorLL.setVisibility(View.GONE);
                }
                break;
            }
        }
    }

    /**
     * Both spinners ignore an empty selection; the previous manuId and modelId stay as they were.
     */
    public void onNothingSelected(AdapterView<?> parent) {
        switch (index) {
            case 0:
                break;
            case 1:
                break;
        }
    }
}
