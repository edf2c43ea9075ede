/*
 * Applies a vehicle's preferred setting from a dialog and, when a button becomes checked, unchecks
 * the previously checked button of the same vehicle type, user or corporate. It reads and updates
 * selection state stored on the adapter: the last checked button for each type with the group and
 * child indices recorded for it, and the current group and child, which the adapter must set
 * before the click. After the preferred flags are updated it redraws the list, reports the vehicle
 * through setVehicleAsPreferred and closes the dialog.
 */
package com.torbebex.electreefilib.adapter;

import android.app.AlertDialog;
import android.view.View;
import android.widget.RadioButton;

import com.torbebex.electreefilib.models.VehicleModel;

public final class VehicleCheckedClickListener implements View.OnClickListener {
    public final View radioButton;
    public final String vehicleType;
    public final ExpandableVehicleListAdapter adapter;
    public final VehicleModel vehicle;
    public final AlertDialog dialog;

    public VehicleCheckedClickListener(ExpandableVehicleListAdapter adapter, View radioButton, String vehicleType, VehicleModel vehicle, AlertDialog dialog) {
        this.adapter  = adapter;
        this.radioButton = radioButton;
        this.vehicleType = vehicleType;
        this.vehicle = vehicle;
        this.dialog = dialog;
    }

    @Override   public void onClick(View view) {
        try{
            RadioButton rb = (RadioButton) radioButton;
            if(rb.isChecked()){
                // Only the text "User Vehicle", in any letter case, selects the user slot. Every
                // other type goes to the corporate slot.
                if (vehicleType.equalsIgnoreCase("User Vehicle")){
                    if(this.adapter.lastCheckedUserVehicle != null){
                        this.adapter.lastCheckedUserVehicle.setChecked(false);
                        // The previous button is unchecked and its model marked not preferred,
                        // using the group and child indices the adapter recorded for it.
                        this.adapter.getCoporate_User_VehicleList(this.adapter.lastCheckedUserGroup).get(this.adapter.lastCheckedUserChild).setPrefered(false);
                    }
                    this.adapter.lastCheckedUserVehicle = rb;
                }
                else{
                    if(this.adapter.lastCheckedCorporateVehicle != null){
                        this.adapter.lastCheckedCorporateVehicle.setChecked(false);
                        this.adapter.getCoporate_User_VehicleList(this.adapter.lastCheckedCorporateGroup).get(this.adapter.lastCheckedCorporateChild).setPrefered(false);
                    }
                    this.adapter.lastCheckedCorporateVehicle = rb;
                }
            }
            else{
                // Unchecking clears both slots, not only the one for this vehicle type.
                this.adapter.lastCheckedCorporateVehicle = null;
                this.adapter.lastCheckedUserVehicle = null;
            }
            // The current item's flag follows the button: checked makes it preferred and unchecked
            // clears it.
            this.adapter.getCoporate_User_VehicleList(this.adapter.currentCheckedGroup).get(this.adapter.currentCheckedChild).setPrefered(rb.isChecked());
            this.adapter.notifyDataSetChanged();
            this.adapter.setVehicleAsPreferred(vehicle);
            this.dialog.dismiss();
        }
        catch(Exception e){
            // Any failure, such as a bad index or a view that is not a RadioButton, is only
            // logged, and the dialog stays open because dismiss is skipped.
            e.printStackTrace();
        }
    }


}
