/*
 * Shows a consent screen with three checkboxes, an agree button, and two text views whose key
 * phrases are made tappable through spans. onCreate reads the help flag, user, vehicle list and
 * user ID from the launching intent, then builds the spans. Tapping the Terms of Use or Privacy
 * Policy phrase opens that screen and sets a flag. enableAgreeButton combines those flags with the
 * checkbox states and runs on every onResume. In help mode onStart shows the consent as already
 * given and read-only.
 */
package com.torvirel.adrenox.requestaccess.activities

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.torvirel.adrenox.R
import com.torvirel.adrenox.common.activities.BaseActivity
import com.torvirel.adrenox.common.models.User
import com.torvirel.adrenox.common.models.Vehicle
import com.torvirel.adrenox.common.utils.Util
import com.torvirel.adrenox.common.views.TitleBarView
import com.torvirel.adrenox.databinding.ActivityUserConsentBinding

/**
 * Silences warnings from the older getParcelableExtra and getParcelableArrayListExtra calls used
 * below API 33 and API 34.
 */
@Suppress("DEPRECATION")
class UserConsentActivity : BaseActivity(),TitleBarView.OnNavigationIconClickListener {
    var binding: ActivityUserConsentBinding? = null

    /**
     * Set by the Terms of Use span's click handler. Together with privacyPolicyClicked, it must be
     * true before the agree button is enabled or the terms box is made clickable in onStart.
     */
    var termsOfUseClicked = false
    var privacyPolicyClicked = false
    var user: User? = null
    var userId: String? = null
    var vehicleList: ArrayList<Vehicle>? =  null
    /**
     * Copied from the first vehicle in the intent's list for the support email body. It stays null
     * when the list is missing or empty.
     */
    var registrationNumber: String? = null
    var vinPlainText: String? = null

    /**
     * True only when the intent carries help=true; onStart then shows the consent as given instead
     * of asking for it.
     */
    var showHelp: Boolean = false

    companion object {

    }

    /**
     * Enables the agree button only when all three boxes are ticked and both policy links have
     * been opened; otherwise it disables and dims the button to half opacity. For example, ticking
     * every box without opening the Privacy Policy still leaves it disabled.
     */
    fun enableAgreeButton() {
        if ((binding?.checkBoxTerms?.isChecked == true) && (binding?.checkBoxAge?.isChecked == true)
            && (binding?.checkBoxUser?.isChecked == true) && termsOfUseClicked && privacyPolicyClicked) {
            binding?.termsConditionAgree?.apply {
               isEnabled = true
               alpha = 1.0f
               isClickable = true
            }
        }
        else {
            binding?.termsConditionAgree?.apply {
                isEnabled = false
                alpha = 0.5f
                isClickable = false
            }
        }
    }

    /**
     * Passes the user under userObj only when one was received; otherwise the profile screen
     * starts without it.
     */
    fun launchUserProfile() {
        val intent = Intent(this, UserProfileActivity::class.java)
        user?.let {
            intent.putExtra("userObj", it)
        }
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUserConsentBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        binding?.presenter = this
        binding?.lifecycleOwner = this

        if(intent.hasExtra("help")) {
            showHelp = intent.getBooleanExtra("help",false)
        }

        if (intent.hasExtra("userObj")) {
            user = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("userObj", User::class.java)
            } else {
                // The older untyped call returns a Parcelable, so the safe cast leaves user null
                // if the extra is another type.
                intent.getParcelableExtra<Parcelable>("userObj") as? User
            }
       }

        vehicleList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            intent.getParcelableArrayListExtra("vehicleList", Vehicle::class.java)
        } else {
            intent.getParcelableArrayListExtra("vehicleList")
        }
        // Only the first vehicle is used; an empty list leaves registrationNumber and vinPlainText
        // null.
        vehicleList?.let {
           if (it.size > 0) {
                registrationNumber = vehicleList?.get(0)?.registrationNumber
                vinPlainText = vehicleList?.get(0)?.vinPlainText
            }
        }
        userId = intent.getStringExtra("userID")
        binding?.titleBar?.bindData(R.drawable.ic_arrow_18, getString(R.string.user_consent), false)

        val termsTxt = getString(R.string.text_consent_terms)
        val tvTerms: TextView? = binding?.tvTerms
        val ss = SpannableString(termsTxt)

        // Each span's end is its start plus the phrase length. If Terms of Use starts at 10, then
        // t1 = 10 and t2 = 22. The phrases must appear verbatim in the string resource, because
        // indexOf returns -1 otherwise and setSpan rejects negative bounds.
        val t1 = termsTxt.indexOf("Terms of Use")
        val t2 = t1 + "Terms of Use".length
        val t3 = termsTxt.indexOf("Privacy Policy")
        val t4 = t3 + "Privacy Policy".length

        // Opening the terms screen records the visit; onResume re-checks the agree button when the
        // user returns.
        val clickableSpanTerms = object : ClickableSpan() {
            override fun onClick(view: View) {
                termsOfUseClicked = true
                val intent = Intent(baseContext, TermsAndConditionsActivity::class.java)
                intent.putExtra("name", "help")
                startActivity(intent)
            }
        }

        val clickableSpanPrivacy = object : ClickableSpan() {
            override fun onClick(view: View) {
                privacyPolicyClicked = true
                startActivity(Intent(baseContext, PrivacyPolicyActivity::class.java))
            }
        }

        ss.setSpan(
            clickableSpanTerms,
            t1,
            t2,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        ss.setSpan(
            clickableSpanPrivacy,
            t3,
            t4,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val colorId =  if (Util.isS237Model())
            R.color.colorD87E6B
        else R.color.colorBlue2380E2

        // Separate span instances are needed because setting the same span object again on one
        // Spannable moves it rather than adding a second copy.
        val foregroundSpan = ForegroundColorSpan(ContextCompat.getColor(this, colorId))
        val foregroundSpan2 = ForegroundColorSpan(ContextCompat.getColor(this, colorId))

        ss.setSpan(UnderlineSpan(), t1, t2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(foregroundSpan, t1, t2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(UnderlineSpan(), t3, t4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(foregroundSpan2, t3, t4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // LinkMovementMethod forwards taps to the ClickableSpans; without it the phrases would
        // only be styled.
        tvTerms?.movementMethod = LinkMovementMethod.getInstance()
        tvTerms?.setText(ss, TextView.BufferType.SPANNABLE)

        val userTxt = getString(R.string.text_consent_user)
        val tvUser: TextView? = binding?.tvUser
        val user = SpannableString(userTxt)

        val u1 = userTxt.indexOf("support@company.example")
        val u2 = u1 + "support@company.example".length

        val clickableSpanUser = object : ClickableSpan() {
            override fun onClick(view: View) {
                // ACTION_SENDTO with a mailto: URI resolves only to apps that handle mailto links,
                // and the recipient goes in EXTRA_EMAIL.
                val intent = Intent(Intent.ACTION_SENDTO)
                val mailto = "mailto:"
                intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@company.example"))
                val emailSubject = getString(R.string.email_subject)
                // The subject template takes the app name as its format argument.
                val subject = String.format(emailSubject,getString( R.string.app_name))
                intent.putExtra(Intent.EXTRA_SUBJECT, subject)

                // Without a registration number the Reg.No line is left empty instead of showing
                // null; userId appears under Mobile No.
                if (registrationNumber != null) {
                    intent.putExtra(Intent.EXTRA_TEXT,
                        "\u2022 My Details:\n\u2022 Reg.No: $registrationNumber\n\u2022 Mobile No: $userId\n\u2022 VIN: $vinPlainText")
                } else {
                    intent.putExtra(Intent.EXTRA_TEXT,
                        "\u2022 My Details:\n\u2022 Reg.No: \n\u2022 Mobile No: $userId\n\u2022 VIN: $vinPlainText")
                }
                intent.data = Uri.parse(mailto)
                // resolveActivity returns null when no app can handle the intent, so a toast
                // replaces the chooser.
                if (intent.resolveActivity(packageManager) != null) {
                    startActivity(Intent.createChooser(intent, "Choose an Email client :"))
                } else {
                    Toast.makeText(baseContext, "No email app found", Toast.LENGTH_SHORT).show()
                }
            }
        }

        user.setSpan(
            clickableSpanUser,
            u1,
            u2,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val foregroundSpan3 = ForegroundColorSpan(ContextCompat.getColor(this, colorId))
        user.setSpan(UnderlineSpan(), u1, u2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        user.setSpan(foregroundSpan3, u1, u2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvUser?.movementMethod = LinkMovementMethod.getInstance()
        tvUser?.setText(user, TextView.BufferType.SPANNABLE)


    }

    override fun onNavigationIconClick() {
        super.handleCommonOnBackPressed()
    }

    /**
     * Runs after each return from the terms or privacy screen, so the button reflects the flags
     * their spans set.
     */
    override fun onResume() {
        super.onResume()
            enableAgreeButton()
    }

    override fun onStart() {
        super.onStart()
        // In help mode every box is ticked and made unclickable and the agree button is removed.
        // The background then depends on the model check.
        if (showHelp) {
            binding?.consentAgreedDeclaration?.visibility = View.VISIBLE
            binding?.checkBoxAge?.isChecked = true
            binding?.checkBoxTerms?.isChecked = true
            binding?.checkBoxUser?.isChecked = true
            binding?.checkBoxAge?.isClickable = false
            binding?.checkBoxTerms?.isClickable = false
            binding?.checkBoxUser?.isClickable = false
            binding?.termsConditionAgree?.visibility = View.GONE
            when {
                Util.isS237Model() -> binding?.userConsentBaseLayout?.setBackgroundResource(R.drawable.app_bg_s237)
                Util.isS220_W502Model() -> {
                    binding?.userConsentBaseLayout?.setBackgroundResource(R.drawable.app_bg_220)
                    Util.makeStatusBarTransparent(window)
                    binding?.userConsentBaseLayout?.let {
                        // Keep the content below the transparent status bar
                        ViewCompat.setOnApplyWindowInsetsListener(it) { view, insets ->
                            val statusBars = insets.getInsets(WindowInsetsCompat.Type.statusBars())
                            view.setPadding(view.paddingLeft, statusBars.top, view.paddingRight, view.paddingBottom)
                            insets
                        }
                    }
                }
            }
        } else {
            binding?.termsConditionAgree?.visibility = View.VISIBLE
            // onStart runs again when the user comes back from the policy screens, so the terms
            // box becomes clickable once both have been visited.
            if (termsOfUseClicked && privacyPolicyClicked) {
                binding?.checkBoxTerms?.isClickable = true
            }

            // Tapping the terms box re-evaluates the agree button immediately.
            binding?.checkBoxTerms?.setOnClickListener {
                enableAgreeButton()
            }

        }

    }
}
