/*
 * Fetches the current user's wallet list and, on a success status, stores its first entry as the
 * walletModel of the activity reached through the MahindraWalletLoader that created this task. Any
 * other status shows the code and message, a null response shows a no-response toast, and
 * exceptions are only printed.
 */
package com.torbebex.electreefilib.PaymentGateway;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.models.Mahindra.MahindraWalletListModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;
import java.util.ArrayList;

import retrofit2.Response;

public final class MahindraWalletListTaskHandler implements BackgroundWorker.TaskHandler {
    public final MahindraWalletLoader loader;
    public final JsonObject walletRequest;

    public MahindraWalletListTaskHandler(MahindraWalletLoader loader, JsonObject walletRequest){
        this.loader = loader;
        this.walletRequest = walletRequest;
    }

    @Override
    public final Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().mahindraWalletList(walletRequest).execute();
    }

    @Override
    public final void onComplete(Object result) {
        // The cast relies on backgroundTask returning the whole Response rather than its body, so
        // the status code can be checked here.
        Response<ArrayList<MahindraWalletListModel>> response = (Response<ArrayList<MahindraWalletListModel>>) result;
        try {
            if (response != null) {
                if (response.code() == Constants.RESULT_OK) {
                    try {
                        // An empty list or a null body throws here; the exception is printed and
                        // walletModel keeps whatever value it had before.
                        loader.activity.walletModel = response.body().get(0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else if (response.code() == Constants.Unauthorized) {

                    // Unauthorized and every other non-success status end the same way, with a
                    // toast of the code followed by the message.
                    EVSPSingleton.getInstance().showToast(loader.activity, response.code() + " " + response.message());
                } else {
                    EVSPSingleton.getInstance().showToast(loader.activity, response.code() + " " + response.message());
                }
            } else {
                EVSPSingleton.getInstance().showToast(loader.activity, "No response from the server");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(Exception e) {
        e.printStackTrace();
    }
}
