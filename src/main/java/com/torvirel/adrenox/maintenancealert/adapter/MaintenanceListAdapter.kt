/*
 * Renders a mutable list of maintenance alerts as RecyclerView rows. Each row shows the
 * maintenance type, an optional formatted changed-on date, the service interval in km and time,
 * and an enabled switch. onBindViewHolder hands each item to MyViewHolder.bindView, which fills
 * the row and attaches a fresh SwitchCheckedListener. That listener reads this adapter's list by
 * adapter position and reports user toggles through OnMaintenanceAlertItemClickListener.
 * removeItem edits the same list, so later positions reported by the switch shift after a removal.
 */
package com.torvirel.adrenox.maintenancealert.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torvirel.adrenox.databinding.LayoutMaintainAlertListBinding
import com.torvirel.adrenox.maintenancealert.activities.MaintenanceActivity
import com.torvirel.adrenox.maintenancealert.response.MaintenanceAlertListDataModel
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class MaintenanceListAdapter(
    var context: Context,
    var maintenanceAlertDataModel: MutableList<MaintenanceAlertListDataModel>,
    var activity: MaintenanceActivity,
    var listener: OnMaintenanceAlertItemClickListener
) : RecyclerView.Adapter<MaintenanceListAdapter.MyViewHolder>() {


    interface OnMaintenanceAlertItemClickListener {
        /**
         * enable is the switch's new state, position is the row's adapter position, and
         * isAvailable carries that item's changedOnOptional flag.
         */
        fun alertItemEnableDisable(enable: Boolean, position: Int, isAvailable: Boolean)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = LayoutMaintainAlertListBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MyViewHolder(binding)
    }

    /**
     * Parses an ISO year-month-day string and re-prints it as day, short month name and year. The
     * month name follows the default locale. Any parse failure, such as a string with a time part,
     * is logged and gives null.
     */
    fun getFormattedDate(dateString: String): String? {
        var formattedTime: String? = null
        try {
            // Parse the ISO-8601 date string
            val serviceDate = LocalDate.parse(dateString)

            // Format the date in the desired format
            val targetSdf: DateTimeFormatter = DateTimeFormatter.ofPattern("dd MMM yyyy")
            formattedTime = serviceDate.format(targetSdf)

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return formattedTime
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = maintenanceAlertDataModel[position]
        holder.bindView(item)
    }

    override fun getItemCount(): Int {
        return maintenanceAlertDataModel.size
    }

    // Removes the entry whose alert id matches the given value
    @SuppressLint("NotifyDataSetChanged")
    fun removeItem(position: String) {
        // removeIf drops every entry with that alert id, so duplicates all go. If nothing matches,
        // the list is unchanged but still fully refreshed.
        maintenanceAlertDataModel.removeIf { it.alertId == position }
        // Rebinds every visible row, not just the removed one.
        notifyDataSetChanged()
    }


    inner class MyViewHolder(val binding: LayoutMaintainAlertListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bindView(maintenanceAlertListDataModel: MaintenanceAlertListDataModel) {
            binding.tvVehiclePart.text = maintenanceAlertListDataModel.maintenanceType

            // The changed-on label and date appear only when changedOnOptional is false. A null
            // changedOn then leaves the date text null.
            if (!maintenanceAlertListDataModel.changedOnOptional) {
                binding.tvChangedPartAt.visibility = View.VISIBLE
                binding.tvChangedPartAtDate.visibility = View.VISIBLE
                binding.tvChangedPartAtDate.text =
                    maintenanceAlertListDataModel.changedOn?.let { getFormattedDate(it) }
            } else {
                binding.tvChangedPartAt.visibility = View.GONE
                binding.tvChangedPartAtDate.visibility = View.GONE
            }
            // serviceKm is printed as is with a " km" suffix.
            binding.tvServiceIntervalKms.text = "${maintenanceAlertListDataModel.serviceKm} km"
            binding.tvServiceIntervalTime.text = maintenanceAlertListDataModel.servicePeriod
            // On a recycled holder the previous SwitchCheckedListener is still attached here; its
            // isPressed check keeps this programmatic change from being reported.
            binding.switchEs.isChecked = maintenanceAlertListDataModel.enabled
            // Applies the binding immediately so the row is complete before RecyclerView measures
            // it.
            binding.executePendingBindings()
            itemView.setOnClickListener {
            }
            // Each bind replaces the switch's listener, so only one is active per row.
            binding.switchEs.setOnCheckedChangeListener(
                SwitchCheckedListener(
                    this,
                    this@MaintenanceListAdapter
                )
            )
        }
    }


}
