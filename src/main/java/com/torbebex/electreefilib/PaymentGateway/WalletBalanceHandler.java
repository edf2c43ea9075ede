/*
 * Fetches the current employee's wallet balance on a background worker and stores it on the
 * transaction details activity. Each completion and each error first resets the shared
 * Constants.IS_RAZOR_PAYMENT_COMPLETED flag to false. If the code equals RESULT_OK, the parsed
 * balance is saved as userBalance, the confirm charging button is restyled, enabled and made fully
 * opaque, and confirmChargingBtnView and manageBookingBtnView are hidden. Other codes show the
 * code and the message.
 */
package com.torbebex.electreefilib.PaymentGateway;

import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.models.RazorPayGetUserBalanceModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class WalletBalanceHandler implements BackgroundWorker.TaskHandler {

    public final TransactionDetailsMahindraActivity activity;

    public WalletBalanceHandler(TransactionDetailsMahindraActivity activity) {
        this.activity = activity;
    }

    @Nullable
    @Override
    public Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().getRazorWalletBalance(String.valueOf(UserDetails.EmployeeId)).execute();
    }

    @Override
    public void onError(Exception e) {
        // Clearing the flag on failure as well means no path through this handler leaves it true.
        Constants.IS_RAZOR_PAYMENT_COMPLETED = false;
        Toast.makeText(activity, R.string.onError, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onComplete(@Nullable Object value) {
        Response<RazorPayGetUserBalanceModel> response = (Response<RazorPayGetUserBalanceModel>) value;
        try {

            // The reset comes before the response is inspected, so it also happens when the
            // response is null and response.code() then throws into the outer catch.
            Constants.IS_RAZOR_PAYMENT_COMPLETED = false;
            if (response.code() == Constants.RESULT_OK) {
                try {
                    // A null body on an OK code is stored as it is, and the button is still
                    // enabled below.
                    activity.userBalance = response.body();

                    // Styling failures are only logged; userBalance has already been set by then.
                    try {
                        activity.binding.confirmChargingBtn.setBackground(ContextCompat.getDrawable(activity, R.drawable.mahindra_fill_gradiant_btn_shape_for_razor_pay));
                        activity.binding.confirmChargingBtn.setTextColor(
                                ContextCompat.getColor(activity, R.color.roof_copper_dark));
                        activity.binding.confirmChargingBtn.setEnabled(true);
                        activity.binding.confirmChargingBtnView.setVisibility(View.GONE);
                        activity.binding.manageBookingBtnView.setVisibility(View.GONE);
                        activity.binding.confirmChargingBtn.setAlpha(1.0f);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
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
}
