/*
 * Loads the first page of wallet transactions for the wallet fragment and hands it to the
 * fragment's loadFirstPage. backgroundTask returns the whole Retrofit Response. onComplete empties
 * the fragment's current list and hides its progress bar before looking at the status, then on
 * success replaces the list with the response body.
 */
package com.torbebex.electreefilib.fragments;

import android.view.View;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;

import retrofit2.Response;

public final class WalletFirstPageTask implements BackgroundWorker.TaskHandler {
    public final UserRazorPayWalletFragment wallet;
    public final JsonObject requestJson;

    public WalletFirstPageTask(UserRazorPayWalletFragment wallet, JsonObject requestJson) {
        this.wallet = wallet;
        this.requestJson = requestJson;
    }

    @Override
    public final Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().getWalletTransactionList(this.requestJson).execute();
    }

    @Override
    public final void onComplete(Object response) {
        Response Response = (retrofit2.Response) response;
        UserRazorPayWalletFragment fragment = wallet;
        try {
            // The existing list is cleared before the status is checked, so after a failed request
            // the fragment holds an empty list rather than the previous rows.
            if (fragment.transactionArrayList != null) {
                fragment.transactionArrayList.clear();
            }
            fragment.progressBar.setVisibility(View.GONE);
            if (Response.code() == Constants.RESULT_OK) {
                // The body is assigned without element type checks; loadFirstPage runs only when
                // it is non-null.
                fragment.transactionArrayList = (ArrayList) Response.body();
                new DecimalFormat("0.00");
                if (fragment.transactionArrayList != null) {
                    fragment.loadFirstPage();
                } else {
                    EVSPSingleton.getInstance().showToast(fragment.getContext(), "No response from the server");
                }
            } else if (Response.code() == Constants.Unauthorized) {
                EVSPSingleton.getInstance().showToast(fragment.getContext(), Response.code() + " " + Response.message());
            } else {
                EVSPSingleton.getInstance().showToast(fragment.getContext(), Response.code() + " " + Response.message());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onError(Exception e) {
        Toast.makeText(this.wallet.getActivity(),
                R.string.onError, Toast.LENGTH_LONG).show();
    }
}
