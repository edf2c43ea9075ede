/*
 * Sends the entered OTP for verification and, on success, hands the flow on to wallet linking.
 * backgroundTask posts the JSON body built by RazorPayOtpActivity's verify click. onComplete
 * checks the HTTP code and the returned status; on verification_success it starts
 * LinkRazorPayWalletActivity with the status, a verified flag, and the id and KYC status taken
 * from the OTP screen's own intent, then finishes that screen. Rejected codes, failed statuses and
 * caught exceptions hide the progress bar, and all but caught exceptions show a toast.
 */
package com.torbebex.electreefilib.PaymentGateway.razorPay.kyc

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast

import com.google.gson.JsonObject
import com.torbebex.electreefilib.R
import com.torbebex.electreefilib.application.EVSPSingleton
import com.torbebex.electreefilib.constants.Constants
import com.torbebex.electreefilib.models.RazorPayActivateAccountModel
import com.torbebex.electreefilib.utils.BackgroundWorker

import retrofit2.Response

/**
 * requestBody holds otp, employee_id and activation_token as built by the verify click.
 */
class VerifyAccountTaskHandler(
    private val requestBody: JsonObject,
    private val activity: RazorPayOtpActivity
) :
    BackgroundWorker.TaskHandler<Response<RazorPayActivateAccountModel>> {

    /**
     * This is a blocking Retrofit call, so it must run as the background part of the task.
     */
    override fun backgroundTask(): Response<RazorPayActivateAccountModel> {
        return EVSPSingleton.getRestApi()
            .verifyRazorPayAccount(requestBody)
            .execute()
    }

    override fun onComplete(result: Response<RazorPayActivateAccountModel>?) {
        try {
            if (result != null) {
                if (result.code() == Constants.RESULT_OK) {
                    val razorPayActivateAccountModel = result.body()
                    // A missing body and any status other than verification_success (case ignored)
                    // both lead to the retry toast.
                    if (razorPayActivateAccountModel != null &&
                        razorPayActivateAccountModel.status.equals(
                            "verification_success",
                            true
                        )
                    ) {
                        // Forwards RAZOR_PAY_ID and RAZOR_PAY_KYC_STATUS from the OTP screen's
                        // intent; a missing extra arrives as the text "null" because toString is
                        // applied to the nullable result.
                        activity.startActivity(
                            Intent(
                                activity,
                                LinkRazorPayWalletActivity::class.java
                            )
                                .putExtra(
                                    Constants.RAZOR_PAY_VERIFICATION_STATUS,
                                    razorPayActivateAccountModel.status
                                )
                                .putExtra(Constants.OTP_VERIFIED_BY_RAZOR_PAY, true)
                                .putExtra(
                                    Constants.RAZOR_PAY_ID,
                                    activity.intent.getStringExtra(Constants.RAZOR_PAY_ID)
                                        .toString()
                                )
                                .putExtra(
                                    Constants.RAZOR_PAY_KYC_STATUS,
                                    activity.intent.getStringExtra(Constants.RAZOR_PAY_KYC_STATUS)
                                        .toString()
                                )
                        )
                        // Finishing removes the OTP screen from the back stack, so pressing back
                        // from wallet linking does not return to it.
                        activity.finish()
                    } else {
                        Toast.makeText(
                            activity,
                            "Please try again",
                            Toast.LENGTH_SHORT
                        ).show()
                        activity.progressBar.visibility = View.GONE
                    }
                    // This runs after both branches, so the bar is hidden 10 ms later on the main
                    // looper, even after a success that has already finished the activity.
                    try {
                        // Hide the progress bar
                        Handler(Looper.getMainLooper()).postDelayed(
                            { activity.progressBar.visibility = View.GONE }, 10
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else if (result.code() == Constants.Unauthorized) {
                    activity.progressBar.visibility = View.GONE
                    EVSPSingleton.getInstance().showToast(
                        activity,
                        result.code().toString() + " " + result.message()
                    )
                } else {
                    activity.progressBar.visibility = View.GONE
                    EVSPSingleton.getInstance().showToast(
                        activity,
                        result.code().toString() + " " + result.message()
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            activity.progressBar.visibility = View.GONE
        }
    }

    /**
     * Shows only the generic oops string, not the exception text.
     */
    override fun onError(e: Exception) {
        activity.progressBar.visibility = View.GONE
        EVSPSingleton.getInstance().showToast(
            activity, activity.resources.getString(R.string.oops)
        )
    }
}
