/*
 * Keeps the charging station type selection of the more-filter-options dialog in step with its
 * check boxes. One instance is created per box with a mode number. Every checked-state change
 * updates the dialog's selected types through its add and remove methods, then calls filterOptions
 * so the dialog reacts to the new selection. Selecting any specific type turns the All box off and
 * drops All from the selection.
 */
package com.torbebex.electreefilib.dialog;

import android.widget.CompoundButton;

import com.torbebex.electreefilib.constants.ChargingStationAndVehicleType;

// Adds or removes a charging station type filter; mode selects the station type.
public final class FilterOptionCheckListener implements CompoundButton.OnCheckedChangeListener {

    private final MoreFilterOptionsDialog dialog;
    /**
     * Picks the station type this box stands for: 0 to 3 map to the types named in the cases, and
     * any other value, negative ones included, falls to Captive.
     */
    private final int mode;

    public FilterOptionCheckListener(MoreFilterOptionsDialog dialog, int mode) {
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Every case has the same shape and only the type constant differs, so a new box type
        // needs its own case here and a matching mode number passed to the constructor.
        switch (mode) {
            case 0: // ClosedNetworks
                // On check, the All box is cleared first, then this type is added and All removed,
                // so the selection does not keep All next to the newly added type.
                if (isChecked) {
                    dialog.allStations.setChecked(false);
                    dialog.addFilterOptionForCharginStation(ChargingStationAndVehicleType.ClosedNetworks);
                    dialog.removeFilterOptionForCharginStation(ChargingStationAndVehicleType.All);
                    dialog.filterOptions();
                } else {
                    // Unchecking only removes this type and does not restore All, so unchecking
                    // the last specific type leaves a selection without All.
                    dialog.removeFilterOptionForCharginStation(ChargingStationAndVehicleType.ClosedNetworks);
                    dialog.filterOptions();
                }
                break;
            case 1: // ThirdPartyNetwork
                if (isChecked) {
                    dialog.allStations.setChecked(false);
                    dialog.addFilterOptionForCharginStation(ChargingStationAndVehicleType.ThirdPartyNetwork);
                    dialog.removeFilterOptionForCharginStation(ChargingStationAndVehicleType.All);
                    dialog.filterOptions();
                } else {
                    dialog.removeFilterOptionForCharginStation(ChargingStationAndVehicleType.ThirdPartyNetwork);
                    dialog.filterOptions();
                }
                break;
            case 2: // community
                if (isChecked) {
                    dialog.allStations.setChecked(false);
                    dialog.addFilterOptionForCharginStation(ChargingStationAndVehicleType.Community);
                    dialog.removeFilterOptionForCharginStation(ChargingStationAndVehicleType.All);
                    dialog.filterOptions();
                } else {
                    dialog.removeFilterOptionForCharginStation(ChargingStationAndVehicleType.Community);
                    dialog.filterOptions();
                }
                break;
            case 3: // Public
                if (isChecked) {
                    dialog.allStations.setChecked(false);
                    dialog.addFilterOptionForCharginStation(ChargingStationAndVehicleType.Public);
                    dialog.removeFilterOptionForCharginStation(ChargingStationAndVehicleType.All);
                    dialog.filterOptions();
                } else {
                    dialog.removeFilterOptionForCharginStation(
                            ChargingStationAndVehicleType.Public);
                    dialog.filterOptions();
                }
                break;
            // Reached for mode 4 and for any value outside 0 to 3.
            default: // Captive
                if (isChecked) {
                    dialog.allStations.setChecked(false);
                    dialog.addFilterOptionForCharginStation(ChargingStationAndVehicleType.Captive);
                    dialog.removeFilterOptionForCharginStation(ChargingStationAndVehicleType.All);
                    dialog.filterOptions();
                } else {
                    dialog.removeFilterOptionForCharginStation(
                            ChargingStationAndVehicleType.Captive);
                    dialog.filterOptions();
                }
                break;
        }
    }
}
