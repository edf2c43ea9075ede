/*
 * Fetches the payment-account details for the signed-in employee and sends the user to the screen
 * that fits the reply. backgroundTask runs the call synchronously. onComplete reads the
 * RazorPayGetUserDetails body and opens the wallet, intro or OTP screen, or shows a toast. The
 * task reaches the activity through the RazorPayCheckRunnable that created it.
 */
package com.torbebex.electreefilib.controller;

import android.content.Intent;

import com.torbebex.electreefilib.PaymentGateway.razorPay.kyc.RazorPayIntroActivity;
import com.torbebex.electreefilib.PaymentGateway.razorPay.kyc.RazorPayOtpActivity;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.ConfigurationSetting;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.models.RazorPayGetUserDetails;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

public final class RazorPayStatusTask implements BackgroundWorker.TaskHandler  {
    public final RazorPayCheckRunnable owner;

    public RazorPayStatusTask(RazorPayCheckRunnable owner) {
        this.owner = owner;
    }

    @Override
    public final Object backgroundTask() throws IOException {
        Call<RazorPayGetUserDetails> call = EVSPSingleton.getRestApi().getRazorPayDetail(String.valueOf(UserDetails.EmployeeId));
        Response response = call.execute();
        return response;
    }

    @Override
    public final void onComplete(Object result) {
        Response response = (Response) result;
        RazorPayCheckRunnable checker = owner;

        try {
            if (response != null) {
                if (response.code() == Constants.RESULT_OK) {
                    // Opening the wallet needs both a success status and an Active verification
                    // status. Even then, when ConfigurationSetting.PartyPayment is set, the user
                    // only gets a toast and stays on the current screen.
                    if (((RazorPayGetUserDetails) response.body()).getStatus().equalsIgnoreCase("success") && ((RazorPayGetUserDetails) response.body()).getUserdetails().getVerificationStatus().contentEquals("Active")) {
                        if (ConfigurationSetting.PartyPayment) {
                            EVSPSingleton.getInstance().showToast(checker.activity, "User Not able to access this property.");
                            return;
                        }

                        GalviVioMahindraTwoActivity walletContext = checker.activity;
                        // On this path and on the user-not-exists path the calling activity keeps
                        // running; only the last two paths call finish.
                        Intent walletIntent = new Intent(walletContext, WalletNewActivity.class);
                        checker.activity.startActivity(walletIntent);
                        return;
                    } else {

                        // A message of user not exists, in any letter case, opens the intro
                        // screen. The null check stops a missing message from throwing.
                        if (((RazorPayGetUserDetails) response.body()).getMessage() != null && ((RazorPayGetUserDetails) response.body()).getMessage().equalsIgnoreCase("user not exists")) {
                            GalviVioMahindraTwoActivity introContext = checker.activity;
                            Intent introIntent = new Intent(introContext, RazorPayIntroActivity.class);
                            checker.activity.startActivity(introIntent);
                            return;
                        } else {
                            // This point is reached when the status is not success but the account
                            // is Active; the intro screen opens and this activity finishes. A null
                            // userdetails or verification status throws here and is caught below.
                            if (((RazorPayGetUserDetails) response.body()).getUserdetails().getVerificationStatus().contentEquals("Active")) {
                                Intent introIntent = new Intent(checker.activity, RazorPayIntroActivity.class);
                                checker.activity.startActivity(introIntent);
                                checker.activity.finish();
                                return;
                            }

                            GalviVioMahindraTwoActivity otpContext = checker.activity;
                            // Every other reply opens the OTP screen with the account id, KYC
                            // status and verification status, and with OTP_VERIFIED_BY_RAZOR_PAY
                            // set to false. An account that is not Active under a non-success
                            // status ends up here.
                            Intent otpIntent = new Intent(otpContext, RazorPayOtpActivity.class);
                            otpIntent.putExtra(Constants.RAZOR_PAY_ID, ((RazorPayGetUserDetails) response.body()).getUserdetails().getAccountId());
                            otpIntent.putExtra(Constants.RAZOR_PAY_KYC_STATUS, ((RazorPayGetUserDetails) response.body()).getUserdetails().getKycStatus());
                            otpIntent.putExtra(Constants.RAZOR_PAY_VERIFICATION_STATUS, ((RazorPayGetUserDetails) response.body()).getUserdetails().getVerificationStatus());
                            otpIntent.putExtra(Constants.OTP_VERIFIED_BY_RAZOR_PAY, false);
                            checker.activity.startActivity(otpIntent);
                            checker = owner;
                            checker.activity.finish();
                            return;
                        }
                    }

                }

                // A non-OK status shows its code and message; Unauthorized gets the same toast as
                // any other code.
                if (response.code() == Constants.Unauthorized) {
                    EVSPSingleton.getInstance().showToast(checker.activity, response.code() + " " + response.message());
                    return;
                }

                EVSPSingleton.getInstance().showToast(checker.activity, response.code() + " " + response.message());
            } else {
                EVSPSingleton.getInstance().showToast(checker.activity, "No response from the server");
            }

        } catch(Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public final void onError(Exception e) {
        e.printStackTrace();
        EVSPSingleton.getInstance().showToast(R.string.oops);
    }

}
