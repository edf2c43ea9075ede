/*
 * Fetches a further page of wallet transactions from the same endpoint as WalletFirstPageTask and
 * passes it to the fragment's loadNextPage. onComplete clears the fragment's list, hides the
 * progress bar and, on an OK status, swaps in the response body; other statuses and a null body
 * only show a toast.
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

public final class WalletNextPageTask implements BackgroundWorker.TaskHandler {
    public final UserRazorPayWalletFragment wallet;
    public final JsonObject requestJson;

    public WalletNextPageTask(UserRazorPayWalletFragment wallet, JsonObject requestJson) {
        this.wallet = wallet;
        this.requestJson = requestJson;
    }

    @Override
    public final Object backgroundTask() throws IOException {
        // Returns the Response rather than the body so onComplete can read its status code and
        // message.
        return EVSPSingleton.getRestApi().getWalletTransactionList(this.requestJson).execute();
    }



    @Override
    public final void onComplete(Object response) {
        Response Response = (retrofit2.Response) response;
        UserRazorPayWalletFragment fragment = wallet;
        try {
            // The previous page is emptied first, so after success the field holds only the newly
            // fetched rows.
            if (fragment.transactionArrayList != null) {
                fragment.transactionArrayList.clear();
            }
            fragment.progressBar.setVisibility(View.GONE);
            if (Response.code() == Constants.RESULT_OK) {
                fragment.transactionArrayList = (ArrayList) Response.body();
                if (fragment.transactionArrayList != null) {
                    fragment.loadNextPage();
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
