/*
 * Lets the user enter a six-digit payment OTP in six single-character fields, and exposes its
 * views and counter to the timer, click listener and network handlers in this package. onCreate
 * binds and styles the views, reads payment id, order id and amount from the intent, starts the
 * resend countdown, then wires the listeners. Each field's GenericTextWatcher moves focus forward,
 * each GenericKeyEvent moves it back on delete, and every text change ends in updateVerifyButton.
 * The lateinit views must not be touched before onCreate binds them.
 */
package com.torbebex.electreefilib.PaymentGateway.razorPay.payment

import android.app.Activity
import android.content.Context
import android.graphics.PorterDuff
import android.os.Bundle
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

import androidx.core.content.ContextCompat

import com.torbebex.electreefilib.BaseActivity
import com.torbebex.electreefilib.R
import com.torbebex.electreefilib.application.EVSPSingleton
import com.torbebex.electreefilib.constants.Constants
import com.torbebex.electreefilib.constants.UserDetails
import com.torbebex.electreefilib.utils.TypeFaceUtil

class RazorPayVerifyPaymentOtpActivity : BaseActivity() {

   lateinit var mParentLayout: LinearLayout
   lateinit var mToolbarTitle: TextView
   lateinit var mHeadingVerificationTxt: TextView
   lateinit var mHeadingInfoTxt: TextView
   lateinit var mImageBackBtn: ImageView
   lateinit var mResendOtp: TextView
   lateinit var progressBar: ProgressBar
   lateinit var mBtn: Button
   lateinit var edtTxt1: EditText
   lateinit var edtTxt2: EditText
   lateinit var edtTxt3: EditText
   lateinit var edtTxt4: EditText
   lateinit var edtTxt5: EditText
   lateinit var edtTxt6: EditText
   var mPaymentId: String = ""
   var mOrderId: String = ""
   var mAmount: Double = 0.0

   companion object {
      /**
       * Passed as action code 0 to the click listener and the countdown runnable, next to the
       * literal codes 1 and 2 used in onCreate.
       */
      const val DEFAULT_VALUE: Int = 0
   }

   /**
    * Both branches set the same background drawable, so the enabled and disabled states differ
    * only in text colour, isEnabled and alpha (1 versus 0.5). Any exception is printed and
    * swallowed.
    */
   fun updateButtonState(enabled: Boolean) {
      try {
         if (enabled) {
            mBtn.background = ContextCompat.getDrawable(this@RazorPayVerifyPaymentOtpActivity, R.drawable.mahindra_fill_gradiant_btn_shape_for_razor_pay)
            mBtn.setTextColor(ContextCompat.getColor(this@RazorPayVerifyPaymentOtpActivity, R.color.roof_copper_dark))
            mBtn.isEnabled = true
            mBtn.alpha = 1f
         } else {
            mBtn.background = ContextCompat.getDrawable(this@RazorPayVerifyPaymentOtpActivity, R.drawable.mahindra_fill_gradiant_btn_shape_for_razor_pay)
            mBtn.setTextColor(ContextCompat.getColor(this@RazorPayVerifyPaymentOtpActivity, R.color.white))
            mBtn.isEnabled = false
            mBtn.alpha = 0.5f
         }
      } catch (e: Exception) {
         e.printStackTrace()
      }
   }

   /**
    * Joins the six trimmed field texts and checks the total length rather than each field:
    * 1,2,3,4,5,6 gives length 6 and enables the button, while leaving the fifth field empty gives
    * 5 and disables it.
    */
   fun updateVerifyButton() {

      val mOtp1 = edtTxt1.text.toString().trim()
      val mOtp2 = edtTxt2.text.toString().trim()
      val mOtp3 = edtTxt3.text.toString().trim()
      val mOtp4 = edtTxt4.text.toString().trim()
      val mOtp5 = edtTxt5.text.toString().trim()
      val mOtp6 = edtTxt6.text.toString().trim()

      val fullOtp = mOtp1 + mOtp2 + mOtp3 + mOtp4 + mOtp5 + mOtp6

      if (fullOtp.length == 6) {
         updateButtonState(true)
      } else {
         updateButtonState(false)
      }
   }

   /**
    * Seconds shown on the resend label; set to 30 by restartCountdown and decremented by
    * OtpCountTimer.onTick after each display.
    */
   var counter = 30

   fun restartCountdown() {
      try {
         counter = 30
         // Looper.myLooper() is null on a thread without a looper, so the !! throws there and the
         // catch only prints it; onCreate calls this on the main thread, which has one.
         val handler = android.os.Handler(Looper.myLooper()!!)
         // The countdown starts indirectly: the runnable with action code 0 runs on this looper
         // 100 ms later.
         handler.postDelayed(RazorPayVerifyOtpCountdownRunnable(this@RazorPayVerifyPaymentOtpActivity, DEFAULT_VALUE), 100)
      } catch (e: Exception) {
         e.printStackTrace()
      }
   }

   fun hideOtpKeyboard(activity: Activity) {
      val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
      // currentFocus is null when no view has focus, so a new View stands in to give the call a
      // non-null receiver.
      val currentFocus = activity.currentFocus ?: View(activity) // Create view if null
      imm.hideSoftInputFromWindow(currentFocus.windowToken, 0)
   }

   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      setContentView(R.layout.activity_razor_pay_otp)
      EVSPSingleton.setTheme(this@RazorPayVerifyPaymentOtpActivity)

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

      // Only this theme recolours the toolbar title and tints the back arrow white; other themes
      // keep the layout colours.
      if (UserDetails.SdkTheme == "Mahindra") {
         mToolbarTitle.setTextColor(EVSPSingleton.getPageTitleTextColorForOrganization(this@RazorPayVerifyPaymentOtpActivity))
         mImageBackBtn.setColorFilter(this@RazorPayVerifyPaymentOtpActivity.resources.getColor(R.color.white, null), PorterDuff.Mode.SRC_IN)
      }

      mToolbarTitle.text = "Verify Payment"

      mParentLayout.setBackground(EVSPSingleton.getStatusBarDrawableForOrganization(this@RazorPayVerifyPaymentOtpActivity))

      TypeFaceUtil.setFont(Constants.SEMI_BOLD, mToolbarTitle, this)
      TypeFaceUtil.setFont(Constants.SEMI_BOLD, mHeadingVerificationTxt, this)
      TypeFaceUtil.setFont(Constants.REGULAR_PRO, mHeadingInfoTxt, this)
      TypeFaceUtil.setFont(Constants.REGULAR_PRO, edtTxt1, this)
      TypeFaceUtil.setFont(Constants.REGULAR_PRO, edtTxt2, this)
      TypeFaceUtil.setFont(Constants.REGULAR_PRO, edtTxt3, this)
      TypeFaceUtil.setFont(Constants.REGULAR_PRO, edtTxt4, this)
      TypeFaceUtil.setFont(Constants.REGULAR_PRO, mResendOtp, this)
      TypeFaceUtil.setFont(Constants.REGULAR_PRO, edtTxt5, this)
      TypeFaceUtil.setFont(Constants.REGULAR_PRO, edtTxt6, this)
      TypeFaceUtil.setButtonFont(Constants.REGULAR_PRO, mBtn, this)

      try {
         // getStringExtra returns null for a missing key, and Kotlin's toString on a null String
         // yields the text "null", so a missing id becomes that string rather than staying empty.
         mPaymentId = getIntent().getStringExtra(Constants.RAZOR_PAY_PAYMENT_ID).toString()
         mOrderId = getIntent().getStringExtra(Constants.RAZOR_PAY_ORDER_ID).toString()
         mAmount = getIntent().getDoubleExtra(Constants.RAZOR_PAY_AMOUNT, 0.0)
      } catch (e: Exception) {
         e.printStackTrace()
      }

      // The countdown starts before any listener is attached, and updateVerifyButton runs once so
      // the button starts disabled while all fields are empty.
      restartCountdown()

      updateVerifyButton()

      // One listener class serves three views, told apart by action code: 0 for verify, 1 for the
      // back arrow, 2 for resend.
      mBtn.setOnClickListener(RazorPayVerifyOtpClickListener(this@RazorPayVerifyPaymentOtpActivity, DEFAULT_VALUE))
      mImageBackBtn.setOnClickListener(RazorPayVerifyOtpClickListener(this@RazorPayVerifyPaymentOtpActivity, 1))
      mResendOtp.setOnClickListener(RazorPayVerifyOtpClickListener(this@RazorPayVerifyPaymentOtpActivity, 2))
      // Forward chain: each watcher knows the field after it; the sixth gets null because its
      // branch hides the keyboard instead of moving focus.
      edtTxt1.addTextChangedListener(GenericTextWatcher(edtTxt1, edtTxt2))
      edtTxt2.addTextChangedListener(GenericTextWatcher(edtTxt2, edtTxt3))
      edtTxt3.addTextChangedListener(GenericTextWatcher(edtTxt3, edtTxt4))
      edtTxt4.addTextChangedListener(GenericTextWatcher(edtTxt4, edtTxt5))
      edtTxt5.addTextChangedListener(GenericTextWatcher(edtTxt5, edtTxt6))
      edtTxt6.addTextChangedListener(GenericTextWatcher(edtTxt6, null))

      // Backward chain: each key listener knows the field before it; the first gets null, and
      // onKey excludes it by id.
      edtTxt1.setOnKeyListener(GenericKeyEvent(edtTxt1, null))
      edtTxt2.setOnKeyListener(GenericKeyEvent(edtTxt2, edtTxt1))
      edtTxt3.setOnKeyListener(GenericKeyEvent(edtTxt3, edtTxt2))
      edtTxt4.setOnKeyListener(GenericKeyEvent(edtTxt4, edtTxt3))
      edtTxt5.setOnKeyListener(GenericKeyEvent(edtTxt5, edtTxt4))
      edtTxt6.setOnKeyListener(GenericKeyEvent(edtTxt6, edtTxt5))
   }

   /**
    * Declared inner so that afterTextChanged can call the activity's hideOtpKeyboard and
    * updateVerifyButton.
    */
   inner class GenericTextWatcher internal constructor(private val currentView: View, private val nextView: View?) : TextWatcher {

      override fun beforeTextChanged(arg0: CharSequence, arg1: Int, arg2: Int, arg3: Int) {}
      override fun onTextChanged(arg0: CharSequence, arg1: Int, arg2: Int, arg3: Int) {}

      override fun afterTextChanged(editable: Editable) {

         val text = editable.toString()

         // The branches for fields one to five are identical and move focus only when the field
         // holds exactly one character, so a deletion (length 0) leaves focus alone. nextView!!
         // cannot fail there because only the sixth watcher has a null nextView.
         when (currentView.id) {
            R.id.edt_1Txt -> {
               if (text.length == 1) {
                  nextView!!.requestFocus()
               }
            }
            R.id.edt_2Txt -> {
               if (text.length == 1) {
                  nextView!!.requestFocus()
               }
            }
            R.id.edt_3Txt -> {
               if (text.length == 1) {
                  nextView!!.requestFocus()
               }
            }
            R.id.edt_4Txt -> {
               if (text.length == 1) {
                  nextView!!.requestFocus()
               }
            }
            R.id.edt_5Txt -> {
               if (text.length == 1) {
                  nextView!!.requestFocus()
               }
            }
            R.id.edt_6Txt -> {
               if (text.length == 1) {
                  hideOtpKeyboard(this@RazorPayVerifyPaymentOtpActivity)
               }
            }
         }

         // Runs after every change, including the clear that GenericKeyEvent makes on the previous
         // field, so the button also follows deletions.
         updateVerifyButton()
      }
   }

   class GenericKeyEvent internal constructor(private val currentView: EditText, private val previousView: EditText?) : View.OnKeyListener {

      // On delete in an empty field, clears the previous field and moves focus back to it
      override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {


         // Only key-down events are considered; returning false for key-up and for other keys lets
         // the EditText handle them as usual.
         if ((event!!.getAction() == KeyEvent.ACTION_DOWN)) {
            if (keyCode == KeyEvent.KEYCODE_DEL) {
               // The first field has a null previousView, so it is excluded here before
               // previousView!! can be reached.
               if (this.currentView.id != R.id.edt_1Txt) {

                  // Example: field 3 is empty and delete is pressed, so field 2 is cleared and
                  // focused and the event is consumed. If field 3 still has text, false lets the
                  // EditText delete that character itself.
                  if (currentView.getText().length == 0) {
                     this.previousView!!.text = null;
                     this.previousView.requestFocus()
                     return true;
                  }

               }


               return false;
            } else {
               return false;
            }
         }

         return false
      }
   }
}
