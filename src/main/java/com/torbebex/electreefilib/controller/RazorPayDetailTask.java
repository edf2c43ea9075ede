/*
 * Looks up the current employee's payment-wallet account and routes the user by its state. A
 * successful lookup with an Active account marks KYC done on the host's activity and asks for the
 * wallet balance. An unknown user goes to RazorPayIntroActivity, and an account that is not Active
 * goes to RazorPayOtpActivity with its ids and statuses. Each redirect finishes the current
 * activity, and any exception in onComplete is caught and printed.
 */
package com.torbebex.electreefilib.controller;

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

public final class RazorPayDetailTask implements BackgroundWorker.TaskHandler
    {
        public final CompleteBookingRunnable3 host;

        public RazorPayDetailTask(final CompleteBookingRunnable3 host)
        {
            this.host = host;
        }

        @Override
        public Object backgroundTask() throws IOException
        {
            // The employee id is sent as its decimal string, so 42 becomes "42".
            return EVSPSingleton.getRestApi().getRazorPayDetail(String.valueOf(UserDetails.EmployeeId))
                    .execute();
        }

        @Override
        public void onComplete(final Object data)
        {
            final Response<RazorPayGetUserDetails> response = (Response<RazorPayGetUserDetails>) data;
            try
            {
                if (response != null)
                {
                    if (response.code() == Constants.RESULT_OK)
                    {
                        // The status is compared ignoring case, but the verification status must
                        // be exactly "Active". A null userdetails or null status throws here and
                        // is only printed by the catch.
                        if (response.body().getStatus().equalsIgnoreCase("success")
                                && response.body().getUserdetails().getVerificationStatus().contentEquals(
                                "Active"))
                        {
                            host.activity.walletKycDone = true;
                            host.activity.getRazorWalletBalance();
                        }
                        else if (response.body().getMessage() != null && response.body().getMessage().equalsIgnoreCase("user not exists"))
                        {
                            host.activity.startActivity(new Intent(host.activity, RazorPayIntroActivity.class));
                            host.activity.finish();
                        }
                        else if (!response.body().getUserdetails().getVerificationStatus().contentEquals("Active"))
                        {
                            // Any verification status other than "Active" opens the OTP screen
                            // with the account id, KYC status, verification status and
                            // OTP_VERIFIED_BY_RAZOR_PAY set to false. For example, status
                            // "success" with verification "Pending" ends here.
                            host.activity.startActivity(
                                    new Intent(host.activity, RazorPayOtpActivity.class).putExtra(Constants.RAZOR_PAY_ID, response.body().getUserdetails().getAccountId())
                                            .putExtra(Constants.RAZOR_PAY_KYC_STATUS, response.body().getUserdetails().getKycStatus())
                                            .putExtra(Constants.RAZOR_PAY_VERIFICATION_STATUS, response.body().getUserdetails().getVerificationStatus()).putExtra(Constants.OTP_VERIFIED_BY_RAZOR_PAY, false)
                                    );
                            host.activity.finish();
                        }
                        else
                        {
                            // Reached when the status is not "success", the message is not "user
                            // not exists" and the verification status is "Active", for example
                            // status "failed" on an Active account.
                            host.activity.startActivity(new Intent(host.activity, RazorPayIntroActivity.class));
                            host.activity.finish();
                        }

                    }
                    else if (response.code() == Constants.Unauthorized)
                    {
                        // The Unauthorized branch and the fallback branch both show the HTTP code
                        // followed by the message.
                        EVSPSingleton.getInstance().showToast(host.activity,
                                response.code() + " " + response.message());
                    }
                    else
                    {
                        EVSPSingleton.getInstance().showToast(host.activity,
                                response.code() + " " + response.message());
                    }
                }
                else
                {
                    EVSPSingleton.getInstance().showToast(host.activity, "No response from the server");
                }
            }
            catch (final Exception exception)
            {
                // Exceptions are only printed, so no message or navigation follows.
                exception.printStackTrace();
            }
        }

        @Override
        public void onError(final Exception e)
        {
            e.printStackTrace();
            // Network or parsing failures show the generic error through the resource-only
            // showToast overload.
            EVSPSingleton.getInstance().showToast(R.string.oops);
        }
    }
