/*
 * Closes the screen behind a dialog when that dialog is cancelled, choosing the cleanup from
 * pageType; the activity passed in must match the type that pageType expects.
 */
package com.torvirel.adrenox.sharecarlocation.activity

import android.content.DialogInterface
import android.view.View
import com.torvirel.adrenox.alerts.activity.MaintenanceAlertRemindMeActivity
import com.torvirel.adrenox.common.activities.BaseActivity

class ActivityCancelListener(val activity: BaseActivity, val pageType:Int): DialogInterface.OnCancelListener{
    override fun onCancel(dialog: DialogInterface?) {
        // pageType 0 and 1 both cast the activity to ShareLocationActivity, dismiss its share
        // bottom sheet and then finish it; any other activity type throws ClassCastException here.
        when(pageType){
            0 ->{
                val shareLocationActivity = (activity as ShareLocationActivity)
                shareLocationActivity.shareBottomSheet.dismiss()
                shareLocationActivity.finish()
            }
            1 ->{
                val shareLocationActivity = (activity as ShareLocationActivity)
                shareLocationActivity.shareBottomSheet.dismiss()
                shareLocationActivity.finish()
            }
            else -> {
                // Every other pageType, negatives included, expects a
                // MaintenanceAlertRemindMeActivity, hides its done icon and text, then finishes
                // it.
                val maintenanceAlertActivity = (activity as MaintenanceAlertRemindMeActivity)
                maintenanceAlertActivity.ivDone.visibility = View.GONE
                maintenanceAlertActivity.tvDone.visibility = View.GONE
                maintenanceAlertActivity.finish()
            }
        }

    }

}
