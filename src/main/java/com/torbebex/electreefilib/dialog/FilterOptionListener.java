/*
 * Routes checkbox changes either to filter-option updates on a MoreFilterOptionsDialog or, for
 * data binding, to a wrapped listener and then a binding notification. The kind set at
 * construction picks the branch. Kinds 0 to 5 edit the shared HashSet they were given, uncheck
 * conflicting boxes on the dialog and mostly call filterOptions to reapply the filter. Kind 6
 * reuses the same two fields to hold a change listener and a binding callback. Unchecking a box
 * with setChecked fires whatever listener that box has, so one click may run further handlers
 * before this one returns.
 */
package com.torbebex.electreefilib.dialog;

import android.widget.CompoundButton;

import androidx.databinding.InverseBindingListener;

import com.torbebex.electreefilib.constants.ChargingStationAndVehicleType;

import java.util.HashSet;

public final class FilterOptionListener implements CompoundButton.OnCheckedChangeListener{
    // 0-4: vehicle type checkboxes, 5: all charging stations, 6: data binding wrapper
    public final int kind;
    /**
     * Holds the dialog for kinds 0 to 5 and the InverseBindingListener for kind 6, so every cast
     * must match the kind.
     */
    public final Object owner;
    /**
     * Holds the filter set for kinds 0 to 5 and the wrapped change listener for kind 6.
     */
    public final Object value;

    /**
     * The set is kept by reference, not copied, so edits made here are seen by whoever else holds
     * it.
     */
    public FilterOptionListener(MoreFilterOptionsDialog owner,HashSet filterOptionSet,int kind) {
        this.kind = kind;
        this.owner = owner;
        this.value = filterOptionSet;
    }
    /**
     * The change listener may be null, but the binding listener is called without a check.
     */
    public FilterOptionListener(CompoundButton.OnCheckedChangeListener listener, InverseBindingListener inverseBindingListener) {
        this.kind = 6;
        this.value = listener;
        this.owner = inverseBindingListener;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView,boolean isChecked) {
        // Cases 0 to 5 return directly, so only other kind values reach the binding path below.
        switch (this.kind) {
            case 0:
                MoreFilterOptionsDialog moreFilterOptionsDialog = (MoreFilterOptionsDialog) this.owner;
                if (isChecked){
                    HashSet<String> filterOptionForVehicle = (HashSet<String>) this.value;
                    // Clearing before adding "0" leaves that as the set's only entry, dropping any
                    // specific types chosen earlier.
                    filterOptionForVehicle.clear();
                    filterOptionForVehicle.add("0");
                    moreFilterOptionsDialog.threeWheeler.setChecked(false);
                    moreFilterOptionsDialog.lmv.setChecked(false);
                    moreFilterOptionsDialog.hmv.setChecked(false);
                    moreFilterOptionsDialog.twoWheeler.setChecked(false);
                    moreFilterOptionsDialog.filterOptions();
                } else {
                    // Unchecking all vehicles only removes its entry and does not call
                    // filterOptions, unlike cases 1 to 4.
                    moreFilterOptionsDialog.removeFilterOptionForVehicle(ChargingStationAndVehicleType.All);
                }
                return;
            case 1:
                MoreFilterOptionsDialog moreFilterOptionsDialogLMV = (MoreFilterOptionsDialog) this.owner;
                if (isChecked) {
                    // A specific type and all vehicles exclude each other, so the all box is
                    // unchecked and its All entry removed around adding this type.
                    moreFilterOptionsDialogLMV.allVehicles.setChecked(false);
                    // The type is stored in its String.valueOf form to match the set's string
                    // entries.
                    String valueOf = String.valueOf(ChargingStationAndVehicleType.LMV);
                    HashSet<String> filterOptionForVehicle2 = (HashSet<String>) this.value;
                    filterOptionForVehicle2.add(valueOf);
                    moreFilterOptionsDialogLMV.removeFilterOptionForVehicle(ChargingStationAndVehicleType.All);
                    moreFilterOptionsDialogLMV.filterOptions();
                } else {
                    // Unchecking removes only this type and reapplies the filter, leaving other
                    // chosen types in place.
                    moreFilterOptionsDialogLMV.removeFilterOptionForVehicle(ChargingStationAndVehicleType.LMV);
                    moreFilterOptionsDialogLMV.filterOptions();
                }

                return;
            case 2:
                MoreFilterOptionsDialog moreFilterOptionsDialogHMV = (MoreFilterOptionsDialog) this.owner;
                if(isChecked){
                    // Same steps as case 1, for the HMV type.
                    moreFilterOptionsDialogHMV.allVehicles.setChecked(false);
                    String valueOf2 = String.valueOf(ChargingStationAndVehicleType.HMV);
                    HashSet<String> filterOptionForVehicle3 = (HashSet<String>) this.value;
                    filterOptionForVehicle3.add(valueOf2);
                    moreFilterOptionsDialogHMV.removeFilterOptionForVehicle(ChargingStationAndVehicleType.All);
                    moreFilterOptionsDialogHMV.filterOptions();
                } else {
                    moreFilterOptionsDialogHMV.removeFilterOptionForVehicle(ChargingStationAndVehicleType.HMV);
                    moreFilterOptionsDialogHMV.filterOptions();
                }
                return;
            case 3:
                MoreFilterOptionsDialog moreFilterOptionsDialogThreeWheeler = (MoreFilterOptionsDialog) this.owner;
                if (isChecked) {
                    // Same steps as case 1, for the ThreeW type.
                    moreFilterOptionsDialogThreeWheeler.allVehicles.setChecked(false);
                    String valueOf3 = String.valueOf(ChargingStationAndVehicleType.ThreeW);
                    HashSet<String> filterOptionForVehicle4 = (HashSet<String>) this.value;
                    filterOptionForVehicle4.add(valueOf3);
                    moreFilterOptionsDialogThreeWheeler.removeFilterOptionForVehicle(ChargingStationAndVehicleType.All);
                    moreFilterOptionsDialogThreeWheeler.filterOptions();
                } else {
                    moreFilterOptionsDialogThreeWheeler.removeFilterOptionForVehicle(ChargingStationAndVehicleType.ThreeW);
                    moreFilterOptionsDialogThreeWheeler.filterOptions();
                }
                return;
            case 4:
                MoreFilterOptionsDialog moreFilterOptionsDialogTwoWheeler = (MoreFilterOptionsDialog) this.owner;
                if (isChecked) {
                    // Same steps as case 1, for the TwoW type.
                    moreFilterOptionsDialogTwoWheeler.allVehicles.setChecked(false);
                    String valueOf4 = String.valueOf(ChargingStationAndVehicleType.TwoW);
                    HashSet<String> filterOptionForVehicle5 = (HashSet<String>) this.value;
                    filterOptionForVehicle5.add(valueOf4);
                    moreFilterOptionsDialogTwoWheeler.removeFilterOptionForVehicle(ChargingStationAndVehicleType.All);
                    moreFilterOptionsDialogTwoWheeler.filterOptions();
                } else {
                    moreFilterOptionsDialogTwoWheeler.removeFilterOptionForVehicle(ChargingStationAndVehicleType.TwoW);
                    moreFilterOptionsDialogTwoWheeler.filterOptions();
                }
                return;

            case 5:
                MoreFilterOptionsDialog moreFilterOptionsDialogAllChargingStation = (MoreFilterOptionsDialog) this.owner;
                if (isChecked) {
                    HashSet<String> filterOptionForCharginStation = (HashSet<String>) this.value;
                    // The set is cleared first, then the dialog adds All, so All ends up as the
                    // only entry it adds.
                    filterOptionForCharginStation.clear();
                    moreFilterOptionsDialogAllChargingStation.addFilterOptionForCharginStation(ChargingStationAndVehicleType.All);
                    // The five specific station boxes are unchecked so they cannot stay selected
                    // alongside all stations.
                    moreFilterOptionsDialogAllChargingStation.publicCS.setChecked(false);
                    moreFilterOptionsDialogAllChargingStation.captiveCS.setChecked(false);
                    moreFilterOptionsDialogAllChargingStation.communityCS.setChecked(false);
                    moreFilterOptionsDialogAllChargingStation.closedCS.setChecked(false);
                    moreFilterOptionsDialogAllChargingStation.otherNetworks.setChecked(false);
                    moreFilterOptionsDialogAllChargingStation.filterOptions();
                } else {
                    // Unchecking all stations only removes the All entry, with no filterOptions
                    // call.
                    moreFilterOptionsDialogAllChargingStation.removeFilterOptionForCharginStation(ChargingStationAndVehicleType.All);
                }
                return;
        }
        // Kind 6 forwards the change to the wrapped listener when one was given, then always
        // notifies data binding so the two-way bound value is read back from the view.
        CompoundButton.OnCheckedChangeListener onCheckedChangeListener = (CompoundButton.OnCheckedChangeListener) this.value;
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(buttonView, isChecked);
        }
        InverseBindingListener inverseBindingListener = (InverseBindingListener) this.owner;
        inverseBindingListener.onChange();

    }
}
