/*
 * Handles taps on the KYC OTP screen by action: 0 verifies the entered code, 1 goes back, and any
 * other value requests a new code. Both network paths show the progress bar and pass the work to
 * BackgroundWorker with a task handler that receives the activity. The resend path also restarts
 * the countdown through startCountTimer.
 */
package com.torbebex.electreefilib.PaymentGateway.razorPay.kyc

import android.os.Handler
import android.os.Looper
import android.view.View
import com.google.gson.JsonObject
import com.torbebex.electreefilib.constants.Constants
import com.torbebex.electreefilib.constants.UserDetails
import com.torbebex.electreefilib.utils.BackgroundWorker

class RazorPayOtpClickListener(val activity: RazorPayOtpActivity, val action : Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when(action){
            0-> {
                val employeeId = UserDetails.EmployeeId.toString()
                val activationToken = activity.mActivationToken
                // The six boxes are trimmed and joined in order, so boxes holding 1, 2, 3, 4, 5
                // and 6 give "123456"; an empty box just makes the code shorter.
                val otp = activity.edtTxt1.text.toString().trim() + activity.edtTxt2.text.toString()
                    .trim() + activity.edtTxt3.text.toString().trim() + activity.edtTxt4.text.toString()
                    .trim() + activity.edtTxt5.text.toString()
                    .trim() + activity.edtTxt6.text.toString().trim()

                val params = JsonObject()
                params.addProperty(Constants.RAZOR_PAY_USER_ID, employeeId)
                params.addProperty(Constants.RAZOR_PAY_OTP, otp)
                params.addProperty(Constants.RAZOR_PAY_ACTIVATION_TOKEN, activationToken)

                activity.progressBar.visibility = View.VISIBLE
                BackgroundWorker.run(activity, "", VerifyAccountTaskHandler(params, activity))

                try {
                    // Posting action 1 of RazorPayOtpCountdownRunnable on the main looper disables
                    // the submit button about 10 ms after the request is started; any exception
                    // here is only printed.
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed(RazorPayOtpCountdownRunnable(activity, 1), 10)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            1->{
                activity.onBackPressed()
            }

            else->{
                activity.progressBar.visibility = View.VISIBLE
                BackgroundWorker.run(activity, "", ResendOtpTaskHandler(activity))
                activity.startCountTimer()
            }
        }
    }
}
