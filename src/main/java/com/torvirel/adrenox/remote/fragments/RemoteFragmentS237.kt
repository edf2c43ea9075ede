/*
 * Drives a remote-control screen for one vehicle: it turns vehicle state pushed in through
 * onRemoteUpdate into enabled or dimmed buttons, and turns button taps into numeric command codes.
 * A tap goes through executeRemoteCommand, which stops on service mode, on 30 or more remote
 * commands, or on a stale PIN before triggerCommands maps the code to a confirmation message or a
 * climate settings screen. A stale PIN opens PinProtectionActivity, and onActivityResult resumes
 * the command. Commands requested through fragment arguments wait in pending flags and run once,
 * on the first update that enables remote. A repeating Timer marks the PIN expired, and onAttach
 * casts the host to the two nested listener interfaces that receive wake-up and command requests.
 */
package com.torvirel.adrenox.remote.fragments

import android.annotation.SuppressLint
import android.app.Activity.RESULT_CANCELED
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.torvirel.adrenox.R
import com.torvirel.adrenox.alerts.activity.AlertViewHelper
import com.torvirel.adrenox.application.MahindraApplication
import com.torvirel.adrenox.chargelimit.interfaces.OnChargeLimitResponseListener
import com.torvirel.adrenox.chargelimit.model.ChargeLimitDataModel
import com.torvirel.adrenox.chargelimit.viewmodel.ChargeLimitViewModel
import com.torvirel.adrenox.common.EnumFailureType
import com.torvirel.adrenox.common.network.ErrorCodeUtil
import com.torvirel.adrenox.common.pinvalidation.activities.PinProtectionActivity
import com.torvirel.adrenox.common.utils.CommonAlert
import com.torvirel.adrenox.common.utils.Util
import com.torvirel.adrenox.common.views.ProgressIndicator
import com.torvirel.adrenox.common.views.TitleBarView
import com.torvirel.adrenox.databinding.FragmentRemoteS237Binding
import com.torvirel.adrenox.findmycar.activities.ListenerDispatcher
import com.torvirel.adrenox.remote.activities.RemoteActivity
import com.torvirel.adrenox.remote.interfaces.OnRemoteCommandExecuted
import com.torvirel.adrenox.remote.interfaces.OnRemoteDataReceived
import com.torvirel.adrenox.remote.interfaces.OnUserInteractionListener
import com.torvirel.adrenox.remote.model.ClimateControlDatamodel
import com.torvirel.adrenox.remote.model.ReadModel
import java.util.Timer
import java.util.TimerTask
import kotlin.jvm.JvmField

/**
 * Also implements the data, command, user-interaction and charge-limit callbacks, so the host
 * activity and the charge limit view model call straight back into this instance.
 */
class RemoteFragmentS237 : Fragment(), OnRemoteCommandExecuted, OnRemoteDataReceived , OnUserInteractionListener , OnChargeLimitResponseListener {
    @JvmField
    public var binding: FragmentRemoteS237Binding? = null
    /**
     * Set in onAttach from the host context. It stays null when the host does not implement the
     * interface, and passCommand then only shows a toast.
     */
    protected var commandPassListener: OnRemoteCommandPassClickListener? = null
    /**
     * Recomputed on every onRemoteUpdate from connection, ignition and wake-up data. It gates
     * executeRemoteCommand and every pending command below.
     */
    private var remoteEnabled = false
    /**
     * The pending flags are read from fragment arguments in onCreateView. Each one is cleared just
     * before its command runs, so it fires at most once per flag set.
     */
    private var parkLampOffPending = false
    private var sirenOnPending = false
    private var readModel: ReadModel? = null
    private val handler = Handler(Looper.getMainLooper())
    private var refreshDisabled = false
    private var acIsOn = false
    private var climateData: ClimateControlDatamodel? = null
    private var remoteErrorDialog: Dialog? = null
    private var errorMessageView: TextView? = null
    private var ambienceCommandPending = false
    private var engineStartCommandPending = false
    private var climateControlCommandPending = false
    private var windowsUpCommandPending = false
    private var doorUnlockCommandPending = false
    /**
     * Counts refresh taps while disconnected. It is never reset in this class, so the limit in
     * onCommandClicked applies for the life of the instance.
     */
    private var refreshClickCount = 0
    /**
     * Scheduled in onResume and restarted by onUserInteraction. Its task only sets pinExpired, and
     * it runs on the Timer's own thread, not the main thread.
     */
    private var timer: Timer? = null
    /**
     * Both PIN flags are checked in executeRemoteCommand. If either is true, a command first needs
     * the PIN screen. pinPending starts true and is set true again in onPause, so the first
     * command after returning to the screen asks for the PIN.
     */
    private var pinExpired = false
    private var pinPending = true

    // interface for serviceMode condition check
    var remoteCallback: RemoteCallBackListener? = null

    //For charge limit dialog
    var alertDialog: Dialog? = null
    // Command progress and the self-closing notice, reset and closed by RemoteUiRunnable
    var commandState = 0
    var isCommandRunning = false
    var autoDismissDialog: Dialog? = null
    private var progressIndicator: ProgressIndicator? = null

    /**
     * Runs the park-lamp-off command (code 25) only if it was requested through arguments and
     * remote is enabled. The flag is cleared first, so a later update does not send it again.
     */
    fun executeParkLampOffCommandIfRequired() {
        if ((parkLampOffPending) && remoteEnabled) {
            parkLampOffPending = false
            executeRemoteCommand(25)
        }
    }

    /**
     * Unlike the other helpers, this checks no pending flag. Code 41 still passes through the
     * service-mode, command-count and PIN checks in executeRemoteCommand.
     */
    fun executeStartChargingCommandIfRequired() {
        executeRemoteCommand(41)
    }

    /**
     * Checks run in a fixed order. Service mode (serviceMode == 1) hands off to remoteCallback. A
     * count of 30 or more shows a limit alert, so 29 passes and 30 is blocked. Then a stale PIN
     * starts the PIN activity with the command as "resultCodeKey" and request code 100. Only when
     * all checks pass is triggerCommands called directly. Each check needs readModel, so with no
     * update yet received and remote disabled, only the toast appears.
     */
    fun executeRemoteCommand(command: Int) {
        if (remoteEnabled) {
            // The service-mode and count checks compare both null and value, so an absent field
            // never blocks the command.
            if (readModel?.serviceMode != null && readModel!!.serviceMode == 1) {
                // The activity checks keep the callback and dialog from running against a missing
                // or finishing host.
                if ( activity != null && !requireActivity().isFinishing)
                    remoteCallback?.isServiceModeEnabled(true)
                return
            }
            //condition to check remote count greater or equals to 30
            if (readModel?.remoteCommandCount != null && readModel!!.remoteCommandCount!! >= 30) {
                if ( activity != null && !requireActivity().isFinishing)
                    CommonAlert.showCommonAlertDialog(
                        activity,
                        "",
                        getString(R.string.remote_command_exceeded_error_message_title),
                        getString(R.string.remote_command_exceeded_error_message),
                        false,
                        true,
                        getString(R.string.closetxt),
                        true,
                    )
                return
            }
            if (pinExpired || pinPending) {
                val i = Intent(activity, PinProtectionActivity::class.java)
                i.putExtra("activityID", 3)
                i.putExtra("resultCodeKey", command)
                startActivityForResult(i, 100)
            } else
                triggerCommands(command)

        } else
            Toast.makeText(activity, "Remote functions not enabled", Toast.LENGTH_SHORT).show()
    }

    /**
     * Mode 2 is passed only when the last update reported AC on. Otherwise the bundle carries no
     * mode key. Defroster values are added only when both front and rear are known, so a settings
     * screen never receives just one of them.
     */
    fun openClimateSettings() {
        val bundle = Bundle()
        if (acIsOn) {
            bundle.putInt("REMOTE_CLIMATE_SETTING", 2)
        }
        val fragment: Fragment = ClimateSettingsFragment()
        if (readModel?.frontDefrostSts != null && readModel?.rearDefrostSts != null) {
            bundle.putInt(
                "front_defroster_value",
                readModel?.frontDefrostSts!!
            )
            bundle.putInt("rear_defroster_value", readModel?.rearDefrostSts!!)
        }
        fragment.arguments = bundle
        val transaction = requireActivity().supportFragmentManager.beginTransaction()
        // Replaces whatever is in frame_climate_control under the tag "climate" and adds it to the
        // back stack, so back returns to the remote controls.
        transaction.replace(R.id.frame_climate_control, fragment, "climate")
            .addToBackStack(null).commit()
    }

    /**
     * Pass command to the attached activity
     *
     * @param command Remote Command
     * @param id      optional to describe command
     */
    fun passCommand(command: Int, id: String?) {
        // Logs the command id, flag and current remoteEnabled before deciding whether a listener
        // exists.
        Util.saveTextInSdCard("passCommandId : $id flag : $command isConnected : $remoteEnabled")
        if (commandPassListener != null) {
            // The command label is cleared and the shared timeout flag reset before the host gets
            // the command, so a timeout from an earlier command does not carry over.
            binding?.tvTextLabelCommand?.text = ""
            isCommandTimout = false
            commandPassListener?.onCommandS237Pass(command, id)
        } else
            Toast.makeText(activity, "Remote functions not enabled", Toast.LENGTH_SHORT).show()
    }

    /**
     * Show alert dialog with charge limit data
     *
     * @param chargeLimit
     * @param title
     * @param subText
     */
    fun showChargeLimitDialog(chargeLimit : Int, title : String?, subText : String?) {
        // Guards against stacking dialogs. A second fetch result while one is showing is dropped
        // rather than replacing it.
        if (alertDialog != null && alertDialog?.isShowing == true)
            return
        alertDialog = Dialog(requireContext())
        alertDialog?.setContentView(R.layout.layout_common_alert_dialog)
        val alertTitleText = alertDialog?.findViewById<TextView>(R.id.tv_alert_text)
        val alertDate = alertDialog?.findViewById<TextView>(R.id.tv_alert_text_date)
        val subTitleTextView: TextView? = alertDialog?.findViewById(R.id.tv_alert_sub_text)
        val alertSubButton: Button? = alertDialog?.findViewById(R.id.btn_common_alert_close)
        val alertCancelButton: Button? = alertDialog?.findViewById(R.id.btn_common_alert_cancel)
        val failureIcon = alertDialog?.findViewById<ImageView?>(R.id.iv_common_alert_failure_icon)
        // Assumes the failure icon exists in layout_common_alert_dialog; the cast needs it inside
        // a ConstraintLayout for verticalBias.
        val params = failureIcon!!.layoutParams as ConstraintLayout.LayoutParams
        params.verticalBias = 0.1f
        failureIcon.layoutParams = params
        alertDialog?.setCancelable(false)
        failureIcon.setBackgroundResource(R.drawable.ic_info_dialog)
        alertTitleText?.text = title
        // The "not set" title is detected by comparing text, so the percent line is hidden only
        // for that exact string. For example, a limit of 80 with the set title shows "80 %".
        if (title == getString(R.string.remote_charge_limit_not_set_title)) {
            alertDate?.visibility = View.GONE
        } else {
            alertDate?.visibility = View.VISIBLE
            alertDate?.text = "$chargeLimit %"
        }
        subTitleTextView?.text = subText
        alertSubButton?.visibility = View.VISIBLE
        alertSubButton?.text = getString(R.string.start_charging)
        // Start charging sends code 41 through the normal checks and closes the dialog whether or
        // not the command was allowed.
        alertSubButton?.setOnClickListener {
            executeStartChargingCommandIfRequired()
            alertDialog?.dismiss()
        }
        alertCancelButton?.visibility = View.VISIBLE
        alertCancelButton?.text = "Change Charge Limit"
        // Opens the charge limit screen with this fragment as its listener and this screen's name,
        // then closes the dialog.
        alertCancelButton?.setOnClickListener {
            CommonAlert.openChargeLimitFragment(activity,this, Screens.REMOTE_FRAGMENT_S237.screenName)
            alertDialog?.dismiss()
        }
        val window = alertDialog?.window
        if (window != null) AlertViewHelper.setWindowBackgroundColor(
            window,
            0
        )
        // The final cancelable flag is true, so back or an outside tap can close the dialog.
        alertDialog?.setCancelable(true)

        alertDialog?.show()
    }

    /**
     * trigger remote commands based on the result code
     *
     * @param resultCode
     */
    fun triggerCommands(resultCode: Int) {
        // Codes 20 to 42 each map to a message resource and a group number for
        // AlertViewHelper.showResourceMessage. Code 36 instead goes straight to passCommand with
        // 11. Code 43 chooses between the AC-on message and the settings screen. Any other value,
        // including RESULT_CANCELED (0) from onActivityResult, matches no branch and does nothing.
        Util.saveTextInSdCard("triggerCommands result code $resultCode")
        when (resultCode) {
            20 -> AlertViewHelper.showResourceMessage(
                this,
                R.string.text_string_locked,
                "getString(...)",
                0
            )
            21 -> AlertViewHelper.showResourceMessage(
                this,
                R.string.text_string_unlocked,
                "getString(...)",
                0
            )
            22 -> AlertViewHelper.showResourceMessage(
                this,
                R.string.text_string_hazard_lamp_on,
                "getString(...)",
                1
            )
            23 -> AlertViewHelper.showResourceMessage(
                this,
                R.string.text_string_hazard_lamp_off,
                "getString(...)",
                1
            )
            24 -> AlertViewHelper.showResourceMessage(
                this,
                R.string.text_string_horn_blink_on,
                "getString(...)",
                3
            )
            25 -> AlertViewHelper.showResourceMessage(
                this,
                R.string.text_string_park_lamp_off,
                "getString(...)",
                2
            )
            26 -> AlertViewHelper.showResourceMessage(
                this,
                R.string.text_string_windows_open,
                "getString(...)",
                4
            )
            27 -> AlertViewHelper.showResourceMessage(
                this,
                R.string.text_string_windows_close,
                "getString(...)",
                4
            )
            28 -> AlertViewHelper.showResourceMessage(
                this,
                R.string.text_string_cimate_control,
                "getString(...)",
                9
            )
            // Codes 29 and 35 share the engine-stop text but pass different group numbers (5 and
            // 10).
            29 -> AlertViewHelper.showResourceMessage(
                this,
                R.string.text_string_engine_stop,
                "getString(...)",
                5
            )
            30 -> AlertViewHelper.showResourceMessage(
                this,
                R.string.text_string_engine_start,
                "getString(...)",
                6
            )
            31 -> AlertViewHelper.showResourceMessage(
                this,
                R.string.text_string_sunroof_open,
                "getString(...)",
                7
            )
            32 -> AlertViewHelper.showResourceMessage(
                this,
                R.string.text_string_sunroof_close,
                "getString(...)",
                7
            )
            33 -> AlertViewHelper.showResourceMessage(
                this,
                R.string.text_string_HeadLamp_on,
                "getString(...)",
                8
            )
            34 -> AlertViewHelper.showResourceMessage(
                this,
                R.string.text_string_HeadLamp_off,
                "getString(...)",
                8
            )
            35 -> AlertViewHelper.showResourceMessage(
                this,
                R.string.text_string_engine_stop,
                "getString(...)",
                10
            )
            36 -> passCommand(11,"")
            37 -> AlertViewHelper.showResourceMessage(
                this,
                R.string.text_string_enable_ambient_light,
                "getString(...)",
                12
            )
            38 -> AlertViewHelper.showResourceMessage(
                this,
                R.string.text_string_disable_ambient_light,
                "getString(...)",
                12
            )
            39 -> AlertViewHelper.showResourceMessage(
                this,
                R.string.text_string_s237_ac_on,
                "getString(...)",
                13
            )
            40 -> AlertViewHelper.showResourceMessage(
                this,
                R.string.text_string_s237_ac_off,
                "getString(...)",
                13
            )
            41 -> AlertViewHelper.showResourceMessage(
                this,
                R.string.text_string_s237_start_charging,
                "getString(...)",
                14
            )
            42 -> AlertViewHelper.showResourceMessage(
                this,
                R.string.text_string_s237_stop_charging,
                "getString(...)",
                14
            )
            // With saved climate settings, AC-on is sent directly. Otherwise the settings screen
            // opens in mode 4, also when no climate settings are known yet.
            43 -> {
                // A climate setting held by the application instance replaces the local copy. When
                // it is null, climateData keeps whatever this fragment last held.
                if (MahindraApplication.getInstance().climateSettings != null) climateData =
                    MahindraApplication.getInstance().climateSettings
                if (climateData?.isSaved == true) {
                    AlertViewHelper.showResourceMessage(
                        this,
                        R.string.text_string_s237_ac_on,
                        "getString(...)",
                        13
                    )
                } else {
                    val bundle = Bundle()
                    bundle.putInt("REMOTE_CLIMATE_SETTING", 4)
                    val fragment: Fragment = ClimateSettingsFragment()
                    if (readModel?.frontDefrostSts != null && readModel?.rearDefrostSts != null) {
                        bundle.putInt(
                            "front_defroster_value",
                            readModel?.frontDefrostSts!!
                        )
                        bundle.putInt(
                            "rear_defroster_value",
                            readModel?.rearDefrostSts!!
                        )
                    }
                    fragment.arguments = bundle
                    val transaction = requireActivity().supportFragmentManager.beginTransaction()
                    transaction.replace(R.id.frame_climate_control, fragment, "climate")
                        .addToBackStack(null).commit()
                }
            }
        }
    }

    /**
     * execute remote command before start the command for pin validation
     *
     * @param resultCode
     * @param data
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any result other than RESULT_CANCELED clears both PIN flags, since pinExpired copies
        // pinPending after it becomes false. The result code is then used as the command code
        // itself. A cancelled PIN screen returns 0, which triggerCommands ignores. requestCode is
        // not checked, so results from other activities reach the same path.
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_CANCELED) {
            pinPending = false
            pinExpired = pinPending
        }
        triggerCommands(resultCode)
    }

    /**
     * bind attached activity with current context
     *
     * @param context
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // If the first cast fails, the second is skipped and both listeners stay null. Every
            // later use tolerates that except the remoteCallback!! calls in onResume, which fall
            // into its catch.
            commandPassListener = context as OnRemoteCommandPassClickListener
            remoteCallback = context as RemoteCallBackListener
        } catch (ignored: Exception) {
        }
    }

    /**
     * Failed response from charge limit fetch command
     *
     * @param responseBodyString
     */
    override fun onChargeLimitFailure(responseBodyString: String?) {
        // Hides the progress indicator first, so a failure never leaves it spinning. A two-element
        // error message is joined into one line. Any other size gives the generic request-failed
        // dialog. A null body throws inside the try and is swallowed, so no dialog appears.
        if (progressIndicator != null && progressIndicator?.isShowing == true) progressIndicator!!.hideProgress()
            try {
                val errorMessage = ErrorCodeUtil.getErrorMessage(responseBodyString!!)
                if (errorMessage.size == 2)
                    CommonAlert.showApiFailureErrorDialog(
                        requireActivity(),
                        errorMessage[0] as String + errorMessage[1] as String,
                        true,
                        true,
                        EnumFailureType.NONE
                    )
                else CommonAlert.showApiFailureErrorDialog(
                    requireActivity(), "", true, true, EnumFailureType.REQUEST_FAILED
                )
            } catch (ignored: Exception) {
            }
        }
    /**
     * Success response from charge limit fetch command
     *
     * @param chargeLimitDataModel
     */
    override fun onChargeLimitFetchSuccess(chargeLimitDataModel: ChargeLimitDataModel) {
        // When the feature is enabled, the limit is stored on the application instance and shown.
        // Otherwise 100 is passed with the "not set" title, which hides the percent line.
        if (progressIndicator != null && progressIndicator?.isShowing == true) progressIndicator!!.hideProgress()
        if (chargeLimitDataModel.featureEnabled == true) {
            MahindraApplication.getInstance().setChargeLimitSoc(chargeLimitDataModel.chargelimit)
            val title = getString(R.string.charge_limit)
            val subText = getString(R.string.remote_charge_limit_set_text)
            showChargeLimitDialog(chargeLimitDataModel.chargelimit, title, subText)
        } else {
            val title = getString(R.string.remote_charge_limit_not_set_title)
            val subText = getString(R.string.remote_charge_limit_not_set_text)
            showChargeLimitDialog(100, title, subText)
        }
    }

    /**
     * Success response from charge limit save command
     *
     * @param data
     */
    override fun onChargeLimitSaveSuccess(data: String?) {
    }

    /**
     * Commands with two states (hazard, lock, windows, sunroof, headlamp, start charging) open a
     * bottom sheet carrying the last ReadModel and a view id under "remote_command". Its result
     * comes back under "remote_w601" to the listener set in onCreate. Single-action buttons call
     * executeRemoteCommand with their code, and AC-on uses 43 so the settings check in
     * triggerCommands applies.
     */
    fun onCommandClicked(view: View) {
        val sheet = RemoteCommandBottomSheet.newInstance()
        val bundle = Bundle()
        bundle.putParcelable("read_model", readModel)
        sheet.arguments = bundle
        when (view.id) {
            R.id.s237_start_charging -> {
                bundle.putInt("remote_command", R.id.iv_ac_on_s237)
                sheet.show(parentFragmentManager, "remote_w601")
            }

            R.id.s237_stop_charging -> executeRemoteCommand(42)
            R.id.iv_climate_settings_s237 -> openClimateSettings()
            R.id.iv_ac_on_s237 -> executeRemoteCommand(43)
            R.id.iv_ac_off_s237 -> executeRemoteCommand(40)
            R.id.iv_hazard_s237 -> {
                bundle.putInt("remote_command", R.id.iv_hazard_s237)
                sheet.show(parentFragmentManager, "remote_w601")
            }

            R.id.iv_blink_s237 -> executeRemoteCommand(24)
            R.id.iv_central_lock_s237 -> {
                bundle.putInt("remote_command", R.id.iv_central_lock_s237)
                sheet.show(parentFragmentManager, "remote_w601")
            }

            R.id.iv_windows_s237 -> {
                bundle.putInt("remote_command", R.id.iv_windows_s237)
                sheet.show(parentFragmentManager, "remote_w601")
            }

            R.id.iv_sunroof_s237 -> {
                bundle.putInt("remote_command", R.id.iv_sunroof_s237)
                sheet.show(parentFragmentManager, "remote_w601")
            }

            R.id.iv_headlamp_s237 -> {
                bundle.putInt("remote_command", R.id.iv_headlamp_s237)
                sheet.show(parentFragmentManager, "remote_w601")
            }

            // Refresh only acts while the shared connection state is 0. It hides the refresh row,
            // sends an SMS wake request through the host, and after the third wake blocks refresh
            // for 900000 ms (15 minutes). Trace: taps 1 to 3 raise the count to 3 and set
            // refreshDisabled. After the delay, one more tap passes (count 4), and later taps fail
            // the count <= 3 test.
            R.id.refresh_click_s237 -> {
                if (Util.connectionRemote == 0) {
                    binding?.llRefreshSessionS237?.visibility = View.INVISIBLE
                    if (refreshClickCount <= 3 && !refreshDisabled) {
                        refreshClickCount++
                        Util.saveTextInSdCard("refresh clicked-connected state" + Util.connectionRemote)
                        commandPassListener?.onWakeS237SMS()
                        if (refreshClickCount == 3) {
                            refreshDisabled = true
                            // The delayed re-enable shows the row again only if it is still hidden
                            // and the view still exists. onDestroyView removes this callback, and
                            // refreshDisabled then stays true on this instance.
                            handler.postDelayed({
                                if (binding != null && refreshDisabled) {
                                    refreshDisabled = false
                                    if (binding!!.llRefreshSessionS237.visibility == View.INVISIBLE)
                                    binding!!.llRefreshSessionS237.visibility = View.VISIBLE
                                }
                            }, 900000L)
                        }
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * initialize component for view
     *
     * @param savedInstanceState
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bottom sheet results keyed "remote_w601" go to ListenerDispatcher with this fragment and
        // 7, tied to this fragment's lifecycle.
        parentFragmentManager.setFragmentResultListener("remote_w601", this, ListenerDispatcher(this, 7))
        // Registers for user-interaction events only when hosted by RemoteActivity. With any other
        // host, the PIN timer is never restarted on touches.
        val mainActivity = activity as RemoteActivity?
        mainActivity?.setUserInteractionListener(this)
    }

    /**
     * bind view with current activity
     *
     * @param inflater
     * @param container
     * @param savedInstanceState
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_remote_s237,
            container,
            false
        )
        binding?.lifecycleOwner = this
        binding?.presenter = this
        val view: View? = binding?.root
        // create an instance of the view model; its charge limit answer shows the charge limit dialog
        ViewModelProvider(this).get(ChargeLimitViewModel::class.java).fetchChargeLimit(this)
        progressIndicator = ProgressIndicator.getInstance()
        if (arguments != null) {
            // Missing keys read as false, so a fragment created without these arguments has no
            // pending commands.
            parkLampOffPending = requireArguments().getBoolean("forLampOffCommand")
            sirenOnPending = requireArguments().getBoolean("forSirenOnCommand", false)
            ambienceCommandPending = requireArguments().getBoolean("forSetAmbienceCommand", false)
            engineStartCommandPending =
                requireArguments().getBoolean("forEngineStartCommand", false)
            climateControlCommandPending =
                requireArguments().getBoolean("forClimateControlCommand", false)
            windowsUpCommandPending = requireArguments().getBoolean("forWindowsUpCommand", false)
            doorUnlockCommandPending = requireArguments().getBoolean("forDoorUnlockCommand", false)
        }
        binding?.llRefreshSessionS237?.visibility = View.INVISIBLE
        // The error dialog is built once per view. showRemoteSnackBar depends on errorMessageView
        // set here, so it must not run before onCreateView.
        remoteErrorDialog = Dialog(requireContext(), android.R.style.Theme_Translucent_NoTitleBar)
        remoteErrorDialog!!.setContentView(R.layout.layout_common_error_dialog_for_ivi_theme)
        val layoutDialog = remoteErrorDialog?.findViewById<ConstraintLayout>(R.id.layout_error_transparent_dialog_for_ivi)
        layoutDialog?.setBackgroundColor(Color.TRANSPARENT)
        errorMessageView = remoteErrorDialog?.findViewById(R.id.tv_error_message)
        val tvRetry = remoteErrorDialog?.findViewById<TextView>(R.id.tv_retry)
        // The retry text is blanked, and a tap outside or back closes the dialog.
        tvRetry?.text = ""
        remoteErrorDialog?.setCancelable(true)
        remoteErrorDialog?.setCanceledOnTouchOutside(true)
        return view
    }

    /**
     * cancel/purge timer on destroy
     */
    override fun onDestroy() {
        super.onDestroy()
        // The timer is cancelled in onPause, onStop, onDestroyView and here. Cancelling an already
        // cancelled Timer has no effect, so the repeats are harmless.
        timer?.cancel()
        timer?.purge()
    }

    /**
     * remove handler callbacks and cancel/purge timer on destroy view
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the pending refresh re-enable and error-dialog dismissals, so none of them run
        // against a destroyed binding.
        handler.removeCallbacksAndMessages(null)
        timer?.cancel()
        timer?.purge()
    }

    /**
     * remove handler callbacks on detach
     */
    override fun onDetach() {
        super.onDetach()
        handler.removeCallbacksAndMessages(null)
    }

    override fun onDoorLock() {
    }

    override fun onDoorUnlock() {
    }

    override fun onHzdLampOff() {
    }

    override fun onHzdLampOn() {
    }

    override fun onParkLampOff() {
    }

    /**
     * Both AC callbacks end with the AC-on button fully visible and enabled, whatever state the
     * previous update had left.
     */
    override fun onAcOFF() {
        if (activity != null && isAdded) {
            binding?.ivAcOnS237?.setAlpha(0.4f)
            binding?.ivAcOnS237?.setEnabled(false)
            binding?.ivAcOnS237?.setAlpha(1.0f)
            binding?.ivAcOnS237?.setEnabled(true)
        }
    }

    override fun onAcON() {
        if (activity != null && isAdded) {
            binding?.ivAcOnS237?.setAlpha(0.4f)
            binding?.ivAcOnS237?.setEnabled(false)
            binding?.ivAcOnS237?.setAlpha(1.0f)
            binding?.ivAcOnS237?.setEnabled(true)
        }
    }


    /**
     * cancel and purge timer on pause
     */
    override fun onPause() {
        super.onPause()
        // Forces a PIN for the first command after the screen returns, and hides the refresh row
        // until a fresh update or resume decides again.
        pinPending = true
        timer?.cancel()
        timer?.purge()
        binding?.llRefreshSessionS237?.visibility = View.INVISIBLE
    }

    /**
     * update remote controls on remote data received
     *
     * @param readModel
     */
    override fun onRemoteUpdate(readModel: ReadModel?) {
        // The update is stored before any checks, so executeRemoteCommand and the click handlers
        // use it even when the fragment is not attached. Connection, ignition and wake source are
        // copied into static Util fields only when both connection and ignition are present.
        // onResume and the refresh tap read those shared copies.
        this.readModel = readModel
        Util.saveTextInSdCard("On Remote UI update")
        if (readModel!!.connected != null && readModel.ignition != null) {
            Util.ignRemote = readModel.ignition!!
            Util.connectionRemote = readModel.connected!!
            Util.saveTextInSdCard("connected state:" + readModel.connected + "&local connected state:" + Util.connectionRemote)
            Util.smsCode = readModel.wkpsrc
        }
        if (activity != null && isAdded) {
            // remoteEnabled starts false and stays false when connection or ignition is missing.
            // It becomes true when connected with ignition 0. With ignition 1 it is true only if
            // the wake source contains wkpsrc_msg or the last remote engine start has both a timer
            // and a response time. Any pending command while disconnected forces it back to false
            // and requests an SMS wake.
            remoteEnabled = false
            if (readModel.connected != null && readModel.ignition != null) {
                remoteEnabled =
                    readModel.connected == 1 && readModel.ignition == 0

                if (readModel.connected == 1 && readModel.ignition == 1 && readModel.wkpsrc != null && readModel.wkpsrc!!.contains(
                        getString(R.string.wkpsrc_msg)
                    )
                ) {
                    remoteEnabled = true
                }
                if (readModel.connected == 1 && readModel.ignition == 1 && readModel.latestRemoteEngineStart != null && readModel.latestRemoteEngineStart!!.timer != null && readModel.latestRemoteEngineStart!!.startResponseTime != null) {
                    remoteEnabled = true
                }

                if (readModel.connected == 0 && (parkLampOffPending || sirenOnPending || ambienceCommandPending || climateControlCommandPending || doorUnlockCommandPending || engineStartCommandPending || windowsUpCommandPending)) { // not connected and a command is pending
                    remoteEnabled = false
                    Util.saveTextInSdCard("OnRemoteUpdate-connected state" + readModel.connected)
                    commandPassListener?.onWakeS237SMS()
                }
                // The refresh row shows only when the shared state is disconnected, refresh is not
                // blocked and Util.wake_up_status is 0. In every other case it is hidden.
                if (Util.connectionRemote == 0 && binding?.llRefreshSessionS237 != null) {
                    if (!refreshDisabled && Util.wake_up_status == 0) {
                        binding!!.llRefreshSessionS237.visibility = View.VISIBLE
                    } else binding!!.llRefreshSessionS237.visibility = View.INVISIBLE

                } else  binding?.llRefreshSessionS237?.visibility = View.INVISIBLE
            }
            // Pending commands run in a fixed order: park lamp off (25), siren (24), windows up
            // (27), door unlock (21), ambience (37), then climate settings. Each still passes
            // executeRemoteCommand's checks, so a PIN prompt opens only for the first one.
            // engineStartCommandPending affects only the wake decisions in this class.
            executeParkLampOffCommandIfRequired()
            if (sirenOnPending && remoteEnabled) {
                sirenOnPending = false
                executeRemoteCommand(24)
            }
            if (windowsUpCommandPending && remoteEnabled) {
                windowsUpCommandPending = false
                executeRemoteCommand(27)
            }
            if (doorUnlockCommandPending && remoteEnabled) {
                doorUnlockCommandPending = false
                executeRemoteCommand(21)
            }
            if (ambienceCommandPending && remoteEnabled) {
                ambienceCommandPending = false
                executeRemoteCommand(37)
            }
            if (climateControlCommandPending && remoteEnabled) {
                climateControlCommandPending = false
                openClimateSettings()
            }
            // With remote disabled, every command button is dimmed to 0.4 and disabled, and the
            // command label is cleared.
            if (!remoteEnabled) {
                binding?.s237StartCharging?.setAlpha(0.4f)
                binding?.s237StartCharging?.setEnabled(false)
                binding?.s237StopCharging?.setAlpha(0.4f)
                binding?.s237StopCharging?.setEnabled(false)
                binding?.ivClimateSettingsS237?.setAlpha(0.4f)
                binding?.ivClimateSettingsS237?.isEnabled = false
                binding?.ivAcOnS237?.setAlpha(0.4f)
                binding?.ivAcOnS237?.isEnabled = false
                binding?.ivAcOffS237?.setAlpha(0.4f)
                binding?.ivAcOffS237?.isEnabled = false
                binding?.ivHazardS237?.setAlpha(0.4f)
                binding?.ivHazardS237?.isEnabled = false
                binding?.ivBlinkS237?.setAlpha(0.4f)
                binding?.ivBlinkS237?.isEnabled = false
                binding?.ivCentralLockS237?.setAlpha(0.4f)
                binding?.ivCentralLockS237?.isEnabled = false
                binding?.ivCentralUnlockS237?.setAlpha(0.4f)
                binding?.ivCentralUnlockS237?.isEnabled = false
                binding?.ivWindowsS237?.setAlpha(0.4f)
                binding?.ivWindowsS237?.isEnabled = false
                binding?.ivSunroofS237?.setAlpha(0.4f)
                binding?.ivSunroofS237?.isEnabled = false
                binding?.ivHeadlampS237?.setAlpha(0.4f)
                binding?.ivHeadlampS237?.isEnabled = false
                binding?.tvTextLabelCommand?.text = ""
            } else {
                // chargeStatus is read but not used below. An acStatus that is null or not 0 or 1
                // leaves the AC buttons and acIsOn as they were.
                val chargeStatus = readModel.chargeInfo.chrgSts
                val acStatus = readModel.climate.acStatus

                // Only one of AC on and AC off is active at a time. acIsOn records which, for
                // openClimateSettings.
                if (acStatus != null && acStatus == 0) {
                    binding?.ivAcOnS237?.setAlpha(1.0f)
                    binding?.ivAcOnS237?.isEnabled = true
                    binding?.ivAcOffS237?.setAlpha(0.4f)
                    binding?.ivAcOffS237?.isEnabled = false
                    acIsOn = false
                } else if (acStatus != null && acStatus == 1) {
                    binding?.ivAcOnS237?.setAlpha(0.4f)
                    binding?.ivAcOnS237?.isEnabled = false
                    binding?.ivAcOffS237?.setAlpha(1.0f)
                    binding?.ivAcOffS237?.isEnabled = true
                    acIsOn = true
                }
                binding?.s237StartCharging?.setAlpha(1.0f)
                binding?.s237StartCharging?.setEnabled(true)
                binding?.s237StopCharging?.setAlpha(1.0f)
                binding?.s237StopCharging?.setEnabled(true)
                binding?.ivClimateSettingsS237?.setAlpha(1.0f)
                binding?.ivClimateSettingsS237?.isEnabled = true
                binding?.ivHazardS237?.setAlpha(1.0f)
                binding?.ivHazardS237?.isEnabled = true
                binding?.ivBlinkS237?.setAlpha(1.0f)
                binding?.ivBlinkS237?.isEnabled = true
                binding?.ivCentralLockS237?.setAlpha(1.0f)
                binding?.ivCentralLockS237?.isEnabled = true
                binding?.ivCentralUnlockS237?.setAlpha(1.0f)
                binding?.ivCentralUnlockS237?.isEnabled = true
                // Windows and sunroof stay disabled even when remote is enabled.
                binding?.ivWindowsS237?.setAlpha(0.4f)
                binding?.ivWindowsS237?.isEnabled = false
                binding?.ivSunroofS237?.setAlpha(0.4f)
                binding?.ivSunroofS237?.isEnabled = false
                binding?.ivHeadlampS237?.setAlpha(1.0f)
                binding?.ivHeadlampS237?.isEnabled = true
            }

        }
    }

    /**
     * update title bar, wake up state and pin timer on resume
     */
    @SuppressLint("LogNotTimber")
    override fun onResume() {
        // The title bar is rebound on each resume. The branches below are exclusive and checked in
        // order: service mode, then disconnected with nothing pending and refresh allowed (send an
        // SMS wake), then connected with ignition on after an SMS wake (hide refresh). Last come
        // two engine-running cases reported through remoteCallback. Any exception is printed and
        // also skips the timer scheduling at the end.
        super.onResume()
        try {
            val mTitleBarView =
                requireActivity().findViewById<View>(R.id.title_Bar) as TitleBarView
            mTitleBarView.bindDataRemote(
                R.drawable.ic_arrow_18,
                getString(R.string.remote_title),
                false
            )
            binding?.llRefreshSessionS237?.visibility = View.INVISIBLE
            if (readModel?.serviceMode != null && readModel!!.serviceMode == 1) {
                if (activity != null && !requireActivity().isFinishing) remoteCallback?.isServiceModeEnabled(
                    true
                )
            } else if (Util.connectionRemote == 0 && !parkLampOffPending && !sirenOnPending && !ambienceCommandPending && !climateControlCommandPending && !doorUnlockCommandPending && !engineStartCommandPending && !windowsUpCommandPending && !refreshDisabled) {  // not connected and no command pending
                Util.saveTextInSdCard("OnResume-connected state" + Util.connectionRemote)
                commandPassListener?.onWakeS237SMS()
            } else if (Util.connectionRemote == 1 && Util.ignRemote == 1 && Util.smsCode != null && Util.smsCode.equals(
                    "sms",
                    ignoreCase = true
                )
            ) {
                updateWakeupSuccessMsg()
            } else if (readModel?.connected != null && readModel!!.connected == 1 && readModel!!.ignition != null && readModel!!.ignition == 1 && readModel!!.wkpsrc != null && !readModel!!.wkpsrc!!.contains(
                    getString(R.string.wkpsrc_msg)
                ) && readModel!!.latestRemoteEngineStart == null
            ) {
                remoteCallback!!.isVehicleRunning(true)
            } else if (readModel?.latestRemoteEngineStart != null && readModel?.latestRemoteEngineStart?.startResponseTime == null) {
                remoteCallback!!.isVehicleRunning(true)
            }
            // Creates the PIN timer. After 300000 ms (5 minutes) the task sets pinExpired, and it
            // repeats every 5 minutes after that. A new Timer object replaces the field each
            // resume.
            timer = Timer()
            timer?.schedule(object : TimerTask() {
                override fun run() {
                    pinExpired = true
                }
            }, 300000, 300000L)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * cancel and purge timer on stop
     */
    override fun onStop() {
        super.onStop()
        timer?.cancel()
        timer?.purge()
    }

    /**
     * restart the pin timer on user interaction
     */
    override fun onUserInteraction() {
        // Restarts the 5-minute countdown on every interaction, so the PIN expires only after 5
        // minutes without input. It does nothing while timer is null, that is, before the first
        // onResume.
        if (timer != null) {
            timer?.cancel()
            timer?.purge()
            timer = null
            timer = Timer()
            timer?.schedule(object : TimerTask() {
                override fun run() {
                    pinExpired = true
                }
            }, 300000, 300000L)
        }
    }

    /**
     * post an empty delayed task on the handler
     */
    fun resetTheCommandLineText() {
        if (activity != null && isAdded)
            handler.postDelayed({ }, 3000)
    }

    fun setForLampOffCommand(forLampOffCommand: Boolean) {
        // Lets the host request park lamp off directly. It runs on the next onRemoteUpdate that
        // enables remote.
        parkLampOffPending = forLampOffCommand
    }

    fun setRemoteOperation(v: View) {
        // Hands the tapped view to the host's location check. Nothing happens here when no
        // listener is attached.
        commandPassListener?.onLocationCheck(v)
    }

    /**
     * show refresh view
     */
    @SuppressLint("SetTextI18n")
    fun showRefreshUi() {
        // While refresh is blocked, the row stays hidden and the label explains the 15-minute
        // block instead.
        if (activity != null && isAdded) {
                if (binding?.llRefreshSessionS237 != null) {
                    if (!refreshDisabled) binding?.llRefreshSessionS237?.visibility = View.VISIBLE
                    else {
                        binding?.tvTextLabelCommand?.text = "Enabling device disabled for 15 mins"
                        binding?.llRefreshSessionS237?.visibility = View.INVISIBLE
                    }
                }

        }
    }

    fun showRemoteSnackBar(error: String?) {
        // The message is set before the attach checks, so a call before onCreateView throws. The
        // dialog closes 3000 ms after the call. The handler's callbacks are removed in
        // onDestroyView and onDetach.
        errorMessageView!!.text = error
        if ((activity != null && isAdded) && remoteErrorDialog != null && !requireActivity().isFinishing) remoteErrorDialog!!.show()
        if (activity != null && isAdded) handler.postDelayed({ remoteErrorDialog!!.dismiss() }, 3000L)
    }

    /**
     * update command line based on success
     *
     * @param isSuccess
     */
    fun updateCommandLineText(isSuccess: Boolean) {
        // Only failures produce output: the generic execution error appears in the timed error
        // dialog. Success leaves the screen unchanged.
        if (activity != null && isAdded) {
            if (!isSuccess) {
                val errorMsg = resources.getString(R.string.error_in_execution)
                showRemoteSnackBar(errorMsg)
                resetTheCommandLineText()
            }
        }
    }

    /**
     * hide refresh view after a successful wake up
     */
    fun updateWakeupSuccessMsg() {
        // Called from onResume when the shared state shows connected, ignition on and an "sms"
        // wake code, ignoring case.
        if (activity != null && isAdded)  binding?.llRefreshSessionS237?.visibility = View.INVISIBLE
    }

    /**
     * Implemented by the host and cast in onAttach. Service mode is reported from
     * executeRemoteCommand and onResume, engine running only from onResume.
     */
    interface RemoteCallBackListener {
        fun isServiceModeEnabled(isServiceModeEnabled: Boolean)
        fun isVehicleRunning(isEngineStarted: Boolean)
    }

    /**
     * Implemented by the host and cast in onAttach. It receives command codes with an id, SMS
     * wake-up requests, and location checks for a tapped view.
     */
    interface OnRemoteCommandPassClickListener {
        fun onCommandS237Pass(flag: Int, passCommandId: String?)
        fun onWakeS237SMS()
        fun onLocationCheck(v: View?)
    }

    companion object {
        /**
         * Shared by all instances as a static field. passCommand clears it before each command is
         * handed to the host.
         */
        @JvmField
        var isCommandTimout = false
    }
}
