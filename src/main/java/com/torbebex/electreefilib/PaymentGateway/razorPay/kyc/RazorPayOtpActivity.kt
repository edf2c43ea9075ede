/*
 * Shows a six-box OTP screen that activates a Razorpay wallet for the current employee. On
 * creation it requests activation in the background, keeps the returned activation token and
 * starts the resend countdown. Listeners move focus forward and back across the boxes, and each
 * text change re-checks whether all six digits are filled before enabling verify. Verify sends the
 * joined OTP, the employee id and the token through VerifyAccountTaskHandler; resend repeats the
 * activation request through ResendOtpTaskHandler, which replaces the token. OtpCountDownTimer and
 * both handlers work directly on this activity's public fields, such as counter, mResendOtp,
 * progressBar and mActivationToken.
 */
package com.torbebex.electreefilib.PaymentGateway.razorPay.kyc

import android.app.Activity
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.google.gson.JsonObject
import com.torbebex.electreefilib.BaseActivity
import com.torbebex.electreefilib.R
import com.torbebex.electreefilib.application.EVSPSingleton
import com.torbebex.electreefilib.constants.Constants
import com.torbebex.electreefilib.constants.UserDetails
import com.torbebex.electreefilib.models.RazorPayActivateAccountModel
import com.torbebex.electreefilib.utils.BackgroundWorker
import com.torbebex.electreefilib.utils.TypeFaceUtil

import retrofit2.Response

class RazorPayOtpActivity : BaseActivity() {
    /**
     * These are the six single-digit OTP boxes in on-screen order; the text watchers and key
     * listeners set in onCreate chain them from 1 to 6 for focus movement.
     */
    lateinit var edtTxt1: EditText
    lateinit var edtTxt2: EditText
    lateinit var edtTxt3: EditText
    lateinit var edtTxt4: EditText
    lateinit var edtTxt5: EditText
    lateinit var edtTxt6: EditText
    lateinit var mHeadingInfoTxt: TextView
    lateinit var mHeadingVerificationTxt: TextView
    lateinit var mImageBackBtn: ImageView
    lateinit var mToolbarTitle: TextView
    /**
     * This is the resend label; OtpCountDownTimer writes its text, enabled state and colour, and a
     * click on it requests a new OTP.
     */
    lateinit var mResendOtp: TextView
    /**
     * The token stays empty until an activation response with status verification_pending arrives;
     * the verify click refuses to send while it is still empty, and each successful resend
     * overwrites it.
     */
    var mActivationToken: String = ""
    lateinit var mBtn: Button
    lateinit var progressBar: ProgressBar
    lateinit var mParentLayout: LinearLayout

    /**
     * These values are copied from the launching intent; VerifyAccountTaskHandler reads the same
     * keys from the intent again rather than using these fields.
     */
    var mApplicationIdTxtValue: String = ""
    var mKycStatusTxtValue: String = ""
    var mVerificationStatusTxtValue: String = ""

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Holds the seconds left on the resend countdown; startCountTimer sets it to 30, and each
     * OtpCountDownTimer tick shows it and then decrements it.
     */
    var counter = 30

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is called before setContentView, so any theme it sets is already in place when the
        // layout is inflated.
        EVSPSingleton.setTheme(this)
        setContentView(R.layout.activity_razor_pay_otp)
        mParentLayout = findViewById(R.id.parent_ll_verify_razor)
        mHeadingInfoTxt = findViewById(R.id.heading_info)
        mHeadingVerificationTxt = findViewById(R.id.heading_verification)
        mImageBackBtn = findViewById(R.id.backBtn)
        mToolbarTitle = findViewById(R.id.labeltext)
        mResendOtp = findViewById(R.id.resend_otp)
        progressBar = findViewById(R.id.progressBar)

        mBtn = findViewById(R.id.btn_verify)
        edtTxt1 = findViewById(R.id.edt_1Txt)
        edtTxt2 = findViewById(R.id.edt_2Txt)
        edtTxt3 = findViewById(R.id.edt_3Txt)
        edtTxt4 = findViewById(R.id.edt_4Txt)
        edtTxt5 = findViewById(R.id.edt_5Txt)
        edtTxt6 = findViewById(R.id.edt_6Txt)
        // Only under the Mahindra SDK theme does the title take the organization colour and the
        // back arrow get a white SRC_IN tint, which keeps the icon's shape but replaces its
        // colours.
        if (UserDetails.SdkTheme == "Mahindra") {
            mToolbarTitle.setTextColor(
                EVSPSingleton.getPageTitleTextColorForOrganization(
                    this@RazorPayOtpActivity
                )
            )
            mImageBackBtn.setColorFilter(resources.getColor(R.color.white, null), PorterDuff.Mode.SRC_IN)

        }
        mToolbarTitle.text = "Activate Wallet"
        mParentLayout.background = EVSPSingleton.getStatusBarDrawableForOrganization(this@RazorPayOtpActivity)

        // The progress bar stays visible until the activation response or error is handled below.
        progressBar.visibility = View.VISIBLE
        BackgroundWorker.run(
            this,
            "", object : BackgroundWorker.TaskHandler<Response<RazorPayActivateAccountModel>> {
                // Retrofit's execute() blocks until the response arrives, so the activation
                // request has to run inside backgroundTask.
                override fun backgroundTask(): Response<RazorPayActivateAccountModel> {
                    return EVSPSingleton.getRestApi()
                        .activateRazorPayAccount(UserDetails.EmployeeId.toString())
                        .execute()
                }

                // The token is stored only when the code equals Constants.RESULT_OK, the body is
                // present, the status is verification_pending in any letter case and the token is
                // non-empty. A pending status without a token gives the Please try again toast,
                // and a non-OK code shows the status code and message joined by one space.
                override fun onComplete(result: Response<RazorPayActivateAccountModel>?) {
                    try {
                        if (result != null) {
                            if (result.code() == Constants.RESULT_OK) {
                                val razorPayActivateAccountModel = result.body()
                                if (razorPayActivateAccountModel != null) {
                                    if (razorPayActivateAccountModel.status.equals(
                                            "verification_pending", true
                                        ) && razorPayActivateAccountModel.activationToken != null
                                        && razorPayActivateAccountModel.activationToken.length > 0
                                    ) {
                                        mActivationToken =
                                            razorPayActivateAccountModel.activationToken
                                        progressBar.visibility = View.GONE
                                    } else {
                                        Toast.makeText(this@RazorPayOtpActivity, "Please try again", Toast.LENGTH_SHORT).show()
                                        progressBar.visibility = View.GONE
                                    }
                                }
                            } else if (result.code() == Constants.Unauthorized) {
                                progressBar.visibility = View.GONE
                                EVSPSingleton.getInstance()
                                    .showToast(this@RazorPayOtpActivity, result.code().toString() + " " + result.message())
                            } else {
                                progressBar.visibility = View.GONE
                                EVSPSingleton.getInstance()
                                    .showToast(this@RazorPayOtpActivity, result.code().toString() + " " + result.message())
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        progressBar.visibility = View.GONE
                    }
                }

                override fun onError(e: Exception) {
                    progressBar.visibility = View.GONE
                    EVSPSingleton.getInstance().showToast(this@RazorPayOtpActivity, resources.getString(R.string.oops))
                }

            }
        )

        // The title and verification heading use the semi-bold face; the info text, every OTP box,
        // the resend label and the button use the regular face.
        TypeFaceUtil.setFont(Constants.SEMI_BOLD, mToolbarTitle, this@RazorPayOtpActivity)
        TypeFaceUtil.setFont(
            Constants.SEMI_BOLD,
            mHeadingVerificationTxt,
            this@RazorPayOtpActivity
        )
        TypeFaceUtil.setFont(
            Constants.REGULAR_PRO,
            mHeadingInfoTxt,
            this@RazorPayOtpActivity
        )
        TypeFaceUtil.setFont(Constants.REGULAR_PRO, edtTxt1, this@RazorPayOtpActivity)
        TypeFaceUtil.setFont(Constants.REGULAR_PRO, edtTxt2, this@RazorPayOtpActivity)
        TypeFaceUtil.setFont(Constants.REGULAR_PRO, edtTxt3, this@RazorPayOtpActivity)
        TypeFaceUtil.setFont(Constants.REGULAR_PRO, edtTxt4, this@RazorPayOtpActivity)
        TypeFaceUtil.setFont(Constants.REGULAR_PRO, mResendOtp, this@RazorPayOtpActivity)
        TypeFaceUtil.setFont(Constants.REGULAR_PRO, edtTxt5, this@RazorPayOtpActivity)
        TypeFaceUtil.setFont(Constants.REGULAR_PRO, edtTxt6, this@RazorPayOtpActivity)
        TypeFaceUtil.setButtonFont(Constants.REGULAR_PRO, mBtn, this@RazorPayOtpActivity)

        // Get Data from Intent
        try {
            // getStringExtra returns null for a missing key, and Kotlin's toString on that null
            // gives the text "null" rather than throwing.
            mApplicationIdTxtValue = intent.getStringExtra(Constants.RAZOR_PAY_ID).toString()
            mKycStatusTxtValue = intent.getStringExtra(Constants.RAZOR_PAY_KYC_STATUS).toString()
            mVerificationStatusTxtValue = intent.getStringExtra(Constants.RAZOR_PAY_VERIFICATION_STATUS).toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Starts the first 30-second wait before resend is allowed.
        startCountTimer()

        // All boxes are empty at this point, so this call leaves verify disabled at half opacity.
        updateVerifyButtonState()

        mBtn.setOnClickListener {
            try {
                // Verification needs a positive employee id and the token from the activation
                // call; a tap that comes before the activation response arrives ends in the toast
                // below.
                if (UserDetails.EmployeeId > 0 && mActivationToken != "") {

                    progressBar.visibility = View.VISIBLE
                    val body = JsonObject()

                    // The boxes are trimmed and joined in order 1 to 6, so digits 1, 2, 3, 4, 5, 6
                    // give the OTP string 123456.
                    val otp = edtTxt1.text.toString().trim() + edtTxt2.text.toString().trim() +
                            edtTxt3.text.toString().trim() + edtTxt4.text.toString().trim() +
                            edtTxt5.text.toString().trim() + edtTxt6.text.toString().trim()
                    // The request body carries otp, employee_id as a string, and activation_token.
                    body.addProperty("otp", otp)
                    body.addProperty(
                        "employee_id",
                        UserDetails.EmployeeId.toString()
                    )
                    body.addProperty(
                        "activation_token",
                        mActivationToken
                    )

                    // VerifyAccountTaskHandler hides the progress bar shown above and moves on to
                    // wallet linking when verification succeeds.
                    BackgroundWorker.run(
                        this,
                        "",
                        VerifyAccountTaskHandler(
                            body,
                            this@RazorPayOtpActivity
                        )
                    )
                } else {
                    Toast.makeText(this@RazorPayOtpActivity, "Something went wrong, Try again!!", Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                progressBar.visibility = View.GONE
                Toast.makeText(this@RazorPayOtpActivity, resources.getString(R.string.oops), Toast.LENGTH_SHORT).show()
            }
        }

        mImageBackBtn.setOnClickListener {
            finish()
        }

        mResendOtp.setOnClickListener {
            try {
                // Each click handled here with a positive employee id sends a new activation
                // request through ResendOtpTaskHandler, which stores the new token.
                if (UserDetails.EmployeeId > 0) {

                    BackgroundWorker.run(
                        this,
                        "",
                        ResendOtpTaskHandler(
                            this@RazorPayOtpActivity
                        )
                    )

                    // The progress bar and the restarted countdown depend on the label still being
                    // enabled at this moment.
                    if (mResendOtp.isEnabled) {
                        progressBar.visibility = View.VISIBLE
                        startCountTimer()
                    }
                } else {
                    Toast.makeText(this@RazorPayOtpActivity, "Something went wrong, Try again!!", Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                progressBar.visibility = View.GONE
                Toast.makeText(this@RazorPayOtpActivity, resources.getString(R.string.oops), Toast.LENGTH_SHORT).show()
            }
        }

        // This is the forward chain: a box that receives one character passes focus to the next;
        // the last box has no next box and hides the keyboard instead.
        edtTxt1.addTextChangedListener(GenericTextWatcher(edtTxt1, edtTxt2))
        edtTxt2.addTextChangedListener(GenericTextWatcher(edtTxt2, edtTxt3))
        edtTxt3.addTextChangedListener(GenericTextWatcher(edtTxt3, edtTxt4))
        edtTxt4.addTextChangedListener(GenericTextWatcher(edtTxt4, edtTxt5))
        edtTxt5.addTextChangedListener(GenericTextWatcher(edtTxt5, edtTxt6))
        edtTxt6.addTextChangedListener(GenericTextWatcher(edtTxt6, null))

        // This is the backward chain: delete in an empty box clears and focuses the previous one;
        // the first box has no previous box, which GenericKeyEvent checks by id before using it.
        edtTxt1.setOnKeyListener(
            GenericKeyEvent(
                edtTxt1, null
            )
        )
        edtTxt2.setOnKeyListener(
            GenericKeyEvent(
                edtTxt2, edtTxt1
            )
        )
        edtTxt3.setOnKeyListener(
            GenericKeyEvent(
                edtTxt3, edtTxt2
            )
        )
        edtTxt4.setOnKeyListener(
            GenericKeyEvent(
                edtTxt4, edtTxt3
            )
        )
        edtTxt5.setOnKeyListener(
            GenericKeyEvent(
                edtTxt5, edtTxt4
            )
        )
        edtTxt6.setOnKeyListener(
            GenericKeyEvent(
                edtTxt6, edtTxt5
            )
        )
    }

    /**
     * Handles backspace navigation between the OTP boxes. It is nested rather than inner, so it
     * holds only the two views it is given.
     */
    class GenericKeyEvent(
        private val currentView: EditText,
        private val previousView: EditText?
    ) :
        View.OnKeyListener {
        override fun onKey(view: View?, keyCode: Int, event: KeyEvent?): Boolean {
            // Only key-down events of the delete key count, so a single press is handled once and
            // not again on key up. Example: with focus in an empty box 3, delete clears box 2,
            // focuses it and consumes the event.
            if (event!!.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
                // Excluding edt_1Txt by id keeps the null previousView of the first box from being
                // dereferenced; a box that still holds text lets the delete through, so the box
                // erases its own character.
                if (currentView.id != R.id.edt_1Txt && currentView.text.isEmpty()) {
                    previousView!!.text = null
                    previousView.requestFocus()
                    return true
                }
            }
            // Returning false leaves every other key to the EditText's default handling.
            return false
        }
    }

    /**
     * This is an inner class so it can call the activity's keyboard and button-state methods.
     */
    inner class GenericTextWatcher(private val currentView: View, private val nextView: View?) :
        TextWatcher {
        override fun afterTextChanged(editable: Editable) {
            val text = editable.toString()
            when (currentView.id) {
                // Focus advances only when the box holds exactly one character, so a box emptied
                // by a deletion keeps focus.
                R.id.edt_1Txt -> if (text.length == 1) nextView!!.requestFocus()
                R.id.edt_2Txt -> if (text.length == 1) nextView!!.requestFocus()
                R.id.edt_3Txt -> if (text.length == 1) nextView!!.requestFocus()
                R.id.edt_4Txt -> if (text.length == 1) nextView!!.requestFocus()
                R.id.edt_5Txt -> if (text.length == 1) nextView!!.requestFocus()
                // The sixth box has no next view, so filling it hides the keyboard instead.
                R.id.edt_6Txt -> if (text.length == 1) {
                    this@RazorPayOtpActivity.hideOtpKeyboard(this@RazorPayOtpActivity)
                }
            }
            // This runs after every change, deletions included, so verify disables again as soon
            // as any box is emptied.
            this@RazorPayOtpActivity.updateVerifyButtonState()
        }

        override fun beforeTextChanged(arg0: CharSequence, arg1: Int, arg2: Int, arg3: Int) {}

        override fun onTextChanged(arg0: CharSequence, arg1: Int, arg2: Int, arg3: Int) {
        }
    }

    /**
     * Hides the soft keyboard using the window token of whichever view has focus.
     */
    fun hideOtpKeyboard(activity: Activity) {
        val imm = activity.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        var view = activity.currentFocus
        // If nothing has focus, a newly created View is used so the call still has a view to take
        // a token from.
        if (view == null) {
            view = View(activity)
        }
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Resets counter to 30 and, 100 ms later on the calling thread's looper, starts a new
     * OtpCountDownTimer. Looper.myLooper() is null on a thread without a looper, and the exception
     * this causes is caught and printed.
     */
    fun startCountTimer() {
        try {
            counter = 30
            Handler(Looper.myLooper()!!).postDelayed({ OtpCountDownTimer(this).start() }, 100)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Both states use the same background and white text; only enabled and alpha differ, with full
     * opacity for true and half opacity for false.
     */
    fun updateVerifyButton(isValidNumber: Boolean) {
        try {
            if (isValidNumber) {
                mBtn.background =
                    ContextCompat.getDrawable(this, R.drawable.mahindra_fill_gradiant_btn_shape_for_razor_pay)
                mBtn.setTextColor(ContextCompat.getColor(this, R.color.white))
                mBtn.isEnabled = true
                mBtn.alpha = 1.0F
            } else {
                mBtn.background = ContextCompat.getDrawable(this, R.drawable.mahindra_fill_gradiant_btn_shape_for_razor_pay)
                mBtn.setTextColor(ContextCompat.getColor(this, R.color.white))
                mBtn.isEnabled = false
                mBtn.alpha = 0.5F
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Counts the characters across all six trimmed boxes, so one blank box makes the total short.
     * Example: boxes 1, 2, empty, 4, 5, 6 give 12456, length 5, and verify stays disabled; six
     * filled boxes give length 6 and enable it.
     */
    fun updateVerifyButtonState() {
        val otp = edtTxt1.text.toString().trim() + edtTxt2.text.toString().trim() +
                edtTxt3.text.toString().trim() + edtTxt4.text.toString().trim() +
                edtTxt5.text.toString().trim() + edtTxt6.text.toString().trim()
        if (otp.length == 6) {
            updateVerifyButton(true)
        } else {
            updateVerifyButton(false)
        }
    }

}
