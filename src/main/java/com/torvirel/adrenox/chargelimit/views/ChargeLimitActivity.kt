/*
 * Shows a screen for reading and changing a vehicle's charge limit. On create it reads the
 * encrypted VIN from the application, reads the optional is_Remote extra, dims the controls and
 * fetches the saved settings. The fetch, save and failure results come back through the
 * OnChargeLimitResponseListener methods, which hide the progress indicator and update the views. A
 * save sends the switch states, the snapped seekbar value and the VIN. When it succeeds, the
 * screen either opens RemoteActivity (remote mode) or shows an alert and closes itself after a
 * delay.
 */
package com.torvirel.adrenox.chargelimit.views

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.torvirel.adrenox.R
import com.torvirel.adrenox.application.MahindraApplication
import com.torvirel.adrenox.chargelimit.interfaces.OnChargeLimitResponseListener
import com.torvirel.adrenox.chargelimit.model.ChargeLimitDataModel
import com.torvirel.adrenox.chargelimit.viewmodel.ChargeLimitViewModel
import com.torvirel.adrenox.common.EnumFailureType
import com.torvirel.adrenox.common.activities.BaseActivity
import com.torvirel.adrenox.common.network.ErrorCodeUtil
import com.torvirel.adrenox.common.utils.CommonAlert
import com.torvirel.adrenox.common.views.TitleBarView
import com.torvirel.adrenox.databinding.ActivityChargeLimitBinding
import com.torvirel.adrenox.remote.activities.RemoteActivity
import java.util.Timer
import java.util.TimerTask

class ChargeLimitActivity : BaseActivity(), TitleBarView.OnNavigationIconClickListener,
    OnChargeLimitResponseListener {
    private var binding: ActivityChargeLimitBinding? = null
    private var viewModel: ChargeLimitViewModel? = null
    private var dialog: Dialog? = null
    private var encryptedVin: String? = null
    /**
     * Starts at 50 until the seekbar reports a value; this is the number that is saved and stored
     * in the application.
     */
    var chargeLimitProgressValue = 50
    /**
     * Set from the is_Remote extra. It relabels the button, keeps the auto-stop switch disabled
     * and sends a successful save to RemoteActivity instead of closing the screen.
     */
    private var isRemote = false


    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.XUV400CustomTheme)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_charge_limit)
        viewModel = ViewModelProvider(this).get(ChargeLimitViewModel::class.java)
        // Exposes this activity to the layout as its presenter, so the layout can reach the public
        // methods below.
        binding?.presenter = this
        binding?.lifecycleOwner = this
        dialog = Dialog(this)
        encryptedVin = MahindraApplication.getInstance().encryptedVin
        if (intent.hasExtra("is_Remote")) {
            isRemote = intent.extras!!.getBoolean("is_Remote", false)
        }
        if(isRemote){
            binding?.btnChargeLimit?.text = getString(R.string.start_charging)
        }
        binding?.let {
            it.titleChargeLimit?.bindData(R.drawable.ic_arrow_18, getString(R.string.charge_limit), false)
        }
        // Starts with the inner controls dimmed and the button disabled until the user turns the
        // feature on.
        isEnableChargeLimitFeature(isChecked = false, isButtonClick = false)
        mProgressIndicator.showProgress(this, getString(R.string.please_wait), true, true)
        // The result arrives at onChargeLimitFetchSuccess or onChargeLimitFailure.
        viewModel?.fetchChargeLimit(this)
    }

    fun setChargeLimitValue(progress: Int) {
        // Snap the value down to a multiple of ten
        chargeLimitProgressValue = (progress/10) * 10
        binding?.chargeLimitValue?.text = chargeLimitProgressValue.toString()
        enableChargeLimitButton()
    }

    fun saveChargeLimit() {
        mProgressIndicator.showProgress(this, getString(R.string.please_wait), true, true)
        // The model is built only when a VIN is present; without one, no save request is sent.
        val chargeLimitDataModel =  encryptedVin?.let {
            ChargeLimitDataModel(binding?.switchEnableFeature?.isChecked,
                chargeLimitProgressValue,it,binding?.switchAutoStopCharging?.isChecked)
        }
        if (chargeLimitDataModel != null) {
            viewModel?.saveChargeLimit(this, chargeLimitDataModel)
        }
    }

    override fun onChargeLimitFetchSuccess(chargeLimitDataModel: ChargeLimitDataModel) {
        if (!isFinishing) {
            mProgressIndicator?.let {
                if (it.isShowing) {
                    it.hideProgress()
                }
            }
        }
        // A null featureEnabled is shown as off, and the same holds for autoStopCharging below.
        binding?.switchEnableFeature?.isChecked =
            chargeLimitDataModel.featureEnabled == true
        binding?.chargeLimitSeekbar?.progress = chargeLimitDataModel.chargelimit
        binding?.switchAutoStopCharging?.isChecked =
            chargeLimitDataModel.autoStopCharging == true
        // Runs after the views are filled, so the button is enabled again only by a later user
        // change.
        disableChargeLimitButton()
    }

    override fun onChargeLimitSaveSuccess(message: String?) {
        if (!isFinishing) {
            mProgressIndicator?.let {
                if (it.isShowing) {
                    it.hideProgress()
                }
            }
        }
        // Keeps the saved value in the application so it can be used after this screen closes.
        MahindraApplication.getInstance().setChargeLimitSoc(chargeLimitProgressValue)
        if(isRemote){
            val intent = Intent(this, RemoteActivity::class.java)
            intent.putExtra("vin", MahindraApplication.getInstance().vehicleVin)
            intent.putExtra("model", MahindraApplication.getInstance().getModel())
            intent.putExtra("Charge Limit", true)
            startActivity(intent)
        }else{
            if (!isFinishing) {
                CommonAlert.showCommonAlertDialog(
                    this, "", "Saved Successfully", "", true,
                    false, "", true
                )
            }
            // The 2100 ms delay leaves the alert visible before finish runs. The task cancels its
            // own timer so the timer thread ends.
            val timer = Timer()
            timer.schedule(object : TimerTask() {
                override fun run() {
                    timer.cancel()
                    finish()
                }
            }, 2100)
        }
    }

    override fun onChargeLimitFailure(message: String?) {
        if (!isFinishing) {
            mProgressIndicator?.let {
                if (it.isShowing) {
                    it.hideProgress()
                }
            }
        }
        // Shows no error when a dialog is already up, the message is null or the activity is
        // finishing.
        if (!isFinishing && dialog != null && !dialog!!.isShowing && message != null) {
            try {
                val errorCodeArray: List<String> = ErrorCodeUtil.getErrorMessage(message)
                // A two-part error result is joined into one text; any other size falls back to
                // the generic request-failed dialog.
                if (errorCodeArray.size == 2) {
                    CommonAlert.showApiFailureErrorDialog(
                        this,
                        errorCodeArray[0] + errorCodeArray[1], true,
                        true, EnumFailureType.NONE
                    )
                } else {
                    CommonAlert.showApiFailureErrorDialog(
                        this, "", true, true,
                        EnumFailureType.REQUEST_FAILED
                    )
                }
            } catch (_: Exception) {
            }
        }
    }


    override fun onNavigationIconClick() {
        finish()
    }

    private fun disableChargeLimitButton(){
        binding?.btnChargeLimit?.alpha = 0.5f
        binding?.btnChargeLimit?.isEnabled = false
        binding?.btnChargeLimit?.isClickable = false
    }

    /**
     * Any change to the auto-stop switch makes the settings savable again.
     */
    fun isAutoStopChargingEnabled(){
        enableChargeLimitButton()
    }

    private fun enableChargeLimitButton(){
        binding?.btnChargeLimit?.alpha = 1f
        binding?.btnChargeLimit?.isEnabled = true
        binding?.btnChargeLimit?.isClickable = true
    }

    /**
     * Enables or dims the limit controls. When the feature is turned off by a user click, the
     * settings are saved at once, with the feature flag off and the current value.
     */
    fun isEnableChargeLimitFeature(isChecked: Boolean, isButtonClick : Boolean){
        if (isChecked) {
            binding?.chargeLimitInnerLayout?.alpha = 1f
            binding?.chargeLimitInnerLayout?.isClickable = true
            binding?.chargeLimitSeekbar?.isEnabled = true
            // In remote mode the auto-stop switch stays disabled even when the feature is on.
            binding?.switchAutoStopCharging?.isEnabled = !isRemote
            enableChargeLimitButton()
        } else {
            binding?.chargeLimitInnerLayout?.alpha = 0.5f
            binding?.chargeLimitInnerLayout?.isEnabled = false
            binding?.chargeLimitSeekbar?.isEnabled = false
            binding?.switchAutoStopCharging?.isEnabled = false
            disableChargeLimitButton()
            if(isButtonClick){
                saveChargeLimit()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so after returning to the screen the user must change something
        // before saving.
        disableChargeLimitButton()
        if(isRemote) {
            binding?.switchAutoStopCharging?.isEnabled = false
            binding?.autoStopChargingImg?.alpha = 0.5f
            binding?.autoStopChargingText?.alpha = 0.5f
            binding?.autoStopChargingHint?.alpha = 0.5f
            binding?.switchAutoStopCharging?.alpha = 0.5f
        }
    }

    companion object

}
