/*
 * Loads the signed-in employee's wallet balance and fills the wallet fragment's balance, limit and
 * history views from it. backgroundTask makes a blocking call keyed by UserDetails.EmployeeId.
 * onComplete and onError both reset the static Constants.IS_RAZOR_PAYMENT_COMPLETED flag to false.
 * The returned model is kept on the fragment as mRzorPayGetUserBalance.
 */
package com.torbebex.electreefilib.fragments;

import android.widget.Toast;

import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.models.RazorPayGetUserBalanceModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class OcpiChargingCallback implements BackgroundWorker.TaskHandler {
    public final UserRazorPayWalletFragment fragment;

    public OcpiChargingCallback(UserRazorPayWalletFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().getRazorWalletBalance(String.valueOf(UserDetails.EmployeeId)).execute();
    }

    @Override
    public void onComplete(Object arg) {
        Response object = (Response) arg;
        try {
            // The flag is cleared before the status check, so it is reset even when the status is
            // not OK or a later step throws.
            Constants.IS_RAZOR_PAYMENT_COMPLETED = false;
            if (object.code() == Constants.RESULT_OK) {
                fragment.mRzorPayGetUserBalance = (RazorPayGetUserBalanceModel) object.body();
                if (fragment.mRzorPayGetUserBalance != null) {
                    // An empty balance string shows the currency prefix followed by 0 and leaves
                    // mWalletBalance unchanged; a null model shows the same text.
                    if (!fragment.mRzorPayGetUserBalance.getAvailableBalance().isEmpty()) {
                        fragment.balance.setText(Constants.rupeeText + fragment.mRzorPayGetUserBalance.getAvailableBalance());
                        fragment.mWalletBalance = fragment.mRzorPayGetUserBalance.getAvailableBalance();
                    } else {
                        fragment.balance.setText(Constants.rupeeText + "0");

                    }
                } else {
                    fragment.balance.setText(Constants.rupeeText + "0");
                }

                if (fragment.mRzorPayGetUserBalance != null) {
                    String str = fragment.mRzorPayGetUserBalance.getAvailableBalance();
                    // transactionHistory receives the raw balance string, which may be empty.
                    fragment.transactionHistory(str);
                }

                if (fragment.mRzorPayGetUserBalance != null) {
                    // A null limits object throws here and is caught below, leaving the balance
                    // text already written.
                    fragment.monthlyLimit.setText( fragment.mRzorPayGetUserBalance.getLimits().getMonthlyLoadLimit());
                    fragment.yearlyLimit.setText( fragment.mRzorPayGetUserBalance.getLimits().getYearlyLoadLimit());
                }
            } else if (object.code() == Constants.Unauthorized) {
                EVSPSingleton.getInstance().showToast(fragment.getContext(), object.code() + " " + object.message());
            } else {
                EVSPSingleton.getInstance().showToast(fragment.getContext(), object.code() + " " + object.message());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Exception e) {
        Constants.IS_RAZOR_PAYMENT_COMPLETED = false;
        // Transport failures show the onError string as a long toast.
        Toast.makeText(fragment.getActivity(), R.string.onError, Toast.LENGTH_LONG).show();

    }
}
