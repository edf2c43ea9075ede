/*
 * Asks the server to resend the payment OTP through a blocking Retrofit call in backgroundTask,
 * then onComplete reports the result on the activity with a toast and hides its progress bar.
 * BackgroundWorker decides which thread runs each method. This handler only ever hides
 * progressBar.
 */
package com.torbebex.electreefilib.PaymentGateway.razorPay.payment

import android.view.View
import android.widget.Toast

import com.google.gson.JsonObject
import com.torbebex.electreefilib.R
import com.torbebex.electreefilib.application.EVSPSingleton
import com.torbebex.electreefilib.constants.Constants
import com.torbebex.electreefilib.models.RazorPayCheckStatusModel
import com.torbebex.electreefilib.utils.BackgroundWorker

import retrofit2.Response

class ResendOtpHandler internal constructor(private val body: JsonObject, private val activity: RazorPayVerifyPaymentOtpActivity)
   : BackgroundWorker.TaskHandler<Response<RazorPayCheckStatusModel>>
{
   @Throws(Exception::class)
   override fun backgroundTask(): Response<RazorPayCheckStatusModel>
   {
      // execute() blocks until the response arrives and can throw on network failure, so this must
      // stay off the main thread.
      return EVSPSingleton.getRestApi().resendRazorPaymentOtp(body).execute()
   }



   override fun onComplete(result: Response<RazorPayCheckStatusModel>?)
   {
      // A null result does nothing and leaves the progress bar visible.
      if (result != null)
      {
         try
         {
            if (result.code() ==  Constants.RESULT_OK)
            {
               val resultModel = result.body()

               // An OK response with a null body also leaves the bar visible and shows no toast.
               // The status match ignores case, so SUCCESS counts.
               if (resultModel != null)
               {
                  val mStatus = resultModel.status

                  if (mStatus.contentEquals("success", ignoreCase = true))
                  {
                     activity!!.progressBar.visibility = View.GONE

                     Toast.makeText(activity, "OTP sent to your registered mobile number",Toast.LENGTH_SHORT).show()
                  }
                  else
                  {
                     Toast.makeText(activity,"Please try again",Toast.LENGTH_SHORT).show()
                     activity!!.progressBar.visibility = View.GONE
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
         catch (e: Exception) {
            e.printStackTrace()

            activity!!.progressBar.visibility = View.GONE
         }
      }
   }



   override fun onError(e: Exception) {

      activity!!.progressBar.visibility = View.GONE
      EVSPSingleton.getInstance().showToast(activity,activity.resources.getString(R.string.oops));
   }
}
