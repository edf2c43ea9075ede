/*
 * Submits the entered OTP through a blocking Retrofit call in backgroundTask, and onComplete acts
 * on the answer for the activity. Success needs an OK response, status success and the message
 * payment done successfully (case ignored). On success it sets the global booking flag, posts a
 * runnable with code 2 and finishes the activity. A success status with any other message only
 * asks for a retry, and a failure status shows the server's message and posts code 3.
 */
package com.torbebex.electreefilib.PaymentGateway.razorPay.payment

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast

import com.google.gson.JsonObject
import com.torbebex.electreefilib.R
import com.torbebex.electreefilib.application.EVSPSingleton
import com.torbebex.electreefilib.constants.Constants
import com.torbebex.electreefilib.models.RazorPayCheckStatusModel
import com.torbebex.electreefilib.utils.BackgroundWorker

import retrofit2.Response

class VerifyAccountHandler internal constructor(private val body: JsonObject, private val activity: RazorPayVerifyPaymentOtpActivity)
    : BackgroundWorker.TaskHandler<Response<RazorPayCheckStatusModel>> {
    @Throws(Exception::class)
    override fun backgroundTask(): Response<RazorPayCheckStatusModel> {
        return EVSPSingleton.getRestApi().verifyRazorPaymentOtp(body).execute()
    }

    override fun onComplete(result: Response<RazorPayCheckStatusModel>?) {
        // A null result is ignored, so the progress bar stays visible.
        if (result != null) {
            try {
                if (result.code() == Constants.RESULT_OK) {
                    val resultModel = result.body()

                    // A null body on an OK response likewise leaves the bar visible and shows no
                    // message.
                    if (resultModel != null)
                    {
                        val mStatus = resultModel.status

                        if (mStatus.contentEquals("success", ignoreCase = true))
                        {
                            val mMessage = resultModel.message
                            if (mMessage.contentEquals("payment done successfully", ignoreCase = true)) {
                                // The flag is kept in Constants, so it outlives this activity once
                                // finish() below runs.
                                Constants.IS_BOOKING_CONFIRMED = true

                                try {
                                    // The runnable is due 10 ms later, but finish() is called
                                    // first, so it runs after the activity has begun finishing. A
                                    // failure to post is only printed and does not prevent
                                    // finish().
                                    Handler(Looper.getMainLooper()).postDelayed(
                                        RazorPayVerifyOtpCountdownRunnable(activity, 2),
                                        10
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }

                                activity!!.finish()
                            }
                            else
                            {
                                Toast.makeText(activity, "Please try again", Toast.LENGTH_SHORT)
                                    .show()
                                activity!!.progressBar.visibility = View.GONE
                            }
                        }
                        else
                        {
                            // The bar is hidden here but not on the success path above, which
                            // finishes the activity instead.
                            Toast.makeText(activity,resultModel.message, Toast.LENGTH_SHORT)
                                .show()
                            activity!!.progressBar.visibility = View.GONE

                            try {
                                Handler(Looper.getMainLooper()).postDelayed(
                                    RazorPayVerifyOtpCountdownRunnable(activity, 3),
                                    10
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                } else if (result.code() == Constants.Unauthorized) {
                    activity!!.progressBar.visibility = View.GONE
                    EVSPSingleton.getInstance()
                        .showToast(activity,"${result.code()} ${result.message()}")
                } else {
                    activity!!.progressBar.visibility = View.GONE
                    EVSPSingleton.getInstance()
                        .showToast(activity, "${result.code()} ${result.message()}")
                }
            }
            catch (e: Exception)
            {
                // Any exception while reading the response is printed and the bar hidden, with no
                // message to the user.
                e.printStackTrace()

                activity!!.progressBar.visibility = View.GONE
            }


        }
    }


    override fun onError(e: Exception) {
        // Shows the generic oops string without any detail taken from e.
        activity!!.progressBar.visibility = View.GONE
        EVSPSingleton.getInstance().showToast(activity,activity.resources.getString(R.string.oops));
    }
}
