/*
 * Hosts a date picker for a maintenance alert and sends the chosen day as a reminder through
 * AlertDetailsViewModel, which reports back through the listener callbacks this class implements.
 * onCreate starts loading the alert details and opens the picker at the same time.
 * onAlertDetailSuccess stores the details, and onDateSet builds the request from their trigger
 * source. If no date is picked before the details arrive, the request passed on is null. Failures
 * hide the progress indicator and show an error dialog, while success shows a confirmation and
 * closes the screen shortly after.
 */
package com.torvirel.adrenox.alerts.activity

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider

import com.torvirel.adrenox.R
import com.torvirel.adrenox.alerts.interfaces.AlertDialogResponseListener
import com.torvirel.adrenox.alerts.interfaces.ReminderDateResponseListener
import com.torvirel.adrenox.alerts.request.MaintenanceAlertRemindeMeRequest
import com.torvirel.adrenox.alerts.response.AlertDetailsData
import com.torvirel.adrenox.alerts.viewmodel.AlertDetailsViewModel
import com.torvirel.adrenox.common.EnumFailureType
import com.torvirel.adrenox.common.activities.BaseActivity
import com.torvirel.adrenox.common.network.ErrorCodeUtil
import com.torvirel.adrenox.common.utils.CommonAlert
import com.torvirel.adrenox.common.views.CustomDatePicker
import com.torvirel.adrenox.sharecarlocation.activity.ActivityCancelListener

import java.util.Calendar
import java.util.Timer
import java.util.TimerTask

/**
 * Transparent screen for a maintenance alert that shows a date picker. The picked date is sent
 * as the reminder date for the alert; on success a confirmation is shown before the screen closes.
 */
class MaintenanceAlertRemindMeActivity : BaseActivity(), DatePickerDialog.OnDateSetListener,
    AlertDialogResponseListener, ReminderDateResponseListener {

    /**
     * Used only as a guard in showErrorDialog, which goes ahead only while this dialog exists and
     * is not showing.
     */
    private var dialog: Dialog? = null
    private var alertDetails: AlertDetailsData? = null
    lateinit var tvDone: TextView
    lateinit var ivDone: ImageView
    private var viewModel: AlertDetailsViewModel? = null
    /**
     * Overwritten in onCreate by the intent extra, so it becomes null when the extra is missing,
     * and null is then sent as the id.
     */
    private var uniqueNotificationId: String? = "0"



    /**
     * When ErrorCodeUtil returns exactly two parts, they are joined into the message and shown
     * with failure type NONE; any other size shows an empty message with REQUEST_FAILED.
     */
    private fun showErrorDialog(code: String?) {
        if (!isFinishing && dialog != null && !dialog!!.isShowing && code != null) {
            try {
                val error = ErrorCodeUtil.getErrorMessage(code)
                if (error.size == 2) {
                    CommonAlert.showApiFailureErrorDialog(
                        this@MaintenanceAlertRemindMeActivity,
                        error[0] + error[1],
                        true, true, EnumFailureType.NONE
                    )
                } else CommonAlert.showApiFailureErrorDialog(
                    this@MaintenanceAlertRemindMeActivity, "",
                    true, true, EnumFailureType.REQUEST_FAILED
                )
            } catch (e: Exception) {
            }
        }
    }


    /**
     * The stored details are read later by onDateSet to get the trigger source for the reminder
     * request.
     */
    override fun onAlertDetailSuccess(alertDetails: AlertDetailsData?) {
        if (!isFinishing && mProgressIndicator != null && mProgressIndicator!!.isShowing) mProgressIndicator!!.hideProgress()
        this.alertDetails = alertDetails
    }

    /**
     * The error dialog appears only if the progress indicator was still showing, so a failure
     * after it has been hidden shows nothing.
     */
    override fun onAlertDetailsFailure(error: String?) {
        if (!isFinishing && mProgressIndicator != null && mProgressIndicator!!.isShowing) {
            mProgressIndicator!!.hideProgress()
            showErrorDialog(error)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_transparent)
        this.viewModel = ViewModelProvider(this).get(AlertDetailsViewModel::class.java)
        dialog = Dialog(this@MaintenanceAlertRemindMeActivity)
        ivDone = findViewById(R.id.iv_image_done)!!
        tvDone = findViewById(R.id.tv_alert_text)!!
        uniqueNotificationId = intent!!.getStringExtra("uniqueNotificationId")
        // Shown before the details request so it covers the load; one of the callbacks hides it.
        mProgressIndicator!!.showProgress(
            this, getString(R.string.please_wait), false,
            true
        )
        viewModel!!.getAlertDialogData(
            if (uniqueNotificationId != null) uniqueNotificationId!!.toLong() else null,
            this
        )
        // Earliest selectable reminder date is the end of tomorrow
        val calendar = Calendar.getInstance()
        // Whatever the current time, the result is 23:59:59.999 on the next day, so the picker
        // opens on tomorrow and earlier days cannot be chosen.
        calendar.add(Calendar.DATE, 1)
        calendar[Calendar.HOUR_OF_DAY] = 23
        calendar[Calendar.MINUTE] = 59
        calendar[Calendar.SECOND] = 59
        calendar[Calendar.MILLISECOND] = 999
        val pickerDialog = CustomDatePicker(
            this,
            this,
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH],
            calendar[Calendar.DAY_OF_MONTH]
        )
        pickerDialog.setMinDate(calendar.timeInMillis)
        val window = pickerDialog.window
        window?.setGravity(Gravity.CENTER_HORIZONTAL)
        pickerDialog.show()
        // Cancelling the picker is handed to ActivityCancelListener, given this activity and the
        // value 2.
        pickerDialog.setOnCancelListener(
            ActivityCancelListener(
                this,
                2
            )
        )
    }

    override fun onDateSet(view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        mProgressIndicator!!.showProgress(
            this, getString(R.string.please_wait), false,
            true
        )
        // DatePicker months start at zero, hence the +1: month index 0 with day 5 gives the suffix
        // -01-05, and each field is zero-padded to a fixed width.
        val reminderDate = String.format("%04d-%02d-%02d", year, monthOfYear + 1, dayOfMonth)
        // This is null when the details have not loaded or carry no trigger source, and it is
        // passed to the view model as is.
        val maintenanceAlertRemindeMeRequest: MaintenanceAlertRemindeMeRequest? =
            alertDetails?.triggerSource?.let {
                MaintenanceAlertRemindeMeRequest(
                    it,
                    reminderDate
                )
            }
        viewModel!!.sendReminderDateMaintenanceAlert(
            maintenanceAlertRemindeMeRequest,
            this
        )
    }

    override fun onReminderFailure(error: String?) {
        if (!isFinishing && mProgressIndicator != null && mProgressIndicator!!.isShowing) {
            mProgressIndicator!!.hideProgress()
            showErrorDialog(error)
        }
    }

    override fun onReminderSuccess() {
        if (!isFinishing && mProgressIndicator != null && mProgressIndicator!!.isShowing) mProgressIndicator!!.hideProgress()
        val root: View = findViewById<ConstraintLayout>(R.id.transparent_lyt)!!
        // The black background with the done image and text forms the confirmation shown before
        // the screen closes.
        root.setBackgroundResource(R.color.black)
        ivDone.visibility = View.VISIBLE
        tvDone.visibility = View.VISIBLE
        // The task runs on the Timer's own thread after 2100 ms, and it cancels the timer before
        // calling finish so that thread does not stay alive.
        val timer = Timer()
        timer.schedule(
            object : TimerTask() {
                override fun run() {
                    timer.cancel()
                    this@MaintenanceAlertRemindMeActivity.finish()
                }
            }, 2100L
        )
    }

    companion object
}
