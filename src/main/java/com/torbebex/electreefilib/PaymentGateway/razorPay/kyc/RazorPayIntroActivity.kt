/*
 * Builds the wallet introduction screen and does all of its setup in onCreate. It binds each view
 * to a lateinit field, applies typefaces and tints the back icon. It gives every clickable view a
 * RazorPayIntroClickListener with its own action code: 0 for view more, 1 for activate and 2 for
 * back. The terms checkbox switches the activate button between an enabled, highlighted style and
 * a disabled, grey style. The terms text is made to respond to link taps.
 */
package com.torbebex.electreefilib.PaymentGateway.razorPay.kyc

import android.graphics.PorterDuff
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.torbebex.electreefilib.BaseActivity
import com.torbebex.electreefilib.R
import com.torbebex.electreefilib.application.EVSPSingleton
import com.torbebex.electreefilib.constants.Constants
import com.torbebex.electreefilib.utils.TypeFaceUtil

class RazorPayIntroActivity : BaseActivity() {

    /**
     * These fields are assigned only in onCreate, after setContentView, so reading any of them
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mActivateBtn: Button
    lateinit var mViewMoreBtn: TextView
    lateinit var mLogoTitle: TextView
    lateinit var mPoweredBy: TextView
    lateinit var mShortDes_1: TextView
    lateinit var mShortDes_2: TextView
    lateinit var mShortDes_3: TextView
    lateinit var mShortDes_4: TextView
    lateinit var backBtn: ImageView
    lateinit var mTermsNcondn: TextView
    lateinit var mNote: TextView
    lateinit var mLongDesc_1: TextView
    lateinit var mLongDesc_2: TextView
    lateinit var mLongDesc_3: TextView
    lateinit var mLongDesc_4: TextView
    lateinit var mLongDesc_5: TextView
    lateinit var mLongDesc_6: TextView
    lateinit var mLongDesc_7: TextView
    lateinit var mLongDesc_8: TextView
    lateinit var mLayoutTOShow: LinearLayout
    lateinit var mCheckBox: CheckBox

    companion object{
       /**
        * Base for the listener action codes: ZERO_VALUE is 0 for view more and ZERO_VALUE + 1 is 1
        * for activate.
        */
       val ZERO_VALUE =  0
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContentView, so any theme it applies is already in place when the layout
        // inflates.
        EVSPSingleton.setTheme(this)
        setContentView(R.layout.activity_razor_pay_intro)
        // findViewById needs the layout set just above; otherwise it returns null and the non-null
        // assignment fails.
        mViewMoreBtn = findViewById(R.id.view_more_btn)
        mLayoutTOShow = findViewById(R.id.ll_to_show)
        backBtn= findViewById(R.id.backBtn)
        // SRC_IN keeps the icon's alpha shape and replaces its colour with white.
        backBtn.setColorFilter(resources.getColor(R.color.white, null), PorterDuff.Mode.SRC_IN)
        mLogoTitle = findViewById(R.id.logoTitle)
        mPoweredBy = findViewById(R.id.poweredBy)
        mShortDes_1 = findViewById(R.id.shortDes1)
        mShortDes_2 = findViewById(R.id.shortDes2)
        mShortDes_3 = findViewById(R.id.shortDes3)
        mShortDes_4 = findViewById(R.id.shortDes4)
        mTermsNcondn = findViewById(R.id.termsAndConditionstxt)
        mActivateBtn = findViewById(R.id.btn_activate)
        mNote = findViewById(R.id.noteTxt)
        mLongDesc_1 = findViewById(R.id.longDes1)
        mLongDesc_2 = findViewById(R.id.longDes2)
        mLongDesc_3 = findViewById(R.id.longDes3)
        mLongDesc_4 = findViewById(R.id.longDes4)
        mLongDesc_5 = findViewById(R.id.longDes5)
        mLongDesc_6 = findViewById(R.id.longDes6)
        mLongDesc_7 = findViewById(R.id.longDes7)
        mLongDesc_8 = findViewById(R.id.longDes8)
        mCheckBox = findViewById(R.id.termsCheckBox)


        mViewMoreBtn.setOnClickListener(RazorPayIntroClickListener(this , ZERO_VALUE))
        mActivateBtn.setOnClickListener(RazorPayIntroClickListener(this , ZERO_VALUE + 1))

        // mActivateBtn gets setFont here and setButtonFont further down, and the later call runs
        // last.
        TypeFaceUtil.setFont(Constants.REGULAR_PRO, mViewMoreBtn, this)
        TypeFaceUtil.setFont(Constants.BOLD,  mLogoTitle, this)
        TypeFaceUtil.setFont(Constants.SEMI_BOLD,  mPoweredBy, this)
        TypeFaceUtil.setFont(Constants.REGULAR_PRO,  mShortDes_1, this)
        TypeFaceUtil.setFont(Constants.REGULAR_PRO,  mShortDes_2, this)
        TypeFaceUtil.setFont(Constants.REGULAR_PRO,  mShortDes_3, this)
        TypeFaceUtil.setFont(Constants.SEMI_BOLD,  mShortDes_4, this)
        TypeFaceUtil.setFont(Constants.REGULAR_PRO,  mTermsNcondn, this)
        TypeFaceUtil.setFont(Constants.REGULAR_PRO,  mActivateBtn, this)
        TypeFaceUtil.setFont(Constants.SEMI_BOLD,  mNote, this)


        TypeFaceUtil.setFont(Constants.SEMI_BOLD,  mLongDesc_1, this)
        TypeFaceUtil.setFont(Constants.REGULAR_PRO,  mLongDesc_2, this)
        TypeFaceUtil.setFont(Constants.REGULAR_PRO,  mLongDesc_3, this)
        TypeFaceUtil.setFont(Constants.REGULAR_PRO,  mLongDesc_4, this)
        TypeFaceUtil.setFont(Constants.REGULAR_PRO,  mLongDesc_5, this)
        TypeFaceUtil.setFont(Constants.REGULAR_PRO,  mLongDesc_6, this)
        TypeFaceUtil.setFont(Constants.REGULAR_PRO,  mLongDesc_7, this)
        TypeFaceUtil.setFont(Constants.REGULAR_PRO,  mLongDesc_8, this)
        TypeFaceUtil.setButtonFont(Constants.SEMI_BOLD,  mActivateBtn, this)
        // The back arrow uses its own code 2, separate from the two buttons above.
        backBtn.setOnClickListener(RazorPayIntroClickListener(this, 2))

        try {
            // LinkMovementMethod makes link spans in the terms text respond to taps; without it
            // they stay inert.
            mTermsNcondn.setMovementMethod(LinkMovementMethod.getInstance())
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }

        try {
          // The listener fires only when the checked state changes, so the button's starting state
          // comes from the layout, not from this code.
          mCheckBox.setOnCheckedChangeListener{ _, isChecked ->
              run {
                  // Checked enables the button with the ripple background and white text.
                  // Unchecked disables it with the grey background and dark grey text, so the
                  // button can only be pressed after the terms are accepted.
                  if(isChecked){
                      mActivateBtn.setEnabled(true)
                      mActivateBtn.setBackground(getDrawable(R.drawable.button_background_ripple))
                      mActivateBtn.setTextColor(ContextCompat.getColor(this, R.color.white))
                  }else{
                      mActivateBtn.setEnabled(false)
                      mActivateBtn.setBackground(getDrawable(R.drawable.grey_button_background))
                      mActivateBtn.setTextColor(ContextCompat.getColor(this, R.color.font_dark_grey))
                  }
              }
          }
        }catch (e : Exception){
            // A failure while wiring the listener is only printed, and the button keeps its layout
            // state.
            e.printStackTrace()
        }

    }


}
