/*
 * Handles taps on the payment OTP screen by action: 0 verifies the entered code for the current
 * payment and order, 1 goes back, and any other value asks for the code again and restarts the
 * countdown. Both requests carry mPaymentId and mOrderId from the activity and run through
 * BackgroundWorker, with a handler that is given the activity to report back.
 */
package com.torbebex.electreefilib.PaymentGateway.razorPay.payment

import android.os.Handler
import android.os.Looper
import android.view.View
import com.google.gson.JsonObject
import com.torbebex.electreefilib.constants.Constants
import com.torbebex.electreefilib.constants.UserDetails
import com.torbebex.electreefilib.utils.BackgroundWorker

class RazorPayVerifyOtpClickListener(val activity: RazorPayVerifyPaymentOtpActivity, val action : Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when(action){
            0-> {
                val employeeId = UserDetails.EmployeeId
                // The six boxes are trimmed and joined in order, so 4, 0, 9, 1, 7 and 2 give
                // "409172".
                val otp = activity.edtTxt1.text.toString().trim() + activity.edtTxt2.text.toString()
                    .trim() + activity.edtTxt3.text.toString().trim() + activity.edtTxt4.text.toString()
                    .trim() + activity.edtTxt5.text.toString()
                    .trim() + activity.edtTxt6.text.toString().trim()

                val params = JsonObject()
                params.addProperty("UserId", employeeId)
                params.addProperty(Constants.RAZOR_PAY_OTP, otp)
                params.addProperty(Constants.RAZOR_PAY_PAYMENT_ID, activity.mPaymentId)
                params.addProperty(Constants.RAZOR_PAY_ORDER_ID, activity.mOrderId)

                activity.progressBar.visibility = View.VISIBLE
                BackgroundWorker.run(activity, "", VerifyAccountHandler(params, activity))

                try {
                    val handler = Handler(Looper.getMainLooper())
                    // About 10 ms later, action 1 of RazorPayVerifyOtpCountdownRunnable disables
                    // the submit button; any failure here is only printed.
                    handler.postDelayed(RazorPayVerifyOtpCountdownRunnable(activity, 1), 10)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            1->{
                activity.onBackPressed()
            }

            else->{
                activity.progressBar.visibility = View.VISIBLE
                // The resend body repeats the verify fields but sends an empty OTP value.
                val params = JsonObject().apply {
                    addProperty(Constants.RAZOR_PAY_USER_ID, UserDetails.EmployeeId)
                    addProperty(Constants.RAZOR_PAY_OTP, "")
                    addProperty(Constants.RAZOR_PAY_PAYMENT_ID, activity.mPaymentId)
                    addProperty(Constants.RAZOR_PAY_ORDER_ID, activity.mOrderId)
                }
                BackgroundWorker.run(activity, "", ResendOtpHandler(params, activity))

                // restartCountdown runs right after the resend is queued, without waiting for its
                // result.
                activity.restartCountdown()
            }
        }
    }
}
