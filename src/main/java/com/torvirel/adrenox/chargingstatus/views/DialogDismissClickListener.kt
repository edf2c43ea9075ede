/*
 * Closes the error dialog when its background is tapped. Task 0 treats the holder as
 * ChargeInsightsBottomSheetFragment and any other task treats it as VehicleUsageReportActivity, so
 * a holder of the other type throws ClassCastException. It dismisses only when isFinished is true,
 * the dialog is showing and the activity is not finishing.
 */
package com.torvirel.adrenox.chargingstatus.views

import android.view.View
import com.torvirel.adrenox.vehicleusagereport.activities.VehicleUsageReportActivity

class DialogDismissClickListener(val task: Int, val isFinished: Boolean, val fragment: Any) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (task) {
            0 -> {
                if ((fragment as ChargeInsightsBottomSheetFragment).errorDialog != null && fragment.errorDialog!!.isShowing && !fragment.requireActivity().isFinishing && isFinished
                ) {
                    fragment.errorDialog!!.dismiss()
                }
            }

            else -> {
                // In this branch the activity itself holds errorDialog and is checked for
                // finishing.
                if ((fragment as VehicleUsageReportActivity).errorDialog != null && fragment.errorDialog!!.isShowing && !fragment.isFinishing && isFinished
                ) {
                    fragment.errorDialog!!.dismiss()
                }
            }
        }
    }

}
