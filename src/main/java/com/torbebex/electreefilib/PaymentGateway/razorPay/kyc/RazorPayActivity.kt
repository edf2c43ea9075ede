/*
 * Collects a user's name, email, date of birth and one identity number (PAN, Voter ID or Driving
 * Licence), checks each field as it is typed, and sends them as a JSON account-holder object to a
 * REST call, then opens RazorPayOtpActivity on success. Text watchers and the radio handler write
 * four validity flags and identificationType, and changeButtonStatus reads them to enable or dim
 * the submit button. submitForm checks the same fields again before it builds the request.
 * onCreate must bind every view before any listener, watcher or handler runs. The identity field
 * gets its watcher only after an identification radio button is checked.
 */
package com.torbebex.electreefilib.PaymentGateway.razorPay.kyc

import android.app.DatePickerDialog
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import com.torvirel.adrenox.expensemanagement.views.MultiDateSetListener
import com.torbebex.electreefilib.BaseActivity
import com.torbebex.electreefilib.R
import com.torbebex.electreefilib.application.EVSPSingleton
import com.torbebex.electreefilib.constants.Constants
import com.torbebex.electreefilib.constants.UserDetails
import com.torbebex.electreefilib.models.RazorPaySubmitApplicationModel
import com.torbebex.electreefilib.utils.BackgroundWorker
import com.torbebex.electreefilib.utils.TypeFaceUtil
import com.torbebex.electreefilib.utils.Validator
import retrofit2.Response
import java.util.Calendar

/**
 * The screen's inputs and submit button are lateinit view references assigned in onCreate, so
 * touching any of them before setContentView and findViewById have run throws
 * UninitializedPropertyAccessException.
 */
class RazorPayActivity : BaseActivity() {
    lateinit var mParentLayout: LinearLayout
    lateinit var mImageBackBtn: ImageView
    lateinit var mToolbarTitle: TextView
    lateinit var mNameLayoutTxt: TextInputLayout
    lateinit var mEditNameTxt: TextInputEditText
    lateinit var mEditEmailTxt: TextInputEditText
    lateinit var mEditDobTxt: TextInputEditText
    lateinit var mEditPanAdhaarNoTxt: TextInputEditText
    lateinit var mIdentificationTxt: TextView
    lateinit var mDateLayoutTxt: TextInputLayout
    lateinit var mEditPanAdhaarNoTxtLayout: TextInputLayout
    lateinit var mEmailLayoutTxt: TextInputLayout
    /**
     * The four validity flags start false and change only inside text watchers; changeButtonStatus
     * requires all four to be true, together with non-empty text in each field, before it enables
     * submission.
     */
    private var nameValid = false
    private var dobValid = false
    private var emailValid = false
    private var identityValid = false
    /**
     * Holds "pan", "voter_id" or "driving_licence" once a radio button is checked, and stays empty
     * until then; it is used both for validation and for picking the toast message.
     */
    private var identificationType = ""
    lateinit var mHeadingTxt: TextView
    lateinit var mRadioPanTxt: RadioButton
    lateinit var mRadioVoterIDTxt: RadioButton
    lateinit var mRadioDrivingIDTxt: RadioButton
    lateinit var progressBar: ProgressBar
    lateinit var mSubmitBtn: Button

    /**
     * Binds views, applies the organisation's theme and fonts, and attaches listeners. The
     * identity field gets only a focus listener here, because its text watcher is added when an
     * identification type is chosen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EVSPSingleton.setTheme(this)
        setContentView(R.layout.activity_razor_pay)

        mParentLayout = findViewById(R.id.parent_ll_razor)
        mImageBackBtn = findViewById(R.id.backBtn)
        mToolbarTitle = findViewById(R.id.labeltext)
        mNameLayoutTxt = findViewById(R.id.nameTxtLayout)
        mEditNameTxt = findViewById(R.id.edit_name)
        mEditEmailTxt = findViewById(R.id.edit_email)
        mEditDobTxt = findViewById(R.id.edit_dob)
        mEditPanAdhaarNoTxt = findViewById(R.id.edit_pan_adhaar)
        mEditPanAdhaarNoTxtLayout = findViewById(R.id.editPanAdhaarLayout)
        mEmailLayoutTxt = findViewById(R.id.editEmailTxtLayout)
        mDateLayoutTxt = findViewById(R.id.editDateTxtLayout)
        mIdentificationTxt = findViewById(R.id.identificationTxt)
        mHeadingTxt = findViewById(R.id.heading_title)
        mRadioPanTxt = findViewById(R.id.radio_pan)
        mRadioVoterIDTxt = findViewById(R.id.radio_voter_id)
        mRadioDrivingIDTxt = findViewById(R.id.radio_driving_licence)
        progressBar = findViewById(R.id.progressBar)
        mSubmitBtn = findViewById(R.id.btn_submit)

        mToolbarTitle.text = "Activate Wallet"
        // The background drawable and, when UserDetails.SdkTheme matches the checked theme name,
        // the title colour and a white SRC_IN tint on the back arrow come from EVSPSingleton for
        // the current organisation.
        mParentLayout.background = EVSPSingleton.getStatusBarDrawableForOrganization(this)
        if (UserDetails.SdkTheme == "Mahindra") {
            mToolbarTitle.setTextColor(EVSPSingleton.getPageTitleTextColorForOrganization(this))
            mImageBackBtn.setColorFilter(resources.getColor(R.color.white, null), PorterDuff.Mode.SRC_IN)
        }

        TypeFaceUtil.setFont(Constants.SEMI_BOLD, mToolbarTitle, this)
        TypeFaceUtil.setFont(Constants.REGULAR_PRO, mIdentificationTxt, this)
        TypeFaceUtil.setRadioFont(Constants.REGULAR_PRO, mRadioVoterIDTxt, this)
        TypeFaceUtil.setRadioFont(Constants.REGULAR_PRO, mRadioPanTxt, this)
        TypeFaceUtil.setRadioFont(Constants.REGULAR_PRO, mRadioDrivingIDTxt, this)
        TypeFaceUtil.setFont(Constants.SEMI_BOLD, mHeadingTxt, this)
        TypeFaceUtil.setEditTextFont(Constants.REGULAR_PRO, mEditNameTxt, this)
        TypeFaceUtil.setEditTextFont(Constants.REGULAR_PRO, mEditEmailTxt, this)
        TypeFaceUtil.setEditTextFont(Constants.REGULAR_PRO, mEditDobTxt, this)
        TypeFaceUtil.setEditTextFont(Constants.REGULAR_PRO, mEditPanAdhaarNoTxt, this)
        TypeFaceUtil.setButtonFont(Constants.REGULAR_PRO, mSubmitBtn, this)
        TypeFaceUtil.setTextInputLayoutTextFont(Constants.REGULAR_PRO, mNameLayoutTxt, this)
        TypeFaceUtil.setTextInputLayoutTextFont(Constants.REGULAR_PRO, mEmailLayoutTxt, this)
        TypeFaceUtil.setTextInputLayoutTextFont(Constants.REGULAR_PRO, mDateLayoutTxt, this)

        // The same listener class serves several views, and the integer passed in picks the
        // action: 0 for the submit button, 1 for the back button and 2 for the date field below.
        mSubmitBtn.setOnClickListener(RazorPayActivityClickListener(this, 0))
        mImageBackBtn.setOnClickListener(RazorPayActivityClickListener(this, 1))

        // Focus listeners also take an index per field: 0 name, 1 email, 2 date of birth, 3
        // identity number.
        mEditNameTxt.onFocusChangeListener = RazorPayActivityFocusListener(this, 0)
        mEditNameTxt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Only a trimmed length of 1 or 2 counts as an error. For example, "Al" shows the
                // minimum-length error and clears nameValid. Empty text goes to the else branch
                // and sets nameValid, but changeButtonStatus still keeps the button off because of
                // its own non-empty check.
                when (mEditNameTxt.text.toString().trim().length) {
                    in 1..2 -> {
                        mNameLayoutTxt.error = "Name should be atleast 3 characters"
                        nameValid = false
                    }
                    else -> {
                        mNameLayoutTxt.error = null
                        nameValid = true
                    }
                }
                // Every keystroke re-evaluates the submit button, so it reflects the newest state
                // of all four fields.
                changeButtonStatus()
            }
        })

        mEditEmailTxt.onFocusChangeListener = RazorPayActivityFocusListener(this, 1)
        mEditEmailTxt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (mEditEmailTxt.text?.length!! > 0 && Patterns.EMAIL_ADDRESS.matcher(mEditEmailTxt.text.toString()).matches()) {
                    mEmailLayoutTxt.error = null
                    emailValid = true
                } else {
                    mEmailLayoutTxt.error = "Please enter a valid email"
                    emailValid = false
                }
                changeButtonStatus()
            }
        })

        mEditDobTxt.onFocusChangeListener = RazorPayActivityFocusListener(this, 2)
        // Because the field cannot take focus, no keyboard opens. A tap reaches the click listener
        // with index 2 instead, and the date arrives as text set from outside.
        mEditDobTxt.isFocusable = false
        mEditDobTxt.isClickable = true
        mEditDobTxt.setOnClickListener(RazorPayActivityClickListener(this, 2))
        mEditDobTxt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Any date text of two or more characters sets dobValid. Shorter text leaves the
                // flag at its earlier value, and the button is then rechecked either way.
                if (mEditDobTxt.text.toString().length > 1) {
                    dobValid = true
                }
                changeButtonStatus()
            }
        })

        mEditPanAdhaarNoTxt.onFocusChangeListener = RazorPayActivityFocusListener(this, 3)
    }

    /**
     * Enables submission only when all four fields are non-empty and all four flags are true.
     * Otherwise the button stays at half opacity and disabled. It is called from every watcher, so
     * order of field entry does not matter.
     */
    fun changeButtonStatus() {
        if (mEditNameTxt.text.toString().isNotEmpty()
            &&mEditEmailTxt.text.toString().isNotEmpty()
            &&mEditDobTxt.text.toString().isNotEmpty()
            &&mEditPanAdhaarNoTxt.text.toString().isNotEmpty()
            && dobValid
            && identityValid
            && emailValid
            && nameValid) {
            // Both branches use the same background drawable; only alpha, enabled state and
            // text/hint colour tell the two states apart.
            mSubmitBtn.background = ContextCompat.getDrawable(this, R.drawable.mahindra_fill_gradiant_btn_shape_for_razor_pay)
            mSubmitBtn.alpha = 1.0f
            mSubmitBtn.isEnabled = true
            mSubmitBtn.setTextColor(ContextCompat.getColor(this, R.color.roof_copper_dark))
            mSubmitBtn.setHintTextColor(ContextCompat.getColor(this, R.color.roof_copper_dark))
        } else {
            mSubmitBtn.background = ContextCompat.getDrawable(this, R.drawable.mahindra_fill_gradiant_btn_shape_for_razor_pay)
            mSubmitBtn.alpha = 0.5f
            mSubmitBtn.isEnabled = false
            mSubmitBtn.setTextColor(ContextCompat.getColor(this, R.color.white))
            mSubmitBtn.setHintTextColor(ContextCompat.getColor(this, R.color.white))
        }
    }

    /**
     * Sets the date layout's placeholder and hint, then opens a holo-styled DatePickerDialog whose
     * selection is delivered to MultiDateSetListener with index 2.
     */
    fun showDatePicker() {
        mDateLayoutTxt.placeholderText = "Enter your date of birth"
        mDateLayoutTxt.hint = "Date of birth"
        // Picker opens on the date 18 years ago
        val cal = Calendar.getInstance()
        // Calendar.add steps back whole years and keeps day and month. For example, a picker
        // opened on day D of month M in year Y starts at D, M, Y−18. On a leap day whose target
        // year is not a leap year, Calendar moves to February 28.
        cal.add(Calendar.YEAR, -18)
        val year = cal[Calendar.YEAR]
        // Calendar.MONTH is zero-based (January is 0), which is the form DatePickerDialog expects,
        // so the value is passed through unchanged.
        val month = cal[Calendar.MONTH]
        val day = cal[Calendar.DAY_OF_MONTH]
        val datepickerdialog = DatePickerDialog(this, android.R.style.Theme_Holo_Light_Dialog_MinWidth, MultiDateSetListener(this, 2), year, month, day)
        try {
            // The window is made transparent so only the holo dialog's own frame shows. Any
            // exception while styling is logged, and the dialog is still shown.
            datepickerdialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        datepickerdialog.show()
    }

    /**
     * Acts only on RadioButton views that are now checked. Each branch records the identification
     * type, resets the hint and text, tints the chosen button copper and the other two in the
     * default text colour, and attaches a validating watcher.
     */
    fun onRadioButtonClicked(view: View) {
        if (view is RadioButton) {
            val checked = view.isChecked
            when (view.getId()) {
                R.id.radio_pan -> if (checked) {
                    mEditPanAdhaarNoTxtLayout.visibility = View.VISIBLE
                    identificationType = "pan"
                    mEditPanAdhaarNoTxt.setHint("Enter your PAN number")
                    // Clearing the text fires any watcher already attached, but a trimmed length
                    // of 0 fails the length > 1 guard, so no validation or error appears until the
                    // user types.
                    mEditPanAdhaarNoTxt.setText("")
                    mRadioPanTxt.setButtonTintList(ColorStateList.valueOf(resources.getColor(R.color.roof_copper)))
                    mRadioDrivingIDTxt.buttonTintList = ColorStateList.valueOf(resources.getColor(R.color.custom_text_color))
                    mRadioVoterIDTxt.buttonTintList = ColorStateList.valueOf(resources.getColor(R.color.custom_text_color))
                    // The watcher validates only when the trimmed text is longer than one
                    // character. For example, "A" is ignored, while "AB" goes to
                    // Validator.isValidIdentity with the current identificationType, so the type
                    // read at typing time decides the rule applied.
                    mEditPanAdhaarNoTxt.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                        override fun afterTextChanged(s: Editable?) {
                            if (mEditPanAdhaarNoTxt.text.toString().trim().length > 1) {
                                if (Validator.isValidIdentity(mEditPanAdhaarNoTxt.text.toString(), identificationType)) {
                                    mEditPanAdhaarNoTxtLayout.error = null
                                    // identityValid is set only here, on a passing check, and
                                    // changeButtonStatus runs only in this branch, so a failing
                                    // entry shows an error without re-evaluating the button.
                                    identityValid = true
                                    changeButtonStatus()
                                } else {
                                    mEditPanAdhaarNoTxtLayout.error = "Please enter valid PAN number"
                                }
                            }
                        }
                    })
                }
                R.id.radio_voter_id -> if (checked) {
                    mEditPanAdhaarNoTxtLayout.visibility = View.GONE
                    mEditPanAdhaarNoTxtLayout.visibility = View.VISIBLE
                    // The same flow as the PAN branch, but with the "voter_id" type, a Voter ID
                    // hint and a Voter ID error message.
                    identificationType = "voter_id"
                    mEditPanAdhaarNoTxt.setHint("Enter your Voter ID number")
                    mEditPanAdhaarNoTxt.setText("")
                    mRadioVoterIDTxt.setButtonTintList(ColorStateList.valueOf(resources.getColor(R.color.roof_copper)))
                    mRadioPanTxt.setButtonTintList(ColorStateList.valueOf(resources.getColor(R.color.custom_text_color)))
                    mRadioDrivingIDTxt.buttonTintList = ColorStateList.valueOf(resources.getColor(R.color.custom_text_color))
                    mEditPanAdhaarNoTxt.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                        override fun afterTextChanged(s: Editable?) {
                            if (mEditPanAdhaarNoTxt.text.toString().trim().length > 1) {
                                if (Validator.isValidIdentity(mEditPanAdhaarNoTxt.text.toString(), identificationType)) {
                                    mEditPanAdhaarNoTxtLayout.error = null
                                    identityValid = true
                                    changeButtonStatus()
                                } else {
                                    mEditPanAdhaarNoTxtLayout.error = "Please enter valid Voter ID number"
                                }
                            }
                        }
                    })
                }
                R.id.radio_driving_licence -> if (checked) {
                    mEditPanAdhaarNoTxtLayout.visibility = View.GONE
                    mEditPanAdhaarNoTxtLayout.visibility = View.VISIBLE
                    // The same flow as the PAN branch, but with the "driving_licence" type, a
                    // Driving Licence hint and a Driving Licence error message.
                    identificationType = "driving_licence"
                    mEditPanAdhaarNoTxt.setHint("Enter your Driving Licence number")
                    mEditPanAdhaarNoTxt.setText("")
                    mRadioDrivingIDTxt.setButtonTintList(ColorStateList.valueOf(resources.getColor(R.color.roof_copper)))
                    mRadioPanTxt.buttonTintList = ColorStateList.valueOf(resources.getColor(R.color.custom_text_color))
                    mRadioVoterIDTxt.buttonTintList = ColorStateList.valueOf(resources.getColor(R.color.custom_text_color))
                    mEditPanAdhaarNoTxt.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                        override fun afterTextChanged(s: Editable?) {
                            if (mEditPanAdhaarNoTxt.text.toString().trim().length > 1) {
                                if (Validator.isValidIdentity(mEditPanAdhaarNoTxt.text.toString(), identificationType)) {
                                    mEditPanAdhaarNoTxtLayout.error = null
                                    identityValid = true
                                    changeButtonStatus()
                                } else {
                                    mEditPanAdhaarNoTxtLayout.error = "Please enter valid Driving Licence number"
                                }
                            }
                        }
                    })
                }
            }
        }
    }

    /**
     * Submission runs in three tiers. A missing field shows a toast naming the first empty one.
     * Filled fields with an identity that fails Validator show a type-specific toast. Otherwise
     * the request is built and sent.
     */
    fun submitForm() {
        if(mEditNameTxt.text.toString().isEmpty()
            || mEditEmailTxt.text.toString().isEmpty()
            || mEditDobTxt.text.toString().isEmpty()
            || mEditPanAdhaarNoTxt.text.toString().isEmpty())
        {
            // Fields are checked in on-screen order, so only one toast appears. For example, a
            // filled name with an empty email gives "Please enter your mail id", even if the date
            // is also empty.
            if(mEditNameTxt.text.toString().isEmpty()){
                Toast.makeText(this,"Please enter your name",Toast.LENGTH_LONG).show()
            }else if(mEditEmailTxt.text.toString().isEmpty()){
                Toast.makeText(this,"Please enter your mail id",Toast.LENGTH_LONG).show()
            }else if(mEditDobTxt.text.toString().isEmpty()){
                Toast.makeText(this,"Please select your date of birth",Toast.LENGTH_LONG).show()
            }else if(mEditPanAdhaarNoTxt.text.toString().isEmpty()){
                // An empty identificationType means no radio button has been checked, so the user
                // is asked to choose a type rather than to enter a number.
                if(identificationType.isEmpty()){
                    Toast.makeText(this,"Please select an identification type ",Toast.LENGTH_LONG).show()
                }else{
                    when (identificationType) {
                        "driving_licence" -> {
                            Toast.makeText(this,"Please enter your Driving Licence number",Toast.LENGTH_LONG).show()
                        }
                        "voter_id" -> {
                            Toast.makeText(this,"Please enter your Voter ID number",Toast.LENGTH_LONG).show()
                        }
                        "pan" -> {
                            Toast.makeText(this,"Please enter your PAN number",Toast.LENGTH_LONG).show()
                        }
                    }
                }
            }else{
                Toast.makeText(this,"Please fill all details", Toast.LENGTH_LONG).show()
            }
        }
        else  if(Validator.isValidIdentity(mEditPanAdhaarNoTxt.text.toString(),identificationType)){
            var requestBody: JsonObject? = null
            val name: String = mEditNameTxt.text.toString()
            val email : String = mEditEmailTxt.text.toString()
            val identificationId : String = mEditPanAdhaarNoTxt.text.toString()
            val identificationType: String = identificationType
            // Produces one top-level property under RAZOR_PAY_ACCOUNT_HOLDER whose object holds
            // the trimmed name, email, identity number, identity type and date-of-birth text.
            // Contact and partner customer id are sent as empty strings.
            requestBody = JsonObject()
            val accountHolder = JsonObject()
            accountHolder.addProperty(Constants.RAZOR_PAY_CONTACT, "")
            accountHolder.addProperty(Constants.RAZOR_PAY_NAME, name.trim())
            accountHolder.addProperty(Constants.RAZOR_PAY_EMAIL, email.trim())
            accountHolder.addProperty(Constants.RAZOR_PAY_IDENTIFICATION_ID, identificationId.trim())
            accountHolder.addProperty(Constants.RAZOR_PAY_IDENTIFICATION_TYPE, identificationType.trim())
            accountHolder.addProperty(Constants.RAZOR_PAY_PARTNER_CUSTOMER_ID, "")
            accountHolder.addProperty(Constants.RAZOR_PAY_DATE_OF_BIRTH, mEditDobTxt.text.toString().trim())
            requestBody.add(Constants.RAZOR_PAY_ACCOUNT_HOLDER, accountHolder)
            // Showing progress and disabling the button stops a second tap from sending a
            // duplicate request. Every failure path below undoes both.
            progressBar.visibility = View.VISIBLE
            mSubmitBtn.isEnabled = false
            val finalRequestBody = requestBody
            // BackgroundWorker receives the activity and a handler. The result of backgroundTask
            // is passed to onComplete, and a thrown exception is routed to onError.
            BackgroundWorker.run(this@RazorPayActivity, "", object : BackgroundWorker.TaskHandler<Response<RazorPaySubmitApplicationModel>> {
                override fun backgroundTask(): Response<RazorPaySubmitApplicationModel> {
                    // Retrofit's execute() is synchronous and blocks its thread until the response
                    // arrives. The employee id is sent as a string next to the JSON body.
                    return EVSPSingleton.getRestApi().submitRazorPayApplication(UserDetails.EmployeeId.toString(),  finalRequestBody).execute()
                }

                override fun onComplete(result: Response<RazorPaySubmitApplicationModel>?) {
                    try {
                        if (result != null) {
                            // Success needs an HTTP code equal to Constants.RESULT_OK and a body
                            // whose status equals "success" ignoring case, so "SUCCESS" also
                            // passes.
                            if (result.code() == Constants.RESULT_OK) {
                                val model: RazorPaySubmitApplicationModel? =  result.body()
                                if (model!=null && model.status.equals("success",true)) {
                                    // Passes the new account id, KYC status and verification
                                    // status to the OTP screen, with the OTP-verified flag set to
                                    // false. finish() removes this form, so Back does not return
                                    // to it.
                                    startActivity(Intent(this@RazorPayActivity,RazorPayOtpActivity::class.java)
                                        .putExtra(Constants.RAZOR_PAY_ID,model.responsedata.id)
                                        .putExtra(Constants.RAZOR_PAY_KYC_STATUS,model.responsedata.accountHolder.kycStatus)
                                        .putExtra(Constants.RAZOR_PAY_VERIFICATION_STATUS,model.responsedata.accountHolder.verificationStatus)
                                        .putExtra(Constants.OTP_VERIFIED_BY_RAZOR_PAY,false))
                                    finish()
                                } else {
                                    // A status other than success shows the body's message and
                                    // re-enables the form so the user can try again.
                                    Toast.makeText(this@RazorPayActivity,model?.message, Toast.LENGTH_SHORT).show()
                                    progressBar.visibility = View.GONE
                                    mSubmitBtn.isEnabled = true
                                }
                            } else if(result.code()== Constants.Unauthorized) {
                                progressBar.visibility = View.GONE
                                mSubmitBtn.isEnabled = true
                                EVSPSingleton.getInstance().showToast(this@RazorPayActivity, "${result.code()} ${result.message()}");
                            }
                            else {
                                progressBar.visibility = View.GONE
                                mSubmitBtn.isEnabled = true
                                EVSPSingleton.getInstance().showToast(this@RazorPayActivity, "${result.code()} ${result.message()}");
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        progressBar.visibility = View.GONE
                        mSubmitBtn.isEnabled = true
                    }
                }

                // Reached when the background call itself fails. It restores the form and shows
                // the generic oops string resource.
                override fun onError(e: Exception) {
                    progressBar.visibility = View.GONE
                    mSubmitBtn.isEnabled = true
                    EVSPSingleton.getInstance().showToast(this@RazorPayActivity, resources.getString(R.string.oops))
                }
            })
        }else{
            // A filled identity number that Validator rejects gets a message naming the selected
            // document type.
            when (identificationType) {
                "driving_licence" -> {
                    Toast.makeText(this,"Please enter valid Driving Licence number",Toast.LENGTH_LONG).show()
                }
                "voter_id" -> {
                    Toast.makeText(this,"Please enter valid Voter ID number",Toast.LENGTH_LONG).show()
                }
                "pan" -> {
                    Toast.makeText(this,"Please enter valid PAN number",Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    /**
     * Exposes DEFAULT_CODE as 0 through the class name, without needing an instance.
     */
    companion object {
        val DEFAULT_CODE = 0

    }
}
