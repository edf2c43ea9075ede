/*
 * Fetches RazorPay account details for UserDetails.EmployeeId and decides where
 * TransactionDetailsMahindraActivity goes next. A "success" status with an "Active" verification
 * marks KYC as verified and fetches the wallet balance. A "user not exists" message opens the
 * intro screen. Other successful responses open the OTP screen with the account ID, KYC status,
 * verification status and an OTP flag of false. Non-OK HTTP codes show the code and message in a
 * toast.
 */
package com.torbebex.electreefilib.PaymentGateway;

import android.content.Intent;

import com.torbebex.electreefilib.PaymentGateway.razorPay.kyc.RazorPayIntroActivity;
import com.torbebex.electreefilib.PaymentGateway.razorPay.kyc.RazorPayOtpActivity;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.models.RazorPayGetUserDetails;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class RazorPayDetailsTaskHandler implements BackgroundWorker.TaskHandler {
    /**
     * This field contains the invocable which directly owns us.
     */
    public final RazorPayDetailsRunnable owner;

    public RazorPayDetailsTaskHandler(final RazorPayDetailsRunnable owner) {
        this.owner = owner;
    }


    @Override
    public final Object backgroundTask() throws IOException {
        // The employee ID is converted to a string by appending "".
        return EVSPSingleton.getRestApi()
                .getRazorPayDetail(UserDetails.EmployeeId + "")
                .execute();
    }

    @Override
    public final void onComplete(Object responseModel) {
        final Response<RazorPayGetUserDetails> response = (Response<RazorPayGetUserDetails>) responseModel;
        try {
            if (response == null)
                EVSPSingleton.getInstance().showToast(owner.activity, "No response from the server");
            else if (response.code() == Constants.RESULT_OK) {
                // The status comparison ignores case, but the verification status must match
                // "Active" exactly, because contentEquals is case-sensitive.
                if (response.body().getStatus().equalsIgnoreCase("success") && response.body().getUserdetails().getVerificationStatus().contentEquals("Active")) {
                    owner.activity.isKycVerified = true;
                    owner.activity.getRazorWalletBalance();
                } else if ((response.body().getMessage() != null && response.body().getMessage().equalsIgnoreCase("user not exists")) || response.body().getUserdetails().getVerificationStatus().contentEquals("Active")) {
                    owner.activity.startActivity(new Intent(owner.activity, RazorPayIntroActivity.class));
                    owner.activity.finish();
                } else {
                    // Verification status is not active: continue with OTP verification
                    owner.activity.startActivity(new Intent(owner.activity, RazorPayOtpActivity.class)
                            .putExtra(Constants.RAZOR_PAY_ID, response.body().getUserdetails().getAccountId())
                            .putExtra(Constants.RAZOR_PAY_KYC_STATUS, response.body().getUserdetails().getKycStatus())
                            .putExtra(Constants.RAZOR_PAY_VERIFICATION_STATUS, response.body().getUserdetails().getVerificationStatus())
                            .putExtra(Constants.OTP_VERIFIED_BY_RAZOR_PAY, false));
                    // Finishing removes the transaction screen from the back stack, so leaving the
                    // OTP screen does not return to it.
                    owner.activity.finish();
                }
            } else if (response.code() == Constants.Unauthorized) {
                EVSPSingleton.getInstance().showToast(owner.activity, response.code() + " " + response.message());
            } else {
                EVSPSingleton.getInstance().showToast(owner.activity, response.code() + " " + response.message());
            }

        } catch (Exception e) {
            // Exceptions thrown while reading the body are only logged; the user sees no message.
            e.printStackTrace();
        }

    }

    @Override
    public final void onError(Exception error) {
        // Logs the error and shows the generic "oops" toast without referring to the activity.
        error.printStackTrace();
        EVSPSingleton.getInstance().showToast(R.string.oops);

    }

}
