/*
 * Loads a further page of wallet transactions for UserWalletFragment, in the same steps as the
 * first-page load but ending with loadNextPage. The response body replaces transactionArrayList
 * outright, so the list holds only the page just received when loadNextPage runs.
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
import java.util.ArrayList;

import retrofit2.Response;

public final class WalletTransactionsNextPageHandler implements BackgroundWorker.TaskHandler {
    public final UserWalletFragment fragment;
    public final JsonObject requestBody;

    public WalletTransactionsNextPageHandler(UserWalletFragment fragment, JsonObject requestBody) {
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
            // Clearing before reassigning empties the old list object in place, so whatever still
            // refers to it sees zero items.
            if (fragment.transactionArrayList != null) {
                fragment.transactionArrayList.clear();
            }
            fragment.progressBar.setVisibility(View.GONE);
            // Unauthorized and other non-OK codes show the same code-and-message toast, e.g. 404
            // with message "Not Found" shows "404 Not Found".
            if (object.code() == Constants.RESULT_OK) {
                fragment.transactionArrayList = (ArrayList) object.body();
                if (fragment.transactionArrayList != null) {
                    fragment.loadNextPage();
                } else {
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
        // The progress bar stays visible on a transport failure because only onComplete hides it.
        Toast.makeText(fragment.getActivity(), R.string.onError, Toast.LENGTH_LONG).show();
    }
}
