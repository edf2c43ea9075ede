/*
 * Reacts to the filter checkboxes on a FilterActivity. One listener instance is attached per box,
 * and actionId tells which box it is. Ids 0 to 5 edit the station-type filter through the
 * activity's add and remove helpers. Ids 6 and up edit vehicleList. Id 0 and id 6 are the "all"
 * boxes. Checking an "all" box empties its list and unchecks the specific boxes. Checking a
 * specific box unchecks the "all" box and drops All from the filter. This keeps "all" and the
 * specific choices from being selected together.
 */
package com.torbebex.electreefilib.controller;

import android.widget.CompoundButton;

import com.torbebex.electreefilib.constants.ChargingStationAndVehicleType;

public final class FilterCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int actionId;
    public final FilterActivity activity;

    public FilterCheckedChangeListener(FilterActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (actionId){
            case 0:{
                if (isChecked){
                    // Clearing before adding All leaves All as the only station filter entry.
                    activity.chargingStationType.clear();
                    activity.addFilterOptionForCharginStation(ChargingStationAndVehicleType.All);
                    // If these boxes carry listeners of this class, each setChecked(false) that
                    // changes state re-enters onCheckedChanged with isChecked false and runs that
                    // box's remove branch.
                    activity.publicCS.setChecked(false);
                    activity.captiveCS.setChecked(false);
                    activity.communityCS.setChecked(false);
                    activity.closedCS.setChecked(false);
                    activity.otherNetworks.setChecked(false);
                }else {
                    activity.removeFilterOptionForCharginStation(ChargingStationAndVehicleType.All);
                }
                break;
            }case 1:{
                if (isChecked){
                    // Unchecking the all-stations box first can run case 0's remove branch through
                    // its listener. The explicit remove of All below then still makes sure All is
                    // gone.
                    activity.allStations.setChecked(false);
                    activity.addFilterOptionForCharginStation(ChargingStationAndVehicleType.Community);
                    // Cases 2 to 5 repeat this pattern for Public, Captive, ClosedNetworks and
                    // ThirdPartyNetwork.
                    activity.removeFilterOptionForCharginStation(ChargingStationAndVehicleType.All);
                }else {
                    activity.removeFilterOptionForCharginStation(ChargingStationAndVehicleType.Community);
                }
                break;
            }case 2:{
                if (isChecked){
                    activity.allStations.setChecked(false);
                    activity.addFilterOptionForCharginStation(ChargingStationAndVehicleType.Public);
                    activity.removeFilterOptionForCharginStation(ChargingStationAndVehicleType.All);
                }else {
                    activity.removeFilterOptionForCharginStation(ChargingStationAndVehicleType.Public);
                }
                break;
            }case 3:{
                if (isChecked){
                    activity.allStations.setChecked(false);
                    activity.addFilterOptionForCharginStation(ChargingStationAndVehicleType.Captive);
                    activity.removeFilterOptionForCharginStation(ChargingStationAndVehicleType.All);
                }else {
                    activity.removeFilterOptionForCharginStation(ChargingStationAndVehicleType.Captive);
                }
                break;
            }case 4:{
                if (isChecked){
                    activity.allStations.setChecked(false);
                    activity.addFilterOptionForCharginStation(ChargingStationAndVehicleType.ClosedNetworks);
                    activity.removeFilterOptionForCharginStation(ChargingStationAndVehicleType.All);
                }else {
                    activity.removeFilterOptionForCharginStation(ChargingStationAndVehicleType.ClosedNetworks);
                }
                break;
            }case 5:{
                if (isChecked){
                    activity.allStations.setChecked(false);
                    activity.addFilterOptionForCharginStation(ChargingStationAndVehicleType.ThirdPartyNetwork);
                    activity.removeFilterOptionForCharginStation(ChargingStationAndVehicleType.All);
                }else {
                    activity.removeFilterOptionForCharginStation(ChargingStationAndVehicleType.ThirdPartyNetwork);
                }
                break;
            }case 6:{
                if (isChecked){
                    // The all-vehicles entry is written directly as the string "0" after clearing
                    // the list, rather than through a helper. Unchecking removes it through
                    // removeFilterOptionForVehicle(All).
                    activity.vehicleList.clear();
                    activity.vehicleList.add("0");
                    activity.threeWheeler.setChecked(false);
                    activity.lmv.setChecked(false);
                    activity.hmv.setChecked(false);
                    activity.twoWheeler.setChecked(false);
                }else {
                    activity.removeFilterOptionForVehicle(ChargingStationAndVehicleType.All);
                }
                break;
            }case 7:{
                if (isChecked){
                    activity.allVehicles.setChecked(false);
                    // Vehicle entries are stored as String.valueOf of the type constant, so
                    // vehicleList holds text, not numbers. Cases 8, 9 and the default follow the
                    // same steps for HMV, ThreeW and TwoW.
                    activity.vehicleList.add(String.valueOf(ChargingStationAndVehicleType.LMV));
                    activity.removeFilterOptionForVehicle(ChargingStationAndVehicleType.All);
                }else {
                    activity.removeFilterOptionForVehicle(ChargingStationAndVehicleType.LMV);
                }
                break;
            }case 8:{
                if (isChecked){
                    activity.allVehicles.setChecked(false);
                    activity.vehicleList.add(String.valueOf(ChargingStationAndVehicleType.HMV));
                    activity.removeFilterOptionForVehicle(ChargingStationAndVehicleType.All);
                }else {
                    activity.removeFilterOptionForVehicle(ChargingStationAndVehicleType.HMV);
                }
                break;
            }case 9:{
                if (isChecked){
                    activity.allVehicles.setChecked(false);
                    activity.vehicleList.add(String.valueOf(ChargingStationAndVehicleType.ThreeW));
                    activity.removeFilterOptionForVehicle(ChargingStationAndVehicleType.All);
                }else {
                    activity.removeFilterOptionForVehicle(ChargingStationAndVehicleType.ThreeW);
                }
                break;
            }default:{
                if (isChecked){
                    activity.allVehicles.setChecked(false);
                    activity.vehicleList.add(String.valueOf(ChargingStationAndVehicleType.TwoW));
                    activity.removeFilterOptionForVehicle(ChargingStationAndVehicleType.All);
                }else {
                    activity.removeFilterOptionForVehicle(ChargingStationAndVehicleType.TwoW);
                }
            }
        }
    }
}
