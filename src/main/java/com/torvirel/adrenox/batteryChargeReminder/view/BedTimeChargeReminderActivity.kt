/*
 * Runs a settings screen where the user switches a bedtime charge reminder on or off for one
 * vehicle, picks a reminder time and a set of weekdays, and saves them. onCreate wires the day
 * views, reads the vehicle id from the intent and asks the view model for the stored setting.
 * onBedTimeGetSuccess turns that response into the switch state, an "hh:mm AM/PM" time string and
 * highlighted days. The day selection is kept twice: one boolean per weekday drives the
 * highlighting, and selectedDays holds Calendar day numbers (Sunday 1 through Saturday 7) that
 * become the saved comma string. Saving or disabling builds a BedTimeDataRequest, mirrors it into
 * private preferences and sends it through the view model with this activity as listener. The save
 * callbacks then delete the alarm for a disable, show a dialog and close the screen after 2.1
 * seconds.
 */
package com.torvirel.adrenox.batteryChargeReminder.view

import android.app.TimePickerDialog
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.text.format.DateFormat
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.torvirel.adrenox.R
import com.torvirel.adrenox.batteryChargeReminder.interfaces.BedTimeChargeReminderListener
import com.torvirel.adrenox.batteryChargeReminder.model.BedTimeDataRequest
import com.torvirel.adrenox.batteryChargeReminder.model.ChargeReminderResponse
import com.torvirel.adrenox.batteryChargeReminder.utils.ScheduleBedTimeChargeAlarm
import com.torvirel.adrenox.batteryChargeReminder.viewmodels.BedTimeChargeViewModel
import com.torvirel.adrenox.common.EnumFailureType
import com.torvirel.adrenox.common.activities.BaseActivity
import com.torvirel.adrenox.common.network.ErrorCodeUtil
import com.torvirel.adrenox.common.utils.CommonAlert
import com.torvirel.adrenox.common.views.TitleBarView
import com.torvirel.adrenox.databinding.LayoutBedtimeChargeReminderBinding
import java.util.Calendar
import java.util.Timer
import java.util.TimerTask

/**
 * The activity handles clicks on the day views, the back icon from the title bar, and the load and
 * save results from the view model; onCreate also hands it to the layout as its presenter.
 */
class BedTimeChargeReminderActivity : BaseActivity(), View.OnClickListener,
    TitleBarView.OnNavigationIconClickListener, BedTimeChargeReminderListener {

    companion object {
        const val TAG = "BedTimeChargeReminder"
    }

    //region Variables
    var mondayView: TextView? = null

    /**
     * These day views and the Everyday view are looked up in onCreate and dereferenced with !!, so
     * the toggle and Everyday code must not run before onCreate has assigned them.
     */
    var tuesdayView: TextView? = null
    var wednesdayView: TextView? = null
    var thursdayView: TextView? = null
    var fridayView: TextView? = null
    var saturdayView: TextView? = null
    var sundayView: TextView? = null
    var everydayView: TextView? = null
    /**
     * Shows the chosen time as "hh:mm AM/PM"; showTimePicker parses this same text back, so
     * whatever writes it must keep a two-digit hour.
     */
    lateinit var mRemindTime: EditText
    lateinit var mSaveButton: Button
    /**
     * These per-day flags drive the highlighting and are what updateEverydayButton checks;
     * toggleDay and the Everyday branch update them together with selectedDays so the two stay in
     * step.
     */
    private var mondaySelected = false
    private var tuesdaySelected = false
    private var wednesdaySelected = false
    private var thursdaySelected = false
    private var fridaySelected = false
    private var saturdaySelected = false
    private var sundaySelected = false
    /**
     * Set by updateEverydayButton and the Everyday branch; it tells the next Everyday click
     * whether to clear all days or fill them.
     */
    private var everydaySelected = false
    private var binding: LayoutBedtimeChargeReminderBinding? = null
    /**
     * Private preference file "bed_time_charge_reminder" holding the enabled flag "Y"/"N",
     * vehicle_id, totalTime and daysOfWeek, written on save and on disable.
     */
    private var preferences: SharedPreferences? = null
    /**
     * Reminder time in milliseconds, read as time from midnight when formatted (hours = seconds /
     * 3600); in this code it is set only from the loaded response, and save and disable build no
     * request while it is null.
     */
    var remindTime: Long? = null
    /**
     * The last request built, whether from the loaded setting, a disable or a save;
     * onBedTimeSaveSuccess checks its enabled flag to choose between delete and saved, and
     * saveBedTimeChargeData first deletes the alarm made for it.
     */
    private var bedTimeRequest: BedTimeDataRequest? = null
    private var vehicleId: Int = 0
    private var viewModel: BedTimeChargeViewModel? = null
    /**
     * Read only by onBedTimeSaveFailure, which sets the switch to its opposite.
     */
    private var featureEnabled: Boolean = false
    /**
     * Raw comma-separated day string from the loaded setting; the disable request resends this
     * string unchanged, not the current selection.
     */
    private var recurringDays: String? = null
    /**
     * Loaded days as trimmed strings, e.g. "2, 4" becomes ["2", "4"]; restoreSelectedDays replays
     * them onto the day views.
     */
    var selectedDayValues: ArrayList<String> = ArrayList()
    /**
     * Current selection as Calendar day numbers in click order; it is joined for saving, and the
     * save button is enabled only while it is non-empty.
     */
    val selectedDays: ArrayList<Int> = ArrayList()
    //endregion

    //region Methods


    /**
     * This method is used to restore value in UI
     */

    private fun restoreSelectedDays() {

        // Each value toggles its day instead of setting it, so a second call with the same values
        // deselects those days; isEnableChargeLimitFeature(false) calls it this way to clear days
        // restored at load. Values outside "1".."7" are skipped, and a value listed twice toggles
        // on and then off again.
        if (selectedDayValues.isNotEmpty()) {

            for (i in selectedDayValues.indices) {
                // The strings are Calendar day numbers ("1" Sunday, "2" Monday … "7" Saturday),
                // matching the Calendar constants that toggleDay switches on.
                when (selectedDayValues[i]) {
                    "1" -> {
                        toggleDay(1)
                    }

                    "2" -> {
                        toggleDay(2)
                    }

                    "3" -> {
                        toggleDay(3)
                    }

                    "4" -> {
                        toggleDay(4)
                    }

                    "5" -> {
                        toggleDay(5)
                    }

                    "6" -> {
                        toggleDay(6)
                    }

                    "7" -> {
                        toggleDay(7)
                    }
                }
            }
        }
    }

    /**
     * This method is used to disable Save Button
     */

    private fun disableSaveButton() {
        // Alpha 0.5 dims the disabled button; updateSaveButtonState puts it back to 1.0 once a day
        // is chosen.
        mSaveButton.isEnabled = false
        mSaveButton.alpha = 0.5f
    }

    /**
     * This method is used to on/off EnableFeature based on the switch button
     */

    fun isEnableChargeLimitFeature(isChecked: Boolean) {
        // Turning the feature on only unlocks the controls; nothing is sent or stored until
        // saveBedTimeChargeData runs.
        if (isChecked) {
            binding?.switchEnableFeature?.isChecked = true
            binding?.bedtimeChargeInnerLayout?.alpha = 1.0F
            binding?.bedTimeChargeBtsInputTime?.isClickable = true
            binding?.bedTimeChargeBtsInputTime?.isEnabled = true
            binding?.bedTimeChargeBtsTvSelectDays?.isEnabled = true
            binding?.bedTimeChargeBtsTvEveryday?.isEnabled = true
            binding?.bedTimeChargeBtsLayoutDays?.dayFri?.isEnabled = true
            binding?.bedTimeChargeBtsLayoutDays?.dayThu?.isEnabled = true
            binding?.bedTimeChargeBtsLayoutDays?.dayTue?.isEnabled = true
            binding?.bedTimeChargeBtsLayoutDays?.dayMon?.isEnabled = true
            binding?.bedTimeChargeBtsLayoutDays?.dayWed?.isEnabled = true
            binding?.bedTimeChargeBtsLayoutDays?.daySat?.isEnabled = true
            binding?.bedTimeChargeBtsLayoutDays?.daySun?.isEnabled = true

        } else {
            // Turning it off dims the inner layout and locks the time field, both labels and all
            // seven day views.
            binding?.bedtimeChargeInnerLayout?.alpha = 0.5F
            binding?.bedTimeChargeBtsInputTime?.isClickable = false
            binding?.bedTimeChargeBtsInputTime?.isEnabled = false
            binding?.bedTimeChargeBtsTvSelectDays?.isEnabled = false
            binding?.bedTimeChargeBtsTvEveryday?.isEnabled = false
            binding?.bedTimeChargeBtsLayoutDays?.dayFri?.isEnabled = false
            binding?.bedTimeChargeBtsLayoutDays?.dayThu?.isEnabled = false
            binding?.bedTimeChargeBtsLayoutDays?.dayTue?.isEnabled = false
            binding?.bedTimeChargeBtsLayoutDays?.dayMon?.isEnabled = false
            binding?.bedTimeChargeBtsLayoutDays?.dayWed?.isEnabled = false
            binding?.bedTimeChargeBtsLayoutDays?.daySat?.isEnabled = false
            binding?.bedTimeChargeBtsLayoutDays?.daySun?.isEnabled = false
            // Only when days were loaded: the time text is cleared and the loaded days are
            // replayed through toggleDay, which turns off the ones still highlighted; e.g. loaded
            // "2,6" with Monday and Friday on leaves both off and selectedDays empty.
            if (selectedDayValues.isNotEmpty()) {
                binding?.bedTimeChargeBtsInputTime?.setText("")
                restoreSelectedDays()
                updateEverydayButton()
            }

            // The local flag becomes "N" at once, before any reply from the server.
            val d = preferences?.edit()
            d?.putString("is_bed_time_charge_enabled", "N")
            d?.apply()

            // The disable request reuses the loaded time and the loaded recurringDays with flag
            // "N"; if either was never loaded, it ends up null and the block below sends nothing.
            bedTimeRequest =
                if (remindTime != null) {
                    recurringDays?.let {
                        BedTimeDataRequest(vehicleId, "N", remindTime!!.toLong(),
                            it
                        )
                    }
                } else null

            recurringDays?.let {
                bedTimeRequest?.let { it2 ->
                    mProgressIndicator.showProgress(
                        this, getString(R.string.please_wait),
                        false, true
                    )
                    // With featureEnabled false, a failed request makes onBedTimeSaveFailure check
                    // the switch again (!false); a success sees flag "N" and deletes the alarm.
                    featureEnabled = false
                    viewModel?.saveBedTimeData(it2, this)
                }
            }

        }
    }


    /**
     * This method is used to highlight the Everyday button when all days are selected
     */

    private fun updateEverydayButton() {
        // All seven flags true lights the Everyday view; any one false resets it, and
        // everydaySelected follows either way.
        if (sundaySelected && mondaySelected && tuesdaySelected && wednesdaySelected && thursdaySelected && fridaySelected && saturdaySelected) {
            everydayView!!.background =
                ContextCompat.getDrawable(this, R.drawable.every_day_pressed_xuv400)
            everydayView!!.setTextColor(Color.WHITE)
            everydaySelected = true
        } else {
            everydayView!!.background = ContextCompat.getDrawable(this, R.drawable.every_day_bg)
            everydayView!!.setTextColor(ContextCompat.getColor(this, R.color.colorWhiteF6F6F6))
            everydaySelected = false
        }
    }

    /**
     * This method is used to update save button state
     */

    fun updateSaveButtonState() {
        // The size of selectedDays, not the per-day flags, decides whether the save button is
        // usable.
        if (selectedDays.size > 0) {
            mSaveButton.isEnabled = true
            mSaveButton.alpha = 1.0f
        } else {
            disableSaveButton()
        }
    }

    /**
     * This method is used to show a success dialog
     */

    private fun launchSuccessDialog(message: String) {

        // The dialog is skipped when the activity is already finishing, but the timer below is
        // still scheduled.
        if (!isFinishing) {
            CommonAlert.showCommonAlertDialog(this, "", message, "", true, false, "", true)
        }
        // java.util.Timer runs the task on its own background thread after 2100 ms; cancelling
        // inside run ends that thread after this single task, and finish() then closes the screen.
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                timer.cancel()
                finish()
            }
        }, 2100)
    }
    //endregion



    //region OnClickListeners
    override fun onClick(v: View?) {
        // Day ids toggle their day and refresh the Everyday highlight. Any other id matches no
        // branch and does nothing here, and that includes the time field and the save button,
        // which also use this listener.
        when (v?.id) {
            R.id.day_mon -> {
                toggleDay(Calendar.MONDAY)
                updateEverydayButton()
            }

            R.id.day_tue -> {
                toggleDay(Calendar.TUESDAY)
                updateEverydayButton()
            }

            R.id.day_wed -> {
                toggleDay(Calendar.WEDNESDAY)
                updateEverydayButton()
            }

            R.id.day_thu -> {
                toggleDay(Calendar.THURSDAY)
                updateEverydayButton()
            }

            R.id.day_fri -> {
                toggleDay(Calendar.FRIDAY)
                updateEverydayButton()
            }

            R.id.day_sat -> {
                toggleDay(Calendar.SATURDAY)
                updateEverydayButton()
            }

            R.id.day_sun -> {
                toggleDay(Calendar.SUNDAY)
                updateEverydayButton()
            }

            R.id.bed_time_charge_bts_tv_everyday -> {
                // Everyday already on: every day loses its background and flag, selectedDays is
                // emptied and the save button is disabled directly.
                if (everydaySelected) {
                    everydayView!!.background =
                        ContextCompat.getDrawable(this, R.drawable.every_day_bg)
                    everydayView!!.setTextColor(ContextCompat.getColor(this, R.color.colorWhiteF6F6F6))
                    mondayView!!.background = null
                    mondayView!!.setTextColor(ContextCompat.getColor(this, R.color.colorWhiteF6F6F6))
                    tuesdayView!!.background = null
                    tuesdayView!!.setTextColor(ContextCompat.getColor(this, R.color.colorWhiteF6F6F6))

                    wednesdayView!!.background = null
                    wednesdayView!!.setTextColor(ContextCompat.getColor(this, R.color.colorWhiteF6F6F6))
                    thursdayView!!.background = null
                    thursdayView!!.setTextColor(ContextCompat.getColor(this, R.color.colorWhiteF6F6F6))
                    fridayView!!.background = null
                    fridayView!!.setTextColor(ContextCompat.getColor(this, R.color.colorWhiteF6F6F6))
                    saturdayView!!.background = null
                    saturdayView!!.setTextColor(ContextCompat.getColor(this, R.color.colorWhiteF6F6F6))
                    sundayView!!.background = null
                    sundayView!!.setTextColor(ContextCompat.getColor(this, R.color.colorWhiteF6F6F6))
                    mondaySelected = false
                    tuesdaySelected = false
                    wednesdaySelected = false
                    thursdaySelected = false
                    fridaySelected = false
                    saturdaySelected = false
                    sundaySelected = false
                    selectedDays.clear()
                    everydaySelected = false
                    disableSaveButton()
                } else {
                    // Everyday off: all seven days are highlighted and flagged, and selectedDays
                    // is rebuilt as Monday through Saturday then Sunday, so the saved string
                    // becomes "2,3,4,5,6,7,1".
                    everydayView!!.background =
                        ContextCompat.getDrawable(this, R.drawable.every_day_pressed_xuv400)
                    everydayView!!.setTextColor(Color.WHITE)
                    mondayView!!.background =
                        ContextCompat.getDrawable(this, R.drawable.day_bg_xuv400)
                    mondayView!!.setTextColor(Color.WHITE)
                    tuesdayView!!.background =
                        ContextCompat.getDrawable(this, R.drawable.day_bg_xuv400)
                    tuesdayView!!.setTextColor(Color.WHITE)
                    wednesdayView!!.background =
                        ContextCompat.getDrawable(this, R.drawable.day_bg_xuv400)
                    wednesdayView!!.setTextColor(Color.WHITE)
                    thursdayView!!.background =
                        ContextCompat.getDrawable(this, R.drawable.day_bg_xuv400)
                    thursdayView!!.setTextColor(Color.WHITE)
                    fridayView!!.background = ContextCompat.getDrawable(this, R.drawable.day_bg_xuv400)
                    fridayView!!.setTextColor(Color.WHITE)
                    saturdayView!!.background =
                        ContextCompat.getDrawable(this, R.drawable.day_bg_xuv400)
                    saturdayView!!.setTextColor(Color.WHITE)
                    sundayView!!.background = ContextCompat.getDrawable(this, R.drawable.day_bg_xuv400)
                    sundayView!!.setTextColor(Color.WHITE)
                    mondaySelected = true
                    tuesdaySelected = true
                    wednesdaySelected = true
                    thursdaySelected = true
                    fridaySelected = true
                    saturdaySelected = true
                    sundaySelected = true
                    // Clearing first keeps days that were already chosen from being added a second
                    // time.
                    if (selectedDays.size > 0) {
                        selectedDays.clear()
                    }
                    selectedDays.add(2)
                    selectedDays.add(3)
                    selectedDays.add(4)
                    selectedDays.add(5)
                    selectedDays.add(6)
                    selectedDays.add(7)
                    selectedDays.add(1)
                    everydaySelected = true
                    updateSaveButtonState()
                }
            }
        }

    }

    /**
     * This method is used to toggle Days
     */

    private fun toggleDay(day: Int) {
        // Calendar.SUNDAY is 1 and MONDAY through SATURDAY are 2 through 7; each branch adds or
        // removes that number in selectedDays together with its flag and highlight. Any other
        // number matches no branch.
        when (day) {
            Calendar.MONDAY -> {
                if (mondaySelected) {
                    // On a list of Int, Kotlin's remove takes the element, not the index (removeAt
                    // is by index), so this drops the value 2 wherever it sits.
                    selectedDays.remove(2)
                    mondayView!!.background = null
                    mondayView!!.setTextColor(ContextCompat.getColor(this, R.color.colorWhiteF6F6F6))
                    mondaySelected = false
                    updateSaveButtonState()
                } else {
                    // add does not check for duplicates; the flag ensures only an unselected day
                    // reaches this branch.
                    selectedDays.add(2)
                    mondayView!!.background = ContextCompat.getDrawable(this, R.drawable.day_bg_xuv400)
                    mondayView!!.setTextColor(Color.WHITE)
                    mondaySelected = true
                    updateSaveButtonState()
                }
            }

            Calendar.TUESDAY -> {
                if (tuesdaySelected) {
                    selectedDays.remove(3)
                    tuesdayView!!.background = null
                    tuesdayView!!.setTextColor(ContextCompat.getColor(this, R.color.colorWhiteF6F6F6))
                    tuesdaySelected = false
                    updateSaveButtonState()
                } else {
                    selectedDays.add(3)
                    tuesdayView!!.background = ContextCompat.getDrawable(this, R.drawable.day_bg_xuv400)
                    tuesdayView!!.setTextColor(Color.WHITE)
                    tuesdaySelected = true
                    updateSaveButtonState()
                }
            }

            Calendar.WEDNESDAY -> {
                if (wednesdaySelected) {
                    selectedDays.remove(4)
                    wednesdayView!!.background = null
                    wednesdayView!!.setTextColor(ContextCompat.getColor(this, R.color.colorWhiteF6F6F6))
                    wednesdaySelected = false
                    updateSaveButtonState()
                } else {
                    selectedDays.add(4)
                    wednesdayView!!.background =
                        ContextCompat.getDrawable(this, R.drawable.day_bg_xuv400)
                    wednesdayView!!.setTextColor(Color.WHITE)
                    wednesdaySelected = true
                    updateSaveButtonState()
                }
            }

            Calendar.THURSDAY -> {
                if (thursdaySelected) {
                    selectedDays.remove(5)
                    thursdayView!!.background = null
                    thursdayView!!.setTextColor(ContextCompat.getColor(this, R.color.colorWhiteF6F6F6))
                    thursdaySelected = false
                    updateSaveButtonState()
                } else {
                    selectedDays.add(5)
                    thursdayView!!.background = ContextCompat.getDrawable(this, R.drawable.day_bg_xuv400)
                    thursdayView!!.setTextColor(Color.WHITE)
                    thursdaySelected = true
                    updateSaveButtonState()
                }
            }

            Calendar.FRIDAY -> {
                if (fridaySelected) {
                    selectedDays.remove(6)
                    fridayView!!.background = null
                    fridayView!!.setTextColor(ContextCompat.getColor(this, R.color.colorWhiteF6F6F6))
                    fridaySelected = false
                    updateSaveButtonState()
                } else {
                    selectedDays.add(6)
                    fridayView!!.background = ContextCompat.getDrawable(this, R.drawable.day_bg_xuv400)
                    fridayView!!.setTextColor(Color.WHITE)
                    fridaySelected = true
                    updateSaveButtonState()
                }
            }

            Calendar.SATURDAY -> {
                if (saturdaySelected) {
                    selectedDays.remove(7)
                    saturdayView!!.background = null
                    saturdayView!!.setTextColor(ContextCompat.getColor(this, R.color.colorWhiteF6F6F6))
                    saturdaySelected = false
                    updateSaveButtonState()
                } else {
                    selectedDays.add(7)
                    saturdayView!!.background = ContextCompat.getDrawable(this, R.drawable.day_bg_xuv400)
                    saturdayView!!.setTextColor(Color.WHITE)
                    saturdaySelected = true
                    updateSaveButtonState()
                }
            }

            Calendar.SUNDAY -> {
                if (sundaySelected) {
                    selectedDays.remove(1)
                    sundayView!!.background = null
                    sundayView!!.setTextColor(ContextCompat.getColor(this, R.color.colorWhiteF6F6F6))
                    sundaySelected = false
                    updateSaveButtonState()
                } else {
                    selectedDays.add(1)
                    sundayView!!.background = ContextCompat.getDrawable(this, R.drawable.day_bg_xuv400)
                    sundayView!!.setTextColor(Color.WHITE)
                    sundaySelected = true
                    updateSaveButtonState()
                }
            }
        }
    }
    //endregion


    //region Override Methods
    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before the layout is inflated below so its styles apply to the inflated
        // views.
        setTheme(R.style.XUV400CustomTheme)
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.layout_bedtime_charge_reminder)
        viewModel = ViewModelProvider(this)[BedTimeChargeViewModel::class.java]
        viewModel = BedTimeChargeViewModel()
        // Exposes this activity to the layout's binding expressions; lifecycleOwner lets bound
        // LiveData follow the activity's lifecycle.
        binding?.presenter = this
        binding?.lifecycleOwner = this
        binding?.titleBedTimeReminder?.bindData(
            R.drawable.ic_arrow_18,
            getString(R.string.bedtime_charge_reminder), false
        )

        preferences = getSharedPreferences("bed_time_charge_reminder", MODE_PRIVATE)

        everydayView = findViewById(R.id.bed_time_charge_bts_tv_everyday)
        everydayView?.setOnClickListener(this)

        mondayView = findViewById(R.id.day_mon)
        mondayView?.setOnClickListener(this)

        tuesdayView = findViewById(R.id.day_tue)
        tuesdayView?.setOnClickListener(this)

        wednesdayView = findViewById(R.id.day_wed)
        wednesdayView?.setOnClickListener(this)

        thursdayView = findViewById(R.id.day_thu)
        thursdayView?.setOnClickListener(this)

        fridayView = findViewById(R.id.day_fri)
        fridayView?.setOnClickListener(this)

        saturdayView = findViewById(R.id.day_sat)
        saturdayView?.setOnClickListener(this)

        sundayView = findViewById(R.id.day_sun)
        sundayView?.setOnClickListener(this)

        mRemindTime = findViewById(R.id.bed_time_charge_bts_inputTime)
        mRemindTime.setOnClickListener(this)

        mSaveButton = findViewById(R.id.bed_time_charge_bts_btn_save)
        mSaveButton.setOnClickListener(this)

        // The save button starts disabled and only enables once a toggle leaves selectedDays
        // non-empty.
        disableSaveButton()

        val bundle = intent.extras
        // bundle!! throws when the activity is started without extras; a missing "VehicleId" key
        // gives 0, the Bundle.getInt default.
        vehicleId = bundle!!.getInt("VehicleId")
        mProgressIndicator.showProgress(this, getString(R.string.please_wait), false, true)
        // featureEnabled is true while loading and keeps that value unless onBedTimeGetSuccess
        // replaces it.
        featureEnabled = true
        // The activity is passed as the callback, so the loaded setting arrives in
        // onBedTimeGetSuccess.
        viewModel?.getBedTimeChargeData(this)

    }

    /**
     * The back icon closes the screen without saving anything.
     */
    override fun onNavigationIconClick() {
        finish()
    }

    override fun onBedTimeGetSuccess(bedTimeDataRequest: ChargeReminderResponse?) {
        if (!isFinishing) {
            if (mProgressIndicator != null && mProgressIndicator.isShowing) {
                mProgressIndicator.hideProgress()
            }
        }
        // Only an enabled response ("Y") fills the screen; a null response or any other flag
        // leaves the switch off and featureEnabled false.
        if (bedTimeDataRequest != null && bedTimeDataRequest.isBedtimeChargeReminderEnabled == "Y") {
            featureEnabled = true
            remindTime = bedTimeDataRequest.remindTime
            recurringDays = bedTimeDataRequest.recurringDays
            // The request built here mirrors the stored setting, so a later save can delete its
            // alarm and a disable can reuse its values; remindTime!! throws if the response has
            // days but no time.
            recurringDays?.let {
                selectedDayValues = ArrayList(
                    it.split(",")
                        .map { day -> day.trim() }
                )
                bedTimeRequest = BedTimeDataRequest(
                    bedTimeDataRequest.vehicleId,
                    bedTimeDataRequest.isBedtimeChargeReminderEnabled,
                    bedTimeDataRequest.remindTime!!,
                    bedTimeDataRequest.recurringDays!!
                )
            }
            if (remindTime != null) {
                if (selectedDayValues.isNotEmpty()) {
                    val millis = bedTimeDataRequest.remindTime
                    // Worked example: 81,000,000 ms gives 81,000 s, so minutes = 1350 % 60 = 30
                    // and hour = 22 (integer division), which formats below as "10:30 PM".
                    val seconds = (millis!! / 1000)
                    val minutes = seconds / 60 % 60
                    val hour = (seconds / 3600).toInt()
                    // Hours above 24 leave the switch unchecked and show no time; exactly 24
                    // passes and formats as "12:mm PM".
                    if (hour > 24) {
                        binding?.switchEnableFeature?.isChecked = false
                    } else {
                        val time: String =
                            if (minutes < 10) "0$minutes" else minutes.toString()
                        // Hours 13–24 drop 12 and read PM, 0 becomes 12 AM, 12 stays 12 PM, and
                        // 1–11 read AM; single digits get a leading zero so the first two
                        // characters are always the hour.
                        val pref: String = if (hour > 12) {
                            // showTimePicker reads the hour from the first two characters
                            if (hour - 12 < 10) "0${hour - 12}:$time PM" else "${hour - 12}:$time PM"
                        } else {
                            when (hour) {
                                0 -> {
                                    "12:$time AM"
                                }

                                12 -> {
                                    "12:$time PM"
                                }

                                else -> {
                                    if (hour < 10) {
                                        "0${hour}:$time AM"
                                    } else {
                                        "${hour}:$time AM"
                                    }
                                }
                            }
                        }
                        binding?.switchEnableFeature?.isChecked = true
                        binding?.bedTimeChargeBtsInputTime?.setText(pref)

                        restoreSelectedDays()
                        updateEverydayButton()
                        // Replaying the days enabled the save button through toggleDay, so it is
                        // disabled again until the user changes something.
                        disableSaveButton()
                    }

                }
            }
        } else {
            binding?.switchEnableFeature?.isChecked = false
            featureEnabled = false
        }

    }

    override fun onBedTimeSaveFailure(message: String) {
        if (!isFinishing) {
            if (mProgressIndicator != null && mProgressIndicator.isShowing) {
                mProgressIndicator.hideProgress()
            }
        }
        // The switch is set to the opposite of featureEnabled: after a disable request (false) it
        // goes back to checked, and after a save made while the loaded feature was enabled it goes
        // unchecked.
        binding?.switchEnableFeature?.isChecked = !featureEnabled
        if (!isFinishing) {
            // A two-part message from ErrorCodeUtil is shown joined; any other size falls back to
            // the generic REQUEST_FAILED dialog.
            val errorMessage: List<String> = ErrorCodeUtil.getErrorMessage(message)
            if (errorMessage.size == 2) {
                CommonAlert.showApiFailureErrorDialog(
                    this, errorMessage[0] + errorMessage[1], true,
                    false, EnumFailureType.NONE
                )

            } else {
                CommonAlert.showApiFailureErrorDialog(
                    this, "", true,
                    false, EnumFailureType.REQUEST_FAILED
                )
            }
        }

    }

    override fun onBedTimeSaveSuccess(message: String) {
        if (!isFinishing) {
            if (mProgressIndicator != null && mProgressIndicator.isShowing) {
                mProgressIndicator.hideProgress()
            }
        }
        // The flag on the last-built request decides the outcome: "N" from a disable deletes its
        // alarm, while anything else is a save and marks the feature on; both paths close the
        // screen after 2.1 seconds.
        if (bedTimeRequest?.isBedTimeChargeReminderEnabled == "N") {
            bedTimeRequest?.let { ScheduleBedTimeChargeAlarm.deleteAlarm(this, it) }
            launchSuccessDialog("Deleted successfully")
        } else {
            binding?.switchEnableFeature?.isChecked = true
            featureEnabled = true
            val resp = resources.getString(R.string.saved_successfully)
            launchSuccessDialog(resp)
        }
    }
    //endregion

    //region DataBinding Methods
    fun saveBedTimeChargeData() {
        // Removes the alarm for the previous request (loaded or last saved) before a new one
        // replaces it; this runs even when nothing ends up being saved.
        bedTimeRequest?.let { ScheduleBedTimeChargeAlarm.deleteAlarm(this, it) }
        // Order follows clicks, e.g. Wednesday then Monday gives "4,2".
        val listStr = selectedDays.joinToString(separator = ",")

        // With no remindTime the request is null and nothing below runs.
        bedTimeRequest = if (remindTime != null) {
            BedTimeDataRequest(
                vehicleId,
                "Y",
                remindTime!!.toLong(),
                listStr
            )
        } else null
        // Nothing is saved unless at least one day is selected.
        if (binding?.bedTimeChargeBtsInputTime?.text != null) {
            if (selectedDays.size > 0) {
                // The alarm is created and the preferences are written right away, before the
                // server replies.
                bedTimeRequest?.let {
                    ScheduleBedTimeChargeAlarm.createAlarm(this, it)
                    mProgressIndicator.showProgress(
                        this, getString(R.string.please_wait),
                        false, true
                    )
                    viewModel?.saveBedTimeData(bedTimeRequest, this)
                    val d = preferences?.edit()
                    d?.putInt("vehicle_id", vehicleId)
                    d?.putString(
                        "is_bed_time_charge_enabled",
                        "Y"
                    )
                    remindTime?.let {
                        // totalTime stores the same millisecond value that is sent in the request.
                        d?.putLong("totalTime", it.toLong())
                    }
                    d?.putString("daysOfWeek", listStr)
                    d?.apply()
                }
            }
        }
    }

    fun showTimePicker() {
        // Keeps the soft keyboard hidden, because the time is picked in the dialog, not typed.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        val mcurrentTime = Calendar.getInstance()
        // With an empty field the picker opens at the current time.
        var setHour = mcurrentTime[Calendar.HOUR_OF_DAY]
        var setMinute = mcurrentTime[Calendar.MINUTE]
        if (mRemindTime.text != null) {
            if (mRemindTime.text.toString().isNotEmpty()) {
                val convertTime = mRemindTime.text.toString()
                // For "10:30 PM", timeArr is ["10", "30 PM"] and minute becomes "30".
                val timeArr = convertTime.split(":".toRegex()).dropLastWhile { it.isEmpty() }
                val minute = timeArr[1].split(" ".toRegex()).dropLastWhile { it.isEmpty() }[0]
                var hour = timeArr[0]
                // The hour is read from the first two characters as digits, so the field needs the
                // two-digit hour that onBedTimeGetSuccess writes.
                val hours = (convertTime[0] - '0') * 10 + (convertTime[1] - '0') % 10
                // AM turns 12 into 0 and otherwise keeps timeArr[0] ("09" becomes 9); PM keeps 12
                // and adds 12 to the rest, e.g. "10:30 PM" opens at 22:30.
                if (convertTime.contains("AM")) {
                    if (hours == 12) {
                        hour = "00"
                    }
                } else {
                    if (hours == 12) {
                        hour = "12"
                    } else {
                        hour = (hours + 12).toString()
                    }
                }
                setHour = hour.toInt()
                setMinute = minute.toInt()
            }

        }
        // The dialog uses the system 24-hour setting, and the chosen time goes to a
        // RemindTimeSetListener built with this activity.
        val timePickerDialog = TimePickerDialog(
            this, RemindTimeSetListener(this), setHour, setMinute,
            DateFormat.is24HourFormat(applicationContext)
        )
        timePickerDialog.show()

    }
    //endregion

}
