/*
 * Checks in the background whether the employee in UserDetails.EmployeeId has a verified wallet
 * account. When the body reports success and a verification status of Active, it sets the
 * activity's walletKycDone and requests the wallet balance. When it reports fail with the message
 * user not exists, it restyles and enables the pay button. Other bodies change nothing, and non-OK
 * codes show the code and message in a toast.
 */
package com.torbebex.electreefilib.controller;

import androidx.core.content.ContextCompat;

import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.models.RazorPayGetUserDetails;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class RazorPayUserCheckHandler implements BackgroundWorker.TaskHandler {
    public final CompleteBookingRunnable2 holder;

    public RazorPayUserCheckHandler(final CompleteBookingRunnable2 completeBookingRunnable2) {
        this.holder = completeBookingRunnable2;
    }

    @Override
    public final Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().getRazorPayDetail(String.valueOf(UserDetails.EmployeeId)).execute();
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onComplete(final Object o) {

        final Response<RazorPayGetUserDetails> response = (Response<RazorPayGetUserDetails>) o;

        try {
            if (response == null) {
                EVSPSingleton.getInstance().showToast(this.holder.activity, "No response from the server");
            } else if (response.code() == Constants.RESULT_OK) {

                // Status is compared ignoring case, but verification status uses contentEquals, so
                // Active must match exactly. For example, active fails and falls to the else
                // branch.
                if (response.body().getStatus().equalsIgnoreCase("success") && response.body().getUserdetails().getVerificationStatus().contentEquals("Active")) {
                    this.holder.activity.walletKycDone = true;
                    this.holder.activity.getRazorWalletBalance();
                } else {
                    // Only fail paired with user not exists, both ignoring case, enables the
                    // button. A fail with any other message, or success with a non-Active status,
                    // leaves the button untouched.
                    if (response.body().getStatus().equalsIgnoreCase("fail") && response.body().getMessage().equalsIgnoreCase("user not exists")) {

                        this.holder.activity.binding.payBtn.setBackground(ContextCompat.getDrawable(this.holder.activity, R.drawable.mahindra_fill_gradiant_btn_shape_for_razor_pay));
                        this.holder.activity.binding.payBtn.setTextColor(ContextCompat.getColor(this.holder.activity, R.color.roof_copper_dark));

                        this.holder.activity.binding.payBtn.setEnabled(true);
                        this.holder.activity.binding.payBtn.setAlpha(1f);

                    }
                }
            } else if (response.code() == Constants.Unauthorized) {
                EVSPSingleton.getInstance().showToast(this.holder.activity, response.code() + " " + response.message());
            } else {
                EVSPSingleton.getInstance().showToast(this.holder.activity, response.code() + " " + response.message());
            }

        } catch (final Exception ex) {
            // A null body or null nested fields throw NullPointerException here and are only
            // logged.
            ex.printStackTrace();
        }
    }

    @Override
    public final void onError(final Exception ex) {
        ex.printStackTrace();
        EVSPSingleton.getInstance().showToast(R.string.oops);
    }
}
