/*
 * Asks the server to activate the current employee's wallet link and routes the outcome back to
 * LinkRazorPayWalletActivity. backgroundTask makes a blocking Retrofit call, and onComplete
 * receives its Response; onError handles a failure of the call itself. A 200 response with a
 * pending-verification status and an activation token opens RazorPayOtpActivity and closes the
 * link screen. The other outcomes show a message and hide the activity's progress bar, so the
 * handler must run only after that activity's onCreate has assigned its views.
 */
package com.torbebex.electreefilib.PaymentGateway.razorPay.kyc

import android.content.Intent
import android.view.View
import android.widget.Toast
import com.torbebex.electreefilib.R
import com.torbebex.electreefilib.application.EVSPSingleton
import com.torbebex.electreefilib.constants.Constants
import com.torbebex.electreefilib.constants.UserDetails
import com.torbebex.electreefilib.models.RazorPayActivateAccountModel
import com.torbebex.electreefilib.utils.BackgroundWorker
import retrofit2.Response

class ActivateAccountHandler(val activity: LinkRazorPayWalletActivity) :
    BackgroundWorker.TaskHandler<Response<RazorPayActivateAccountModel>> {
    /**
     * execute() blocks until the HTTP exchange ends and returns a Response for any status code;
     * only transport or conversion failures throw.
     */
    override fun backgroundTask(): Response<RazorPayActivateAccountModel> {
        return EVSPSingleton.getRestApi().activateRazorPayAccount("${UserDetails.EmployeeId}").execute()
    }

    override fun onComplete(result: Response<RazorPayActivateAccountModel>?) {
        if (result != null) {
            try {
                if (result.code() == Constants.RESULT_OK) {
                    result.body()?.let {
                        // The status must equal "verification_pending" ignoring case, so
                        // "VERIFICATION_PENDING" also passes, and the token must be non-null with
                        // at least one character; any other status or an empty token reaches the
                        // retry toast.
                        if (it.status.contentEquals(
                                "verification_pending",
                                true
                            ) && it.activationToken != null && it.activationToken.length > 0
                        ) {
                            // The three status extras are copied from the link screen's own
                            // intent; the string template turns a missing extra into the literal
                            // text "null".
                            activity.startActivity(
                                Intent(activity, RazorPayOtpActivity::class.java)
                                    .putExtra(
                                        Constants.RAZOR_PAY_ACTIVATION_TOKEN, it.activationToken
                                    ).putExtra(
                                        Constants.RAZOR_PAY_ID,
                                        "${activity.intent.getStringExtra(Constants.RAZOR_PAY_ID)}"
                                    )
                                    .putExtra(
                                        Constants.RAZOR_PAY_KYC_STATUS,
                                        "${activity.intent.getStringExtra(Constants.RAZOR_PAY_KYC_STATUS)}"
                                    )
                                    .putExtra(
                                        Constants.RAZOR_PAY_VERIFICATION_STATUS,
                                        "${activity.intent.getStringExtra(Constants.RAZOR_PAY_VERIFICATION_STATUS)}"
                                    )
                            )
                            // Finishing removes the link screen, so backing out of the OTP screen
                            // does not return to it.
                            activity.finish()
                        } else {
                            Toast.makeText(
                                activity, "Please try again",
                                Toast.LENGTH_SHORT
                            ).show()
                            activity.progressBar.visibility = View.GONE

                        }
                    }
                } else if (result.code() == Constants.Unauthorized) {
                    activity.progressBar.visibility = View.GONE
                    EVSPSingleton.getInstance()
                        .showToast(activity, "${result.code()} ${result.message()}")
                } else {
                    // A code C with message M shows "C M", for example "404 Not Found"; the
                    // Unauthorized branch above does the same.
                    activity.progressBar.visibility = View.GONE
                    EVSPSingleton.getInstance()
                        .showToast(activity, "${result.code()} ${result.message()}")
                }
            } catch (e: Exception) {
                // An exception while reading the body or starting the next screen is only printed
                // and the progress bar hidden; no message is shown.
                e.printStackTrace()
                activity.progressBar.visibility = View.GONE
            }
        }
    }

    override fun onError(e: Exception) {
        // No response exists here, so a generic string resource replaces the code-and-message
        // text.
        activity.progressBar.visibility = View.GONE
        EVSPSingleton.getInstance()
            .showToast(activity, activity.resources.getString(R.string.oops))
    }
}
