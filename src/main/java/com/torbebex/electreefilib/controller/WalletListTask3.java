/*
 * Fetches the user's wallets and opens WalletNewActivity for the first one. backgroundTask sends
 * the request through getWalletList. On an OK code, onComplete puts element 0 of the body in as
 * the wallet extra and builds the title from its organization name plus " Wallet". A non-OK code
 * or a null response shows a toast, and onError prints the exception and shows a generic error
 * toast.
 */
package com.torbebex.electreefilib.controller;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.models.WalletListModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;
import java.io.Serializable;
import java.util.List;

import retrofit2.Response;

public final class WalletListTask3 implements BackgroundWorker.TaskHandler {
    public final WalletListRunnable parent;
    public final JsonObject request;

    public WalletListTask3(WalletListRunnable parent, JsonObject request) {
        this.parent = parent;
        this.request = request;
    }

    @Override
    public final Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().getWalletList(request).execute();
    }

    @Override
    public final void onComplete(Object result) {
        Response<List<WalletListModel>> response = (Response<List<WalletListModel>>) result;
        try {
            if (response != null) {

                if (response.code() == Constants.RESULT_OK) {
                    List<WalletListModel> list = response.body();

                    Intent intent = new Intent(parent.activity, WalletNewActivity.class);
                    // Only the first wallet is used; an empty or null list throws, the exception
                    // is caught below, and nothing opens. The Serializable cast needs
                    // WalletListModel to be Serializable at run time.
                    intent.putExtra(Constants.wallet, (Serializable) response.body().get(0));
                    // For example, the organization name Demo gives the title "Demo Wallet".
                    intent.putExtra("title", response.body().get(0).getOrganizationName() + " Wallet");
                    parent.activity.startActivity(intent);

                } else if (response.code() == Constants.Unauthorized) {
                    EVSPSingleton.getInstance().showToast(parent.activity, response.code() + " " + response.message());
                } else {
                    EVSPSingleton.getInstance().showToast(parent.activity, response.code() + " " + response.message());
                }
            } else {
                EVSPSingleton.getInstance().showToast(parent.activity, "No response from the server");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(Exception e) {
        e.printStackTrace();
        EVSPSingleton.getInstance().showToast(R.string.oops);
    }
}
