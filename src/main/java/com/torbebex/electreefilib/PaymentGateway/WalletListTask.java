/*
 * Loads the user's wallet list on a worker and opens WalletNewActivity for the first wallet
 * returned. WalletRequestRunnable builds the request and supplies the activity, reached through
 * owner. backgroundTask returns the whole Retrofit Response so onComplete can branch on the status
 * code.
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

public final class WalletListTask implements BackgroundWorker.TaskHandler {
    public final WalletRequestRunnable owner;
    public final JsonObject requestBody;

    public WalletListTask(WalletRequestRunnable owner, JsonObject requestBody) {
        this.owner = owner;
        this.requestBody = requestBody;
    }

    @Override
    public final Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().getWalletList(this.requestBody).execute();
    }

    @Override
    public final void onComplete(Object input) {
        Response response = (Response) input;
        WalletRequestRunnable owner = this.owner;
        try {
            if (response == null) {
                EVSPSingleton.getInstance().showToast(owner.activity, "No response from the server");
            } else if (response.code() == Constants.RESULT_OK) {
                List walletList = (List) response.body();
                Intent intent = new Intent(owner.activity, WalletNewActivity.class);
                // Only the first list entry is passed on, and it also supplies the title: an
                // organization name of City gives "City Wallet". An empty list throws inside
                // get(0) and is printed by the catch below, so no screen opens.
                intent.putExtra(Constants.wallet, (Serializable) ((List) response.body()).get(0));
                intent.putExtra("title", ((WalletListModel) ((List) response.body()).get(0)).getOrganizationName() + " Wallet");
                intent.addFlags(67108864);
                intent.setFlags(67108864);
                owner.activity.startActivity(intent);
            } else {
                StringBuilder errStr = new StringBuilder();
                // For any other status, the toast shows the numeric code and the reason text, for
                // example "500 Internal Server Error".
                errStr.append(response.code()).append(" ").append(response.message());
                if (response.code() == Constants.Unauthorized) {
                    EVSPSingleton.getInstance().showToast(owner.activity, errStr.toString());
                } else {
                    EVSPSingleton.getInstance().showToast(owner.activity, errStr.toString());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(Exception error) {
        // Thrown failures are printed, and the generic oops message is shown.
        error.printStackTrace();
        EVSPSingleton.getInstance().showToast(R.string.oops);
    }
}
