/*
 * Forwards a row's switch toggle to the list adapter's listener. It keeps the row's view holder
 * and the adapter, and reports only user-pressed changes.
 */
package com.torvirel.adrenox.maintenancealert.adapter

import android.widget.CompoundButton

class SwitchCheckedListener(
    private val holder: MaintenanceListAdapter.MyViewHolder,
    private val adapter: MaintenanceListAdapter,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {

        // Only react to changes made by the user, not to programmatic binding
        if (holder.binding.switchEs.isPressed) {
            if (buttonView.isChecked) {
                // The position is read when the toggle happens, so it reflects removals made since
                // the row was bound.
                adapter.listener.alertItemEnableDisable(buttonView.isChecked, holder.bindingAdapterPosition, adapter.maintenanceAlertDataModel[holder.bindingAdapterPosition].changedOnOptional)
            } else {
                adapter.listener.alertItemEnableDisable(buttonView.isChecked, holder.bindingAdapterPosition, adapter.maintenanceAlertDataModel[holder.bindingAdapterPosition].changedOnOptional)
            }
        }
    }

}
