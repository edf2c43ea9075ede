/*
 * Reacts to spinner selections in the vehicle dialogs by storing the chosen id or value on the
 * dialog that owns the spinner. With type 0 or 1 the dialog is cast to
 * AddVehicleForQuickChargeDialog, and the selected position is mapped into its manufacturer or
 * model list. Any other type casts to EstimatedPriceDialog and reads a FuelCapacityModel straight
 * from the adapter. Choosing a manufacturer also asks the dialog to load that manufacturer's
 * models.
 */
package com.torbebex.electreefilib.dialog;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import com.torbebex.electreefilib.models.FuelCapacityModel;
import com.torbebex.electreefilib.models.ManufacturerDetailsModel;

import java.util.List;

public final class VehicleSpinnerListener implements AdapterView.OnItemSelectedListener {
    // 0: manufacturer spinner, 1: model spinner, otherwise battery capacity spinner
    public final int type;
    public final AlertDialog dialog;

    /**
     * i picks the branch in onItemSelected and must match the runtime class of alertDialog.
     */
    public VehicleSpinnerListener(AlertDialog alertDialog, int i) {
        type = i;
        this.dialog = alertDialog;
    }

    private final void handleSpinnerChange(AdapterView adapterView) {
    }

    private final void handleSpinnerEvent(AdapterView adapterView) {
    }

    private final void resetSpinnerSelection(AdapterView adapterView) {
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int i, long j) {
        switch (type) {
            case 0:
                AddVehicleForQuickChargeDialog addVehicleForQuickChargeDialog = (AddVehicleForQuickChargeDialog) this.dialog;
                // Position 0 is treated as a prompt with no list entry, so position i maps to list
                // index i - 1; selecting position 3 reads the manufacturer at index 2.
                if (i > 0) {
                    // Any exception, such as an index past the list end, is swallowed; if
                    // getModelList has already run by then, manuId and the cleared fields keep
                    // their old state.
                    try {
                        List<ManufacturerDetailsModel> manufacturerDetailsModelList = addVehicleForQuickChargeDialog.manufacturerDetailsModelList;
                        addVehicleForQuickChargeDialog.getModelList(manufacturerDetailsModelList.get(i - 1).getManufacturerId());
                        addVehicleForQuickChargeDialog.manuId = addVehicleForQuickChargeDialog.manufacturerDetailsModelList.get(i - 1).getManufacturerId();
                        addVehicleForQuickChargeDialog.clearData();
                        return;
                    } catch (Exception e) {
                        return;
                    }
                }
                // Back on the prompt, the dependent fields are cleared and 0 marks that no
                // manufacturer is chosen.
                addVehicleForQuickChargeDialog.clearData();
                addVehicleForQuickChargeDialog.manuId = 0;
                return;
            case 1:
                AddVehicleForQuickChargeDialog addVehicleForQuickChargeDialog2 = (AddVehicleForQuickChargeDialog) this.dialog;
                if (i > 0) {
                    try {
                        // Uses the same i - 1 offset as the manufacturer case; a failed lookup
                        // leaves modelId unchanged.
                        addVehicleForQuickChargeDialog2.modelId = addVehicleForQuickChargeDialog2.modelDetailsModelList.get(i - 1).getModelId();
                        return;
                    } catch (Exception e2) {
                        return;
                    }
                }
                // 0 marks that no model is chosen.
                addVehicleForQuickChargeDialog2.modelId = 0;
                return;
            default:
                // Unlike the other cases, there is no prompt offset here: the item at position i
                // is cast to FuelCapacityModel directly.
                int fuelCapacity = ((FuelCapacityModel) adapterView.getItemAtPosition(i)).getFuelCapacity();
                EstimatedPriceDialog estimatedPriceDialog = (EstimatedPriceDialog) this.dialog;
                estimatedPriceDialog.batteryCapacityValue = fuelCapacity;
                estimatedPriceDialog.clearField();
                return;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
        switch (type) {
        }
    }
}
