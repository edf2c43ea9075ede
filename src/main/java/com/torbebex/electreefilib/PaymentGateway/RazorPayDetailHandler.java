/*
 * Fetches the current employee's account details on a background worker and decides the next step
 * for the transaction details screen. If the code equals RESULT_OK, the status is "success" and
 * the verification status is "Active", the activity is marked as KYC-verified and its wallet
 * balance request is started. A "fail" status with the message "user not exists" restyles and
 * enables the confirm charging button instead. Any other OK response leaves the screen unchanged.
 * Non-OK codes show the code and the message; the activity is reached through the runnable that
 * created this handler.
 */
package com.torbebex.electreefilib.PaymentGateway;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.models.RazorPayGetUserDetails;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class RazorPayDetailHandler implements BackgroundWorker.TaskHandler {

    /**
     * Used only to reach its activity.
     */
    public final RazorPayDetailRunnable parent;

    public RazorPayDetailHandler(RazorPayDetailRunnable parent) {
        this.parent = parent;
    }

    @Nullable
    @Override
    public Object backgroundTask() throws IOException {
        // The employee id is sent in its string form, e.g. 42 becomes "42".
        return EVSPSingleton.getRestApi().getRazorPayDetail(String.valueOf(UserDetails.EmployeeId))
                .execute();
    }

    @Override
    public void onError(Exception e) {
        e.printStackTrace();
        EVSPSingleton.getInstance().showToast(R.string.oops);
    }

    @Override
    public void onComplete(@Nullable Object value) {
        Response<RazorPayGetUserDetails> response = (Response<RazorPayGetUserDetails>) value;
        try {
            // Returns early, so later code never dereferences a null response.
            if (response == null) {
                EVSPSingleton.getInstance().showToast(parent.activity, "No response from the server");
                return;
            }
            if (response.code() == Constants.RESULT_OK) {

                try {
                    // The status match ignores case, but contentEquals is case-sensitive, so only
                    // exactly "Active" counts; a null body or null user details throws and is
                    // logged by the catch below.
                    if (response.body().getStatus().equalsIgnoreCase("success") && response.body().getUserdetails().getVerificationStatus().contentEquals("Active")) {
                        parent.activity.isKycVerified = true;
                        // The balance request is started from here only after the verification
                        // check passes.
                        parent.activity.getRazorWalletBalance();

                    } else if (response.body().getStatus().equalsIgnoreCase("fail") && response.body().getMessage().equalsIgnoreCase("user not exists")) {
                        try {
                            // Gives the button its active drawable and colour, enables it and
                            // resets alpha to 1.0, so the user can go on without an existing
                            // account.
                            parent.activity.binding.confirmChargingBtn.setBackground(ContextCompat.getDrawable(parent.activity, R.drawable.mahindra_fill_gradiant_btn_shape_for_razor_pay));
                            parent.activity.binding.confirmChargingBtn.setTextColor(
                                    ContextCompat.getColor(parent.activity, R.color.roof_copper_dark));
                            parent.activity.binding.confirmChargingBtn.setEnabled(true);
                            parent.activity.binding.confirmChargingBtn.setAlpha(1.0f);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                if (response.code() == Constants.Unauthorized) {
                    EVSPSingleton.getInstance().showToast(parent.activity, response.code() + " " + response.message());
                } else {
                    EVSPSingleton.getInstance().showToast(parent.activity, response.code() + " " + response.message());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
