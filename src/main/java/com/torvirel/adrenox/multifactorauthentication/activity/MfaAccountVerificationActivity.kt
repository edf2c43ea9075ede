/*
 * Runs a four-digit one-time-code check and then loads the user and the first vehicle's feature
 * package before opening HomeActivity. onCreate sets up the digit boxes and asks
 * MultiFactorAuthViewModel to send a code. Each box's watcher moves focus forward and calls
 * validateFields, which submits as soon as all four boxes hold a character. Results come back
 * through a chain of callbacks: onValidateOtpSuccess requests user info, and onUserInfoResponse
 * either requests the active feature list or falls back to "SILVER", with both branches ending in
 * launchHomeActivity. A 30-second CountDownTimer controls when the resend link appears.
 */
package com.torvirel.adrenox.multifactorauthentication.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil

import com.torvirel.adrenox.R
import com.torvirel.adrenox.application.MahindraApplication
import com.torvirel.adrenox.common.EnumFailureType
import com.torvirel.adrenox.common.activities.BaseActivity
import com.torvirel.adrenox.common.models.User
import com.torvirel.adrenox.common.preferences.MahindraPreference
import com.torvirel.adrenox.common.preferences.PreferenceException
import com.torvirel.adrenox.common.utils.CommonAlert
import com.torvirel.adrenox.common.utils.Util
import com.torvirel.adrenox.common.views.TitleBarView
import com.torvirel.adrenox.databinding.ActivityMfaAccountVerificationBinding
import com.torvirel.adrenox.multifactorauthentication.interfaces.MFAApiCallBacks
import com.torvirel.adrenox.multifactorauthentication.viewmodel.MultiFactorAuthViewModel
import com.torvirel.adrenox.requestaccess.activities.HomeActivity
import com.torvirel.adrenox.requestaccess.interfaces.OnUserInfoResponseListener
import com.torvirel.adrenox.requestaccess.viewmodels.UserInfoViewModel
import com.torvirel.adrenox.servicelistmanager.interfaces.SLMActiveFeatureListListener
import com.torvirel.adrenox.servicelistmanager.models.SLMActiveFeatureListResponse
import com.torvirel.adrenox.servicelistmanager.viewmodels.SLMViewModel

import java.text.MessageFormat
import java.util.Timer
import java.util.TimerTask

/**
 * The activity implements every callback interface it needs, so it passes itself as the listener
 * to each view model call and to the title bar.
 */
class MfaAccountVerificationActivity : BaseActivity(), MFAApiCallBacks,
    TitleBarView.OnNavigationIconClickListener, View.OnClickListener, OnUserInfoResponseListener,
    SLMActiveFeatureListListener {

    companion object {
        /**
         * Used as the index of the first vehicle and the first feature data model, as the lower
         * bound in size checks, and as the key-listener argument for the second box.
         */
        const val ZERO_VALUE = 0
    }

    private var binding: ActivityMfaAccountVerificationBinding? = null
    private var multiFactorAuthViewModel: MultiFactorAuthViewModel? = null
    private var userInfoViewModel: UserInfoViewModel? = null
    private var slmViewModel: SLMViewModel? = null
    /**
     * Set in onUserInfoResponse before the feature list is requested, and read in
     * onFeatureListSuccess. Reading it before user info has arrived throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mUser: User
    /**
     * Comes from the "phone_no" extra and stays null if that extra is absent. It is handed to the
     * application only after the code has been accepted.
     */
    private var phoneNumber: String? = null
    private var otp: String? = null
    // The digit boxes are read by MfaDigitKeyListener, so they are not private.
    var otpOne: EditText? = null
    var otpTwo: EditText? = null
    var otpThree: EditText? = null
    var otpFour: EditText? = null
    private var verifyButton: Button? = null
    /**
     * Replaced with a new timer on every resend. It is cancelled when a code is submitted or the
     * screen is left.
     */
    private var countDownTimer: CountDownTimer? = null
    private var otpNotReceivedText: TextView? = null
    private var resendOtpView: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so that it applies to the views inflated from the
        // layout.
        setTheme(R.style.XUV700CustomTheme)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mfa_account_verification)
        val viewModelFactory = MahindraApplication.getInstance().getViewModelFactoryInstance()
        multiFactorAuthViewModel =
            viewModelFactory.createViewModel(this, MultiFactorAuthViewModel::class.java)
        userInfoViewModel = viewModelFactory.createViewModel(this, UserInfoViewModel::class.java)
        slmViewModel = viewModelFactory.createViewModel(this, SLMViewModel::class.java)

        if (intent != null) {
            phoneNumber = intent.getStringExtra("phone_no")
        }

        binding?.apply {
            titleBarMfaAccountVerification?.bindData(
                R.drawable.ic_arrow_18,
                resources.getString(R.string.account_verification),
                false
            )

            otpOne = tvOtpOne
            otpTwo = tvOtpTwo
            otpThree = tvOtpThree
            otpFour = tvOtpFour
            verifyButton = btnVerify
            otpNotReceivedText = tvOtpNotReceived
            resendOtpView = tvResendOtp

            // One listener serves both views; onClick tells them apart by view id.
            verifyButton?.setOnClickListener(this@MfaAccountVerificationActivity)
            resendOtpView?.setOnClickListener(this@MfaAccountVerificationActivity)

            // Every box follows the same pattern. onTextChanged moves focus to the next box once
            // this one is non-empty. afterTextChanged swaps the background between the entered and
            // normal drawables and then re-runs validateFields, so clearing any digit disables the
            // button again.
            otpOne?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (!TextUtils.isEmpty(s)) {
                        if (s?.length!! > 0) {
                            otpTwo?.requestFocus()
                        }
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                    if (!TextUtils.isEmpty(s)) {
                        otpOne?.background =
                            AppCompatResources.getDrawable(
                                this@MfaAccountVerificationActivity,
                                R.drawable.mfa_otp_entered_back_ground
                            )
                    } else {
                        otpOne?.background =
                            AppCompatResources.getDrawable(
                                this@MfaAccountVerificationActivity,
                                R.drawable.mfa_otp_normal_back_ground
                            )
                    }
                    validateFields()
                }
            })
            otpTwo?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (!TextUtils.isEmpty(s)) {
                        if (s?.length!! > 0) {
                            otpThree?.requestFocus()
                        }
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                    if (!TextUtils.isEmpty(s)) {
                        otpTwo?.background =
                            AppCompatResources.getDrawable(
                                this@MfaAccountVerificationActivity,
                                R.drawable.mfa_otp_entered_back_ground
                            )
                    } else {
                        otpTwo?.background =
                            AppCompatResources.getDrawable(
                                this@MfaAccountVerificationActivity,
                                R.drawable.mfa_otp_normal_back_ground
                            )
                    }
                    validateFields()
                }
            })

            // Each MfaDigitKeyListener receives the activity and an index: 0 for box two, 1 for
            // box three and 2 for box four. Box one gets no key listener.
            otpTwo?.setOnKeyListener(
                MfaDigitKeyListener(
                    this@MfaAccountVerificationActivity,
                    ZERO_VALUE
                )
            )
            otpThree?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (!TextUtils.isEmpty(s)) {
                        if (s?.length!! > 0) {
                            otpFour?.requestFocus()
                        }
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                    if (!TextUtils.isEmpty(s)) {
                        otpThree?.background =
                            AppCompatResources.getDrawable(
                                this@MfaAccountVerificationActivity,
                                R.drawable.mfa_otp_entered_back_ground
                            )
                    } else {
                        otpThree?.background =
                            AppCompatResources.getDrawable(
                                this@MfaAccountVerificationActivity,
                                R.drawable.mfa_otp_normal_back_ground
                            )
                    }
                    validateFields()
                }
            })
            otpThree?.setOnKeyListener(
                MfaDigitKeyListener(
                    this@MfaAccountVerificationActivity,
                    1
                )
            )

            // The last box moves focus nowhere; filling it is normally what completes the code and
            // triggers submission.
            otpFour?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    if (!TextUtils.isEmpty(s)) {
                        otpFour?.background =
                            AppCompatResources.getDrawable(
                                this@MfaAccountVerificationActivity,
                                R.drawable.mfa_otp_entered_back_ground
                            )
                    } else {
                        otpFour?.background =
                            AppCompatResources.getDrawable(
                                this@MfaAccountVerificationActivity,
                                R.drawable.mfa_otp_normal_back_ground
                            )
                    }
                    validateFields()
                }

            })
            otpFour?.setOnKeyListener(
                MfaDigitKeyListener(
                    this@MfaAccountVerificationActivity,
                    2
                )
            )
            // The button starts in the same disabled, half-opacity state that validateFields uses
            // for an incomplete code.
            verifyButton?.isEnabled = false
            verifyButton?.alpha = 0.5f
        }
        // The loading bar and timer start before the request. onGenerateOtpSuccess or
        // onGenerateOtpFailure hides the loading bar again.
        showLoadingBar()
        countDownTimer = startCountDownTimer().start()
        multiFactorAuthViewModel?.generateOtpForAppIdMapping(
            Util.getTempTokenFromPref(
                this
            ), this
        )
    }

    private fun validateFields() {
        // The !! operators throw if a box reference is null, so this may run only after onCreate
        // has bound all four boxes. A single empty box is enough to keep the button disabled.
        if (otpOne?.text?.toString()?.length!! <= 0 || otpTwo?.text?.toString()?.length!! <= 0 || otpThree?.text?.toString()?.length!! <= 0 || otpFour?.text?.toString()?.length!! <= 0) {
            verifyButton?.isEnabled = false
            verifyButton?.alpha = 0.5f
        } else {
            // All four digits entered: submit the OTP right away
            verifyButton?.isEnabled = true
            verifyButton?.alpha = 1f
            // Cancelling the timer means onFinish never runs, so the label reset and resend link
            // that onFinish would have shown are applied here by hand.
            countDownTimer?.cancel()
            otpNotReceivedText?.text = resources.getString(R.string.did_not_received_otp)
            resendOtpView?.visibility = View.VISIBLE
            submitOtp()
        }
    }

    private fun submitOtp() {
        countDownTimer?.cancel()
        showLoadingBar()
        // For example, boxes holding 7, 0, 4 and 2 give the string "7042".
        otp = "${otpOne?.text}${otpTwo?.text}${otpThree?.text}${otpFour?.text}"
        // Sends the temporary token, the code and the Android ID; the answer arrives in
        // onValidateOtpSuccess or onValidateOtpFailure.
        multiFactorAuthViewModel?.validateOtp(
            Util.getTempTokenFromPref(this), otp,
            Util.fetchAndroidID(this), this
        )
    }

    override fun onValidateOtpSuccess() {
        if (!isFinishing) {
            // The mobile number is stored only after the code is accepted. User info is then
            // fetched with the application's JWT.
            MahindraApplication.getInstance().setUserMobileNumber(phoneNumber)
            userInfoViewModel?.userInfoApi(
                MahindraApplication.getInstance().getJwtToken(),
                this
            )
        }
    }

    override fun onValidateOtpFailure(errorMessage: String?) {
        if (!isFinishing) {
            hideLoadingBar()
            // A non-empty message is shown with EnumFailureType.NONE. An empty or null message is
            // passed with REQUEST_FAILED instead.
            if (!TextUtils.isEmpty(errorMessage)) {
                CommonAlert.showApiFailureErrorDialog(this, errorMessage, true, true, EnumFailureType.NONE)
            } else {
                CommonAlert.showApiFailureErrorDialog(
                    this,
                    errorMessage,
                    true,
                    true,
                    EnumFailureType.REQUEST_FAILED
                )
            }
        }
    }

    /**
     * Unlike the failure path, this callback does not check isFinishing before hiding the bar.
     */
    override fun onGenerateOtpSuccess() {
        hideLoadingBar()
    }

    override fun onGenerateOtpFailure(errorMessage: String?) {
        if (!isFinishing) {
            hideLoadingBar()
            CommonAlert.showApiFailureErrorDialog(this, errorMessage, true, true, EnumFailureType.NONE)
        }
    }

    override fun onUserInfoResponse(user: User) {
        this.mUser = user
        // The image string moves to the application and is cleared on the User, so the User later
        // put into the HomeActivity intent no longer carries it.
        MahindraApplication.getInstance().setBase64ImageValue(user.base64imgformat)
        user.base64imgformat = null
        // The feature list is fetched only when the list exists and is non-empty, the first
        // vehicle is non-null and its subscriptionStatus is true. Any other case falls through to
        // the "SILVER" default.
        if (user.vehicleList != null && user.vehicleList.size > ZERO_VALUE && user.vehicleList[ZERO_VALUE] != null && user.vehicleList[ZERO_VALUE].subscriptionStatus) {
            slmViewModel?.getActiveFeatureListApi(this, user.vehicleList[ZERO_VALUE].vin)
        } else {
            try {
                // A preference write failure is only logged, and the home screen is still
                // launched.
                MahindraPreference.getInstance()
                    .putString(MahindraApplication.getAppContext(), "ACTIVEPACKAGE", "SILVER")
            } catch (e: PreferenceException) {
                e.printStackTrace()
            }
            launchHomeActivity(user)
        }
    }

    override fun onUserInfoFailure(error: String?) {
        if (!isFinishing) {
            hideLoadingBar()
            CommonAlert.showApiFailureErrorDialog(this, error, true, true, EnumFailureType.NONE)
        }
    }

    override fun onFeatureListSuccess(response: SLMActiveFeatureListResponse) {
        if (!isFinishing) {
            val dataModelList = response.getDataModel()
            // Only the first data model is used, and only if its parentNodeName is present.
            // Otherwise ACTIVEPACKAGE is set to "SILVER".
            if (dataModelList != null && dataModelList.size > 0 && dataModelList[ZERO_VALUE] != null &&
                dataModelList[ZERO_VALUE].parentNodeName != null
            ) {
                try {
                    MahindraPreference.getInstance().putString(
                        MahindraApplication.getAppContext(),
                        "ACTIVEPACKAGE",
                        dataModelList[ZERO_VALUE].parentNodeName
                    )
                    // Codes are collected into a set, so duplicate element codes collapse to one
                    // entry.
                    val activeFeatureCodes: MutableSet<String> = HashSet()
                    for (elementList in dataModelList[ZERO_VALUE].elementList) {
                        activeFeatureCodes.add(elementList.elementCode)
                    }
                    MahindraPreference.getInstance()
                        .putStringSet(
                            MahindraApplication.getAppContext(), "ACTIVE_FEATURES_CODES",
                            activeFeatureCodes
                        )
                } catch (e: PreferenceException) {
                    e.printStackTrace()
                }
            } else {
                try {
                    MahindraPreference.getInstance()
                        .putString(MahindraApplication.getAppContext(), "ACTIVEPACKAGE", "SILVER")
                } catch (e: PreferenceException) {
                    e.printStackTrace()
                }
            }
            launchHomeActivity(mUser)
        }
    }

    override fun onFeatureListFailure(errorMessage: String?) {
        if (!isFinishing) {
            // hideLoadingBar is posted to the main thread, but the dialog call after it is not.
            runOnUiThread {
                hideLoadingBar()
            }
            CommonAlert.showApiFailureErrorDialog(this, errorMessage, true, true, EnumFailureType.NONE)
        }
    }

    private fun startCountDownTimer(): CountDownTimer {
        // The timer runs for 30000 ms with one tick per 1000 ms. A tick at 29500 ms left shows 29,
        // because the integer division truncates.
        return object : CountDownTimer(30000, 1000) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                otpNotReceivedText?.text = "Resend OTP in " + MessageFormat.format(
                    "{0}\u000Csecs",
                    millisUntilFinished / 1000
                )
                if (otpNotReceivedText?.text != null) {
                    // The offsets 13 and 16 are fixed positions in the rebuilt label, so changing
                    // the "Resend OTP in " prefix shifts what they cover.
                    otpNotReceivedText?.text =
                        Util.setSpanStyle(
                            otpNotReceivedText?.text.toString(),
                            13, 16
                        )
                }
            }

            override fun onFinish() {
                otpNotReceivedText?.text = resources.getString(R.string.did_not_received_otp)
                resendOtpView?.visibility = View.VISIBLE
            }
        }
    }

    private fun launchHomeActivity(user: User) {
        // Model and model name are taken from the first vehicle only, and only when the list is
        // non-empty.
        if (user.vehicleList != null && user.vehicleList.size > ZERO_VALUE) {
            MahindraApplication.getInstance()
                .setModel(user.vehicleList[ZERO_VALUE].model)
            MahindraApplication.getInstance()
                .setModelName(user.vehicleList[ZERO_VALUE].modelName)
        }
        // The login date is stored even when the activity is already finishing.
        Util.storeLoginDateInPref(this)
        if (!isFinishing) {
            hideLoadingBar()
            CommonAlert.showCommonAlertDialog(
                this,
                "",
                this@MfaAccountVerificationActivity.getString(R.string.account_verified),
                "",
                true,
                false,
                this@MfaAccountVerificationActivity.getString(R.string.ok),
                true
            )
            // The task runs once on the Timer's own thread after 2002 ms, leaving the
            // account-verified dialog on screen until then. Cancelling the timer inside run ends
            // that thread after the single run.
            val timer = Timer()
            timer.schedule(object : TimerTask() {
                override fun run() {
                    timer.cancel()
                    val homeActivityIntent = Intent(
                        this@MfaAccountVerificationActivity,
                        HomeActivity::class.java
                    )
                    // NEW_TASK together with CLEAR_TASK empties the back stack, so pressing back
                    // in HomeActivity cannot return here.
                    homeActivityIntent.flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    homeActivityIntent.putExtra("userObj", user)
                    startActivity(homeActivityIntent)
                    finish()
                }
            }, 2002)
        }
    }

    override fun onNavigationIconClick() {
        countDownTimer?.cancel()
        // This calls the base implementation directly rather than this class's override, so the
        // extra cancel and finish() there are not run from the title bar path.
        super.handleCommonOnBackPressed()
    }

    /**
     * The base back handling runs first, and then the timer is stopped and the activity finished.
     */
    override fun handleCommonOnBackPressed() {
        super.handleCommonOnBackPressed()
        countDownTimer?.cancel()
        finish()
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.btn_verify) {
            submitOtp()
        } else if (v?.id == R.id.tv_resend_otp) {
            // The resend link stays hidden until the new timer finishes or a complete code is
            // entered. The new timer replaces the reference to the old one.
            resendOtpView?.visibility = View.GONE
            showLoadingBar()
            showLoadingBar()
            countDownTimer = startCountDownTimer().start()
            multiFactorAuthViewModel?.generateOtpForAppIdMapping(
                Util.getTempTokenFromPref(this),
                this
            )
        }
    }
}
