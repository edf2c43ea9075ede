/*
 * Fetches the logged-in user's wallet balance on a background thread and shows either the balance
 * popup or a toast. backgroundTask makes a blocking Retrofit call, and onComplete casts the value
 * it receives back to a Response and sorts it into three cases: no response, success with a body,
 * or a server error.
 */
package com.torbebex.electreefilib.controller;

import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.models.RazorPayGetUserBalanceModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

/**
 * Loads the user's wallet balance and load limits and shows them in the wallet screen's balance
 * popup.
 */
public final class RazorWalletBalanceHandler implements BackgroundWorker.TaskHandler {
    public final WalletNewActivity activity;

    public RazorWalletBalanceHandler(WalletNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object backgroundTask() throws IOException {
        // The employee id is sent as text; execute() blocks until the server answers, so this must
        // not run on the main thread.
        return EVSPSingleton.getRestApi().getRazorWalletBalance(String.valueOf(UserDetails.EmployeeId)).execute();
    }

    @Override
    public void onComplete(Object value) {
        // Unchecked cast: a value of any other type would throw ClassCastException here.
        Response<RazorPayGetUserBalanceModel> response = (Response<RazorPayGetUserBalanceModel>) value;
        if (response == null) {
            EVSPSingleton.getInstance().showToast(activity, "No response from the server");
        } else if (response.code() == Constants.RESULT_OK && response.body() != null) {
            activity.walletInformationBalancePopup(response.body());
        } else {
            // Shows the status and reason together, for example "500 Internal Server Error".
            EVSPSingleton.getInstance().showToast(activity, response.code() + " " + response.message());
        }
    }

    @Override
    public void onError(Exception e) {
        EVSPSingleton.getInstance().showToast(activity, activity.getResources().getString(R.string.oops));
    }
}
