/*
 * Fetches the wallet balance for UserDetails.EmployeeId on a worker thread. On success it stores
 * the reply on the activity's razorPayBalance and turns the pay button on with its active look.
 * Both onComplete and onError first reset the shared static Constants.IS_RAZOR_PAYMENT_COMPLETED
 * to false. Other status codes show the code and message.
 */
package com.torbebex.electreefilib.controller;

import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.models.RazorPayGetUserBalanceModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class WalletBalanceTaskHandler implements BackgroundWorker.TaskHandler {

    public final MahindraCompleteBookingActivity activity;

    public WalletBalanceTaskHandler(MahindraCompleteBookingActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object backgroundTask() throws IOException {
        // The employee id is sent as text through String.valueOf.
        return EVSPSingleton.getRestApi().getRazorWalletBalance(String.valueOf(UserDetails.EmployeeId)).execute();
    }

    @Override
    public void onComplete(Object result) {
        Response<RazorPayGetUserBalanceModel> response = (Response<RazorPayGetUserBalanceModel>) result;
        try {
            // The reset comes before the response is examined, so it happens even when the code is
            // not OK or the handling below throws.
            Constants.IS_RAZOR_PAYMENT_COMPLETED = false;
            if (response.code() == Constants.RESULT_OK) {
                try {
                    // The body is stored as is, so a null body leaves razorPayBalance null while
                    // the pay button is still enabled below.
                    activity.razorPayBalance = response.body();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    // Styling is in its own try, so a failure here does not undo the stored
                    // balance. The button gets its drawable, text colour, full opacity and enabled
                    // state only after a successful reply.
                    activity.binding.payBtn.setBackground(ContextCompat.getDrawable(activity, R.drawable.mahindra_fill_gradiant_btn_shape_for_razor_pay));
                    activity.binding.payBtn.setTextColor(ContextCompat.getColor(activity, R.color.roof_copper_dark));
                    activity.binding.payBtn.setEnabled(true);
                    activity.binding.payBtn.setAlpha(1f);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Both branches show the status code and server message.
                if (response.code() == Constants.Unauthorized) {
                    EVSPSingleton.getInstance().showToast(activity, response.code() + " " + response.message());
                } else {
                    EVSPSingleton.getInstance().showToast(activity, response.code() + " " + response.message());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public void onError(Exception e) {
        // A network failure also resets the flag, matching onComplete.
        Constants.IS_RAZOR_PAYMENT_COMPLETED = false;
        Toast.makeText(activity, R.string.onError, Toast.LENGTH_LONG).show();
    }
}
