/*
 * Routes clicks from the wallet-linking screen into one of three paths, chosen by the action code
 * given at construction. For code 0, an OTP_VERIFIED_BY_RAZOR_PAY extra set on the activity's
 * intent starts an internet check with a UiTaskRunnable; without it, the progress bar is shown and
 * ActivateAccountHandler runs through BackgroundWorker.
 */
package com.torbebex.electreefilib.PaymentGateway.razorPay.kyc

import android.view.View
import com.torvirel.adrenox.sharemycarrequestaccess.activity.UiTaskRunnable
import com.torbebex.electreefilib.application.EVSPSingleton
import com.torbebex.electreefilib.constants.Constants
import com.torbebex.electreefilib.utils.BackgroundWorker

class LinkRazorPayClickListener(
    private val activity: LinkRazorPayWalletActivity,
    private val action: Int
) : View.OnClickListener {

    // action 0 activates the wallet account, any other value navigates back
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // Shadows the constructor's action in this branch, so UiTaskRunnable receives 11,
                // not 0.
                val action = 11
                // The extra defaults to false, so an intent without it takes the background
                // activation path.
                if (activity.intent.getBooleanExtra(Constants.OTP_VERIFIED_BY_RAZOR_PAY, false)) {
                    EVSPSingleton.getRestApi()
                        .checkInternet(activity, UiTaskRunnable(activity, action))
                } else {
                    // Made visible before the background work starts.
                    activity.progressBar.visibility = View.VISIBLE
                    BackgroundWorker.run(activity, "", ActivateAccountHandler(activity))
                }

            }

            else -> {
                activity.onBackPressed()
            }
        }
    }
}
