/*
 * Posts the user's role, organization and employee ids to the wallet-list endpoint. On an OK reply
 * it keeps the first wallet of the list as the activity's walletModel. Any other status, or no
 * response, only shows a toast, so walletModel keeps whatever value it had.
 */
package com.torbebex.electreefilib.controller;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.models.Mahindra.MahindraWalletListModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;
import java.util.ArrayList;

import retrofit2.Response;

public final class MahindraWalletTask implements BackgroundWorker.TaskHandler {
    public final MahindraCompleteBookingRunnable parent;
    public final JsonObject requestBody;

    public MahindraWalletTask(MahindraCompleteBookingRunnable parent, JsonObject requestBody) {
        this.parent = parent;
        this.requestBody = requestBody;
    }

    @Override
    public final Object backgroundTask() throws IOException {
        // The blocking execute() returns the whole Response so onComplete can branch on the status
        // code.
        return EVSPSingleton.getRestApi().mahindraWalletList(requestBody).execute();
    }

    @Override
    public final void onComplete(Object result) {
        Response<ArrayList<MahindraWalletListModel>> response =
                (Response<ArrayList<MahindraWalletListModel>>) result;
        MahindraCompleteBookingRunnable parent = this.parent;
        try {
            if (response != null) {
                if (response.code() == Constants.RESULT_OK) {
                    try {
                        // An empty list or a null body throws here; the inner catch logs it, and
                        // walletModel stays unchanged.
                        parent.activity.walletModel = response.body().get(0);
                    } catch (Exception _ex) {
                        _ex.printStackTrace();
                    }
                } else if (response.code() == Constants.Unauthorized) {
                    // Unauthorized and all other codes show the same text: the status code
                    // followed by the reason phrase.
                    EVSPSingleton.getInstance().showToast(parent.activity, response.code() + " " + response.message());
                } else
                    EVSPSingleton.getInstance().showToast(parent.activity, response.code() + " " + response.message());
            } else
                EVSPSingleton.getInstance().showToast(parent.activity, "No response from the server");
        } catch (Exception _ex) {
            _ex.printStackTrace();
        }
    }

    /**
     * Failures are only logged; no toast is shown and walletModel is not touched.
     */
    @Override
    public final void onError(Exception ex) {
        ex.printStackTrace();
    }
}
