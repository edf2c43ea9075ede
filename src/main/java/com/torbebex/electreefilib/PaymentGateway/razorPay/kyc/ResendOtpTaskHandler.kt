/*
 * Handles a resend request from RazorPayOtpActivity by repeating the activation call used when the
 * screen opens. When the response has status verification_pending and a non-empty token, it
 * replaces the activity's stored activation token, so the next verify sends the newest one. Error
 * codes and caught exceptions hide the activity's progress bar, which the resend click shows, and
 * report the problem through a toast.
 */
package com.torbebex.electreefilib.PaymentGateway.razorPay.kyc

import android.view.View
import android.widget.Toast

import com.torbebex.electreefilib.R
import com.torbebex.electreefilib.application.EVSPSingleton
import com.torbebex.electreefilib.constants.Constants
import com.torbebex.electreefilib.constants.UserDetails
import com.torbebex.electreefilib.models.RazorPayActivateAccountModel
import com.torbebex.electreefilib.utils.BackgroundWorker

import retrofit2.Response

/**
 * Holds the activity so results can be written straight into its fields.
 */
class ResendOtpTaskHandler(
    private val activity: RazorPayOtpActivity
) : BackgroundWorker.TaskHandler<Response<RazorPayActivateAccountModel>> {


    /**
     * Uses the same endpoint and employee id as the activation call in onCreate; execute() blocks,
     * so this belongs in backgroundTask.
     */
    override fun backgroundTask(): Response<RazorPayActivateAccountModel> {
        return EVSPSingleton.getRestApi()
            .activateRazorPayAccount(UserDetails.EmployeeId.toString())
            .execute()
    }

    override fun onComplete(result: Response<RazorPayActivateAccountModel>?) {
        try {
            if (result != null) {
                if (result.code() == Constants.RESULT_OK) {
                    val razorPayActivateAccountModel = result.body()
                    if (razorPayActivateAccountModel != null) {
                        // The status match ignores case, so Verification_Pending also qualifies; a
                        // null or empty token leads to the retry toast.
                        if (razorPayActivateAccountModel.status.equals(
                                "verification_pending",
                                true
                            ) && razorPayActivateAccountModel.activationToken != null
                            && razorPayActivateAccountModel.activationToken.length > 0
                        ) {
                            activity.progressBar.visibility = View.GONE
                            // From here on, the verify click sends this token instead of the
                            // earlier one.
                            activity.mActivationToken = razorPayActivateAccountModel.activationToken
                            Toast.makeText(
                                activity,
                                "OTP sent to your registered mobile number",
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            Toast.makeText(
                                activity,
                                "Please try again",
                                Toast.LENGTH_SHORT
                            ).show()
                            activity.progressBar.visibility = View.GONE
                        }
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
     * Shows only the generic oops string, not any details from the exception.
     */
    override fun onError(e: Exception) {
        activity.progressBar.visibility = View.GONE
        EVSPSingleton.getInstance().showToast(
            activity, activity.resources.getString(R.string.oops)
        )
    }
}
