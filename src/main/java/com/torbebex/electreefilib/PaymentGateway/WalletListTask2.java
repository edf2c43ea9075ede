/*
 * Fetches the wallet list for the request the loader built and opens the wallet screen for the
 * first entry. The activity is reached through the loader, and it is the loader's activity that is
 * finished once the wallet screen opens. The raw Retrofit Response is returned so that the status
 * code and reason phrase can be shown when the call is not OK.
 */
package com.torbebex.electreefilib.PaymentGateway;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.controller.WalletNewActivity;
import com.torbebex.electreefilib.models.WalletListModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;
import java.io.Serializable;
import java.util.List;

import retrofit2.Response;

/**
 * Fetches the wallet list in the background, then — on the main thread — opens
 * {@link WalletNewActivity} for the first wallet on success, or shows the error.
 */
public final class WalletListTask2 implements BackgroundWorker.TaskHandler {

    /**
     * Used only to reach its activity field.
     */
    public final WalletListLoader loader;
    public final JsonObject requestBody;

    public WalletListTask2(WalletListLoader loader, JsonObject requestBody) {
        this.loader = loader;
        this.requestBody = requestBody;
    }

    @Override
    public final Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().getWalletList(requestBody).execute();
    }

    @Override
    public final void onComplete(Object result) {
        Response<List<WalletListModel>> response = (Response<List<WalletListModel>>) result;
        TransactionDetailsMahindraActivity context = loader.activity;
        try {
            if (response != null) {
                if (response.code() == Constants.RESULT_OK) {
                    //open manual wallet Activity here
                    Intent intent = new Intent(context, WalletNewActivity.class);
                    // Only the first wallet is used. An empty list throws
                    // IndexOutOfBoundsException and a null body throws NullPointerException, and
                    // both are printed below with no message to the user. The entry is cast to
                    // Serializable, so a WalletListModel that does not implement it fails here
                    // too.
                    intent.putExtra(Constants.wallet, (Serializable) response.body().get(0));
                    // The title is the organization name plus " Wallet", e.g. "North" gives "North
                    // Wallet", and a null name gives "null Wallet".
                    intent.putExtra("title", response.body().get(0).getOrganizationName() + " Wallet");
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // Here the new screen starts before the current one finishes, the reverse of
                    // the order used by the payment tasks.
                    loader.activity.startActivity(intent);
                    loader.activity.finish();
                } else if (response.code() == Constants.Unauthorized) {
                    EVSPSingleton.getInstance().showToast(loader.activity, response.code() + " " + response.message());
                } else {
                    // Unauthorized and every other non-OK status both show the code and reason
                    // phrase.
                    EVSPSingleton.getInstance().showToast(loader.activity, response.code() + " " + response.message());
                }
            } else {
                // Covers a null result handed in by the worker.
                EVSPSingleton.getInstance().showToast(loader.activity, "No response from the server");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(Exception exception) {
        exception.printStackTrace();
        EVSPSingleton.getInstance().showToast(R.string.oops);
    }
}
