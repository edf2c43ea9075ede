/*
 * Loads the first page of wallet transactions for UserWalletFragment. backgroundTask runs the
 * blocking list call with the request body the caller built. onComplete replaces the fragment's
 * transactionArrayList with the response body and calls loadFirstPage to render it.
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

public final class WalletTransactionsFirstPageHandler implements BackgroundWorker.TaskHandler {
    public final UserWalletFragment fragment;
    public final JsonObject requestBody;


    public WalletTransactionsFirstPageHandler(UserWalletFragment fragment, JsonObject requestBody) {
        this.fragment = fragment;
        this.requestBody = requestBody;
    }

    @Override
    public Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().getWalletTransactionList(requestBody).execute();
    }

    @Override
    public void onComplete(Object arg) {
        Response object = (Response) arg;
        try {
            // The old list is emptied in place before the field is reassigned, so any other holder
            // of that list object sees it empty.
            if (fragment.transactionArrayList != null) {
                fragment.transactionArrayList.clear();
            }
            // The progress bar is hidden before the status check, so it disappears for every
            // status.
            fragment.progressBar.setVisibility(View.GONE);
            if (object.code() == Constants.RESULT_OK) {
                fragment.transactionArrayList = (ArrayList) object.body();
                DecimalFormat df = new DecimalFormat("0.00");
                if (fragment.transactionArrayList != null) {
                    fragment.loadFirstPage();
                } else {
                    // An OK status with a null body is reported with this literal message rather
                    // than a string resource.
                    EVSPSingleton.getInstance().showToast(fragment.getContext(), "No response from the server");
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
        // Network failures show a long toast, and the progress bar is not hidden on this path.
        Toast.makeText(fragment.getActivity(), R.string.onError, Toast.LENGTH_LONG).show();

    }
}
