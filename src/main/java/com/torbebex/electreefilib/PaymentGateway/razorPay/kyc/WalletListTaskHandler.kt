/*
 * Fetches the current employee's wallet balance and, on a success status, opens WalletNewActivity
 * with the returned model, then closes the link screen. onComplete receives the blocking Retrofit
 * Response from backgroundTask, and onError handles a failed call.
 */
package com.torbebex.electreefilib.PaymentGateway.razorPay.kyc

import android.content.Intent
import com.torbebex.electreefilib.R
import com.torbebex.electreefilib.application.EVSPSingleton
import com.torbebex.electreefilib.constants.Constants
import com.torbebex.electreefilib.constants.UserDetails
import com.torbebex.electreefilib.controller.WalletNewActivity
import com.torbebex.electreefilib.models.RazorPayGetUserBalanceModel
import com.torbebex.electreefilib.utils.BackgroundWorker
import retrofit2.Response

class WalletListTaskHandler(val activity: LinkRazorPayWalletActivity) :
    BackgroundWorker.TaskHandler<Response<RazorPayGetUserBalanceModel>> {
    override fun backgroundTask(): Response<RazorPayGetUserBalanceModel> {
        return EVSPSingleton.getRestApi().getRazorWalletBalance("${UserDetails.EmployeeId}").execute()
    }

    override fun onComplete(result: Response<RazorPayGetUserBalanceModel>) {
        try {
            if (result.code() == Constants.RESULT_OK) {
                result.body()?.let {
                    // Only a status of "success", in any case, navigates; any other status or a
                    // null body does nothing visible.
                    if (it.status.contentEquals("success", true)) {
                        val i = Intent(activity, WalletNewActivity::class.java)
                        // The whole model travels as an intent extra, so its type must be
                        // Parcelable or Serializable for this putExtra to compile.
                        i.putExtra(Constants.wallet, result.body())
                        i.putExtra("title", "organizationName Wallet")
                        activity.startActivity(i)
                        activity.finish()
                    }
                }
            } else if (result.code() == Constants.Unauthorized) {
                // A non-200 code shows "code message", for example "404 Not Found"; unlike
                // ActivateAccountHandler, this handler leaves the progress bar untouched.
                EVSPSingleton.getInstance()
                    .showToast(activity, "${result.code()} ${result.message()}")
            } else {
                EVSPSingleton.getInstance()
                    .showToast(activity, "${result.code()} ${result.message()}")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onError(e: Exception) {
        e.printStackTrace()
        // Uses the showToast overload that takes only a string resource id.
        EVSPSingleton.getInstance().showToast(R.string.oops)
    }
}
