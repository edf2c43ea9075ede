/*
 * Checks the result of a payment order off the main thread and acts on it in the payment activity.
 * backgroundTask makes a Retrofit call for the status of orderId, sending the employee id from
 * UserDetails. onComplete treats its argument as the Response from that call. When the response
 * has an OK code and the status is "success", onComplete sets the static completion flag in
 * Constants and closes the activity. Any other response code is shown as a toast with the code and
 * message, and onError reports a failure with a long toast.
 */
package com.torbebex.electreefilib.PaymentGateway.razorPay.payment;

import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.models.RazorPayCheckStatusModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class PaymentStatusTask implements BackgroundWorker.TaskHandler {
    public final RazorPayPaymentGateWayActivity activity;
    public final String orderId;

    public PaymentStatusTask(RazorPayPaymentGateWayActivity razorPayPaymentGateWayActivity, String str) {
        this.activity = razorPayPaymentGateWayActivity;
        this.orderId = str;
    }

    @Override // com.torbebex.electreefilib.utils.BackgroundWorker.TaskHandler
    public final Object backgroundTask() throws IOException {
        // execute() blocks until the server answers, so this call has to stay in backgroundTask
        // and off the UI thread; the numeric employee id is sent as a string.
        return EVSPSingleton.getRestApi().getRazorPayPaymentStatus(String.valueOf(UserDetails.EmployeeId), this.orderId).execute();
    }

    @Override // com.torbebex.electreefilib.utils.BackgroundWorker.TaskHandler
    public final void onComplete(Object obj) {
        // The cast relies on obj being the Retrofit Response returned by backgroundTask.
        Response response = (Response) obj;
        RazorPayPaymentGateWayActivity razorPayPaymentGateWayActivity = this.activity;
        try {
            // The bar is hidden (8 is GONE) before any branch runs, so it disappears whatever the
            // outcome; getRazorPayPaymentStatus made it visible before starting this task.
            razorPayPaymentGateWayActivity.progressBar.setVisibility(8);
            if (response.code() == Constants.RESULT_OK) {
                // The match is exact and case-sensitive, so an OK response with any other status
                // leaves the page open with no message. A null body or status throws and is caught
                // below.
                if (((RazorPayCheckStatusModel) response.body()).getStatus().contentEquals("success")) {
                    Snackbar.make(razorPayPaymentGateWayActivity.rootLayout, "Payment successful", 0).show();
                    // The static flag is set before finish(), so it already holds by the time the
                    // activity closes.
                    Constants.IS_RAZOR_PAYMENT_COMPLETED = true;
                    razorPayPaymentGateWayActivity.finish();
                }
            } else if (response.code() == Constants.Unauthorized) {
                EVSPSingleton.getInstance().showToast(razorPayPaymentGateWayActivity, response.code() + " " + response.message());
            } else {
                EVSPSingleton.getInstance().showToast(razorPayPaymentGateWayActivity, response.code() + " " + response.message());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override // com.torbebex.electreefilib.utils.BackgroundWorker.TaskHandler
    public final void onError(Exception exc) {
        // Only exceptions from backgroundTask reach this method. Duration 1 is Toast.LENGTH_LONG.
        Toast.makeText(this.activity, R.string.onError, 1).show();
    }
}
