/*
 * Collects a vehicle part name, a distance in kilometres, an optional last service date and a
 * reminder period, then saves them as a new maintenance alert or updates an existing one through
 * MaintenanceAlertViewModel. onCreate binds the layout and calls getIntentData, which chooses add
 * or update mode from the launching intent and pre-fills the fields when updating. Text watchers
 * and period selection keep the save button enabled only while the required fields hold text. The
 * view model reports back through the OnMaintenanceAlertResponseListener callbacks. On success a
 * confirmation alert is shown and, after a delay, the screen finishes with RESULT_OK.
 */
package com.torvirel.adrenox.maintenancealert.activities

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.torvirel.adrenox.R
import com.torvirel.adrenox.application.MahindraApplication
import com.torvirel.adrenox.common.EnumFailureType
import com.torvirel.adrenox.common.activities.BaseActivity
import com.torvirel.adrenox.common.network.ErrorCodeUtil
import com.torvirel.adrenox.common.utils.CommonAlert
import com.torvirel.adrenox.common.views.TitleBarView
import com.torvirel.adrenox.databinding.LayoutAddVehiclePartBinding
import com.torvirel.adrenox.expensemanagement.views.MultiDateSetListener
import com.torvirel.adrenox.maintenancealert.callbacks.OnMaintenanceAlertResponseListener
import com.torvirel.adrenox.maintenancealert.requests.MaintenancePostRequest
import com.torvirel.adrenox.maintenancealert.response.MaintenanceAlertListDataModel
import com.torvirel.adrenox.maintenancealert.response.MaintenanceAlertListResponse
import com.torvirel.adrenox.maintenancealert.utils.Constants
import com.torvirel.adrenox.maintenancealert.viewmodel.MaintenanceAlertViewModel

import java.util.Calendar
import java.util.Timer
import java.util.TimerTask

class AddVehiclePartActivity : BaseActivity(), TitleBarView.OnNavigationIconClickListener,
    OnMaintenanceAlertResponseListener {
    var maintenanceAlertViewModel: MaintenanceAlertViewModel? = null
    var binding: LayoutAddVehiclePartBinding? = null
    var dialog: Dialog? = null

    /**
     * Holds one of the three strings set by period, and is sent as the service period. It stays
     * "Monthly" until period chooses another value.
     */
    private var reminderPeriod = "Monthly"
    private var isUpdate: Boolean = false
    /**
     * din, alertType and vehicleId are assigned only in update mode, and only the update branch of
     * saveVehiclePart reads them.
     */
    private lateinit var din: String
    private lateinit var alertType: String
    private lateinit var vehicleId: String
    private lateinit var mVinID: String
    /**
     * Must run after the binding exists, because it writes the button text, title and field values
     * into the views. In update mode the stored service period string is mapped back to the 1/2/3
     * selection that period expects. A period string matching none of the three leaves the
     * reminderPeriod default in place.
     */
    fun getIntentData() {
        mVinID = intent.extras!!.getString("vin").toString()
        // The button starts disabled. Pre-filling fields in update mode does not enable it here,
        // because the watchers are only added later in onStart.
        disableSaveButton()
        if (intent.hasExtra(Constants.HAS_UPDATE)) {
            isUpdate = true
            binding?.saveAddVehiclePart?.setText(R.string.update_text)
            binding?.titleBar?.bindDataTimeFence(
                R.drawable.ic_arrow_18,
                getString(R.string.update_vehicle_part), false, false
            )
            vehicleId = getIntent().getExtras()!!.getString(Constants.VEHICLE_ID).toString()
            din = getIntent().getExtras()!!.getString(Constants.DIN).toString()
            alertType = getIntent().getExtras()!!.getString(Constants.ALERT_ID).toString()
            getIntent().getExtras()!!.getBoolean(Constants.ENABLED)
            val intent = getIntent();
            if (intent != null && intent.getExtras() != null){
                binding?.etVehiclePart?.setText(intent.getExtras()!!.getString(Constants.MAINTENANCE_TYPE))
                // The last service date is optional, so it is only filled when the intent carries
                // it.
                if(intent.hasExtra(Constants.CHANGED_ON)){
                    binding?.etLastServiceDate?.setText(intent.getExtras()!!.getString(Constants.CHANGED_ON))
                }
                binding?.etdistanceKms?.setText(intent.getExtras()!!.getString(Constants.SERVICE_KM))
                when {
                    intent.getExtras()!!.getString(Constants.SERVICE_PERIOD) == "Monthly" -> {
                        period(1)
                    }
                    intent.getExtras()!!.getString(Constants.SERVICE_PERIOD) == "Twice per year" -> {
                        period(2)
                    }
                    intent.getExtras()!!.getString(Constants.SERVICE_PERIOD) == "Yearly" -> {
                        period(3)
                    }
                }
            }

        } else {
            isUpdate = false
            binding?.saveAddVehiclePart?.setText(R.string.save)
            binding?.titleBar?.bindDataTimeFence(
                R.drawable.ic_arrow_18,
                getString(R.string.add_vehicle_part), false, false
            )
        }
    }


    private fun disableSaveButton() {
        binding?.saveAddVehiclePart?.isEnabled = false
        binding?.saveAddVehiclePart?.alpha = 0.5f  // Make the button appear disabled
    }

    /**
     * Enables the button only when areFieldsFilled returns true. That call already enables it, so
     * the else branch sets the same state again.
     */
    private fun updateSaveButtonState() {
        if (!areFieldsFilled()) {
            disableSaveButton()
        } else {
            binding?.saveAddVehiclePart?.isEnabled = true
            binding?.saveAddVehiclePart?.alpha = 1.0f
        }
    }



    /**
     * The theme is set before super.onCreate so that it applies to the inflated layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.XUV400CustomTheme)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this, R.layout.layout_add_vehicle_part
        )

        maintenanceAlertViewModel =
            ViewModelProvider(this).get(MaintenanceAlertViewModel::class.java)
        binding?.lifecycleOwner = this
        // Setting the presenter lets the layout call public methods such as period,
        // saveVehiclePart and showDateTimePicker.
        binding?.presenter = this
        dialog = Dialog(this)
        // Sets the add-mode title. getIntentData then replaces it in either mode.
        binding?.titleBar?.bindData(R.drawable.ic_arrow_18, getString(R.string.add_vehicle_part), false)
        getIntentData()
    }


    override fun onMaintenanceAlertGetSuccess(maintenanceAlertListResponse: MaintenanceAlertListResponse) {

    }

    override fun onMaintenanceAlertAddSuccess(message: String?) {
        maintenanceAlertSuccess()

    }

    override fun onMaintenanceAlertUpdateSuccess(alertType: String?, message: String?) {
        maintenanceAlertSuccess()
    }

    override fun onMaintenanceAlertDeleteSuccess(alertType: String?, message: String?) {

    }

    /**
     * An error alert appears only if the activity is not finishing, the progress indicator was
     * showing and this dialog is not showing. A null message hides the progress but shows nothing.
     * Any exception thrown while building the alert is ignored.
     */
    override fun onMaintenanceAlertFailure(message: String?) {
        if (!isFinishing) {
            if (mProgressIndicator?.isShowing == true) {
                mProgressIndicator?.hideProgress()
                if (!isFinishing) {
                    if (dialog != null && !dialog!!.isShowing) {
                        try {
                            message?.let {
                                val errorDetail = ErrorCodeUtil.getErrorMessage(it)
                                // When the parsed error has exactly two parts, they are joined
                                // into one message. Any other size gets a generic REQUEST_FAILED
                                // alert with an empty message.
                                if (errorDetail.size == 2)
                                    CommonAlert.showApiFailureErrorDialog(
                                        this,
                                        errorDetail[0] + errorDetail[1],
                                        true,
                                        true,
                                        EnumFailureType.NONE
                                    )
                                else CommonAlert.showApiFailureErrorDialog(
                                    this,
                                    "",
                                    true,
                                    true,
                                    EnumFailureType.REQUEST_FAILED
                                )
                            }

                        } catch (_: Exception) {
                        }
                    }
                }
            }
        }
    }


    override fun onNavigationIconClick() {
        finish()
    }


    /**
     * Add and update successes both end here. The progress is hidden first, then the success alert
     * is shown, then the screen returns to the list.
     */
    private fun maintenanceAlertSuccess() {
        if (!isFinishing) {
            if (mProgressIndicator?.isShowing == true) mProgressIndicator?.hideProgress()
        }
        if (!isFinishing) {
            CommonAlert.showCommonAlertDialog(
                this,
                "Done",
                "",
                getString(R.string.maintenace_alert_success_message),
                true,
                false,
                "",
                true
            )
        }

        // Return to the maintenance list once the success alert has been shown
        val timer = Timer()
        // Waits 2100 ms so the success alert can be seen before launchMaintenanceActivity runs.
        // The task cancels its own Timer, so it runs only once.
        timer.schedule(object : TimerTask() {
            override fun run() {
                timer.cancel()
                launchMaintenanceActivity()
            }

        }, 2100
        )

    }

    /**
     * The "docRefresh" extra goes back as result data with RESULT_OK for the screen that launched
     * this one.
     */
    private fun launchMaintenanceActivity() {
        val intent = Intent(this, MaintenanceActivity::class.java)
        intent.putExtra("docRefresh", getString(R.string.success))
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * The button is disabled on every resume. It becomes enabled again only after a watched field
     * changes, or after period is called.
     */
    override fun onResume() {
        super.onResume()
        disableSaveButton()
    }

    /**
     * Each watcher re-checks the button state after any edit to the part name, the distance or the
     * last service date.
     */
    override fun onStart() {
        super.onStart()
        binding?.etVehiclePart?.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    updateSaveButtonState()
                }
            },
        )
        binding?.etdistanceKms?.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    updateSaveButtonState()
                }
            },
        )
        binding?.etLastServiceDate?.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    updateSaveButtonState()
                }
            },
        )
    }


    /**
     * 1 is monthly, 2 is twice per year and 3 is yearly. The chosen option gets the selected
     * background and the other two get the unselected one. Any other value changes nothing except
     * the button state check.
     */
    fun period(selection: Int) {
        updateSaveButtonState()
        when (selection) {
            1 -> {
                reminderPeriod = "Monthly"
                binding?.reminderMonthly?.setBackgroundResource(R.drawable.ra_selected_user_background)
                binding?.reminderSixMonths?.setBackgroundResource(R.drawable.ra_add_user_background)
                binding?.reminderYearly?.setBackgroundResource(R.drawable.ra_add_user_background)
            }
            2 -> {
                reminderPeriod = "Twice per year"
                binding?.reminderMonthly?.setBackgroundResource(R.drawable.ra_add_user_background)
                binding?.reminderSixMonths?.setBackgroundResource(R.drawable.ra_selected_user_background)
                binding?.reminderYearly?.setBackgroundResource(R.drawable.ra_add_user_background)
            }
            3 -> {
                reminderPeriod = "Yearly"
                binding?.reminderMonthly?.setBackgroundResource(R.drawable.ra_add_user_background)
                binding?.reminderSixMonths?.setBackgroundResource(R.drawable.ra_add_user_background)
                binding?.reminderYearly?.setBackgroundResource(R.drawable.ra_selected_user_background)
            }
        }

    }


    /**
     * Requires the part name and the distance to be filled. Otherwise the button is disabled and
     * nothing is sent. The progress indicator is shown before the request, and the failure or
     * success callbacks hide it.
     */
    fun saveVehiclePart() {

        if (areFieldsFilled()) {
            mProgressIndicator.showProgress(
                this,
                getString(R.string.please_wait),
                false,
                true
            )
            if(isUpdate){
                val maintain_type = binding?.etVehiclePart?.getText().toString()
                val serviced_date = binding?.etLastServiceDate?.getText().toString()
                val service_km = binding?.etdistanceKms?.getText().toString()
                val service_period = reminderPeriod
                // In update mode the VIN comes from the application instance, while the add branch
                // uses mVinID from the intent.
                val vinNo = MahindraApplication.getInstance().vehicleVin
                var enabled = true
                // An empty last service date sends serviced_date as "" with ignoreDate set to
                // true. For example, a blank date field gives ("", true).
                val ignoreDate = binding?.etLastServiceDate?.text.isNullOrEmpty()
                val dataModel = MaintenanceAlertListDataModel(
                    maintain_type,
                    "",
                    serviced_date,
                    service_km,
                    service_period,
                    vinNo,
                    vehicleId,
                    enabled,
                    din,
                    alertType,
                    ignoreDate
                )

                maintenanceAlertViewModel?.updateMaintenanceAlert(dataModel,this)

            }else {
                val maintain_type = binding?.etVehiclePart?.getText().toString()
                val serviced_date = binding?.etLastServiceDate?.getText().toString()
                val service_km = binding?.etdistanceKms?.getText().toString()
                val service_period = reminderPeriod
                var enabled = true

                // The add request carries no vehicle id, din or alert id. Enabled is always true,
                // and the second argument is an empty string, as in the update model.
                val mAlertsRequest = MaintenancePostRequest(
                    maintain_type,
                    "",
                    serviced_date,
                    service_km,
                    enabled,
                    service_period,
                    mVinID
                )
                maintenanceAlertViewModel?.addMaintenanceAlert(mAlertsRequest, this)
            }

        }else{
            disableSaveButton()
        }
    }


    /**
     * Only the part name and the distance are required, and the last service date may stay empty.
     * A true result also enables the button as a side effect.
     */
    private fun areFieldsFilled(): Boolean {
        if(binding?.etVehiclePart?.text.isNullOrEmpty())return false
        if(binding?.etdistanceKms?.text.isNullOrEmpty())return false
        else{
            binding?.saveAddVehiclePart?.isEnabled = true
            binding?.saveAddVehiclePart?.alpha = 1.0f
            return true
        }
    }


    /**
     * Hides the keyboard first, then opens the picker on today's date. The chosen date is handled
     * by MultiDateSetListener, not by this method.
     */
    fun showDateTimePicker() {
        hideKeyboard()
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        DatePickerDialog(
            this,
            MultiDateSetListener(this, 1),
            year, month, day
        ).show()
    }

    companion object

}
