/*
 * Shows the status of the employee's wallet-link application and one action button, in one of two
 * modes chosen by a boolean intent extra. onCreate applies the organization theme, inflates the
 * layout and binds every view field. It then styles the views and fills them either as a success
 * page or from status strings passed in the intent. The button's work is delegated to
 * LinkRazorPayClickListener. ActivateAccountHandler receives this activity, reads its intent and
 * hides its progressBar. WalletListTaskHandler also receives it, starts the wallet screen from it
 * and finishes it.
 */
package com.torbebex.electreefilib.PaymentGateway.razorPay.kyc

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.widget.Button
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

class LinkRazorPayWalletActivity : BaseActivity() {
    lateinit var mClickInfoTxt: TextView
    lateinit var mInfoTxt2: TextView
    lateinit var mHeadingRequestTxt: TextView
    lateinit var mApplicationIdTxt: TextView
    lateinit var mKycStatusTxt: TextView
    lateinit var mVerificationStatusTxt: TextView
    lateinit var mApplicationIdTxtValue: TextView
    lateinit var mKycStatusTxtValue: TextView
    lateinit var mVerificationStatusTxtValue: TextView
    lateinit var mAccountLayoutDivider: View
    lateinit var mAccountStatusTxtValue: TextView
    lateinit var mAccountStatusTxt: TextView
    lateinit var mAccountLayout: LinearLayout
    lateinit var mSuccessPageLl: LinearLayout
    lateinit var mBtn: Button
    /**
     * ActivateAccountHandler reads and hides this from outside. Like every lateinit view here,
     * accessing it before onCreate assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var progressBar: ProgressBar

    companion object {
        const val zeroValue = 0
    }

    lateinit var mToolbarTitle: TextView
    lateinit var mImageBackBtn: ImageView
    lateinit var mParentLayout: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before setContentView, so any theme it applies to the activity is already set
        // when the layout is inflated.
        EVSPSingleton.setTheme(this)
        setContentView(R.layout.activity_link_razor_pay_wallet)

        // Every lookup must follow setContentView, because findViewById searches only the inflated
        // layout.
        mParentLayout = findViewById(R.id.parent_ll_link_razor)
        mImageBackBtn = findViewById(R.id.backBtn)
        mToolbarTitle = findViewById(R.id.labeltext)
        mHeadingRequestTxt = findViewById(R.id.heading_status)
        mApplicationIdTxt = findViewById(R.id.application_IdTxt)
        mKycStatusTxt = findViewById(R.id.kycTxt)
        mInfoTxt2 = findViewById(R.id.info_text2)
        mVerificationStatusTxt = findViewById(R.id.verificationTxt)

        mApplicationIdTxtValue = findViewById(R.id.application_TxtValue)
        mKycStatusTxtValue = findViewById(R.id.kycTxtValue)
        mVerificationStatusTxtValue = findViewById(R.id.verificationTxtValue)

        mAccountStatusTxt = findViewById(R.id.accountTxt)
        mAccountStatusTxtValue = findViewById(R.id.accountTxtValue)
        mAccountLayout = findViewById(R.id.account_ll)
        mSuccessPageLl = findViewById(R.id.success_page_ll)
        mAccountLayoutDivider = findViewById(R.id.account_ll_divider)

        mClickInfoTxt = findViewById(R.id.info_text)
        mBtn = findViewById(R.id.btn_activate)
        progressBar = findViewById(R.id.progressBar)
        mParentLayout.setBackgroundColor(
            EVSPSingleton.getViewBackGroundColorForOrganization(this)
        )
        // This applies only for one named SDK theme. The title takes the organization's title
        // colour and the back icon is tinted white; SRC_IN keeps the icon's shape but replaces its
        // colours with white.
        if (UserDetails.SdkTheme == "Mahindra") {
            mToolbarTitle.setTextColor(
                EVSPSingleton.getPageTitleTextColorForOrganization(this)
            )
            mImageBackBtn.setColorFilter(
                resources.getColor(R.color.white, null),
                PorterDuff.Mode.SRC_IN
            )
        }

        TypeFaceUtil.setFont(Constants.REGULAR_PRO, mClickInfoTxt, this)
        TypeFaceUtil.setFont(Constants.REGULAR_PRO, mInfoTxt2, this)
        TypeFaceUtil.setButtonFont(Constants.REGULAR_PRO, mBtn, this)


        // LinkRazorPayClickListener, given this activity and 0, handles the button; the back image
        // just closes the screen.
        mBtn.setOnClickListener(LinkRazorPayClickListener(this, 0))
        mImageBackBtn.setOnClickListener { finish() }

        // The flag defaults to false, so an intent without it shows the status-detail mode below.
        if (intent.getBooleanExtra(Constants.OTP_VERIFIED_BY_RAZOR_PAY, false)) {
            try {
                mSuccessPageLl.visibility = View.VISIBLE
                mClickInfoTxt.visibility = View.VISIBLE
                // Only the label changes here; what a tap does is still decided by the listener
                // set above.
                mBtn.setText("View Wallet")
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // In success mode these value fields are coloured green, but their text is not set
            // from the intent.
            mAccountStatusTxtValue.setTextColor(ContextCompat.getColor(this, R.color.green))
            mVerificationStatusTxtValue.setTextColor(ContextCompat.getColor(this, R.color.green))
            mKycStatusTxtValue.setTextColor(ContextCompat.getColor(this, R.color.green))

        } else {
            try {
                // A missing extra appears as the literal text "null" because of the string
                // template.
                mApplicationIdTxtValue.text = "${intent.getStringExtra(Constants.RAZOR_PAY_ID)}"
                mKycStatusTxtValue.text =
                    "${intent.getStringExtra(Constants.RAZOR_PAY_KYC_STATUS)}"
                mVerificationStatusTxtValue.text =
                    "${intent.getStringExtra(Constants.RAZOR_PAY_VERIFICATION_STATUS)}"
                // The comparison ignores case, and a null extra compares unequal. So "VERIFIED"
                // turns green, a missing status keeps the default colour, and verification status
                // is never coloured in this mode.
                if (intent.getStringExtra(Constants.RAZOR_PAY_KYC_STATUS)
                        .contentEquals("verified", true)
                ) {
                    mKycStatusTxtValue.setTextColor(ContextCompat.getColor(this, R.color.green))
                }
            } catch (e: Exception) {
                // A failure part-way leaves later fields unfilled, but onCreate still completes.
                e.printStackTrace()
            }
        }

    }


}
