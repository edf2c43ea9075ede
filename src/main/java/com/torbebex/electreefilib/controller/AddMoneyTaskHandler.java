/*
 * Sends a wallet top-up request built from the payment response on a worker thread, then handles
 * the reply in onComplete. The Response returned by backgroundTask is the object onComplete casts
 * back. On success, the body is read as the new wallet balance and saved in the session. A toast
 * shows the amount, and the screen switches to the wallet list and closes itself. Other status
 * codes show the code and message, and onError shows a generic error toast.
 */
package com.torbebex.electreefilib.controller;

import android.content.Intent;
import android.widget.Toast;

import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.manager.SessionManager;
import com.torbebex.electreefilib.models.PayTmResponseModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class AddMoneyTaskHandler implements BackgroundWorker.TaskHandler {

    public final AddMoneyActivity activity;
    public final PayTmResponseModel payTmResponse;

    public AddMoneyTaskHandler(AddMoneyActivity activity, PayTmResponseModel payTmResponse) {
        this.activity = activity;
        this.payTmResponse = payTmResponse;
    }

    @Override
    public Object backgroundTask() throws IOException {
        // execute() blocks this thread and returns a Response even for non-success HTTP codes;
        // only network failures throw IOException, which leaves backgroundTask.
        return EVSPSingleton.getRestApi().addMoneyToWalletByPayU(payTmResponse).execute();
    }

    @Override
    public void onComplete(Object result) {
        Response<String> response = (Response<String>) result;
        try {
            if (response.code() == Constants.RESULT_OK) {
                // String.valueOf turns a null body into "null", so parseDouble throws; the catch
                // below only prints it, and the user sees no message. A body of "250" gives amount
                // 250.0.
                double amount = Double.parseDouble(String.valueOf(response.body()));

                // The balance is stored as the text of the parsed double, so a body of "250" is
                // saved as "250.0".
                SessionManager.getInstance(activity).setBalance(String.valueOf(amount));
                Toast.makeText(activity, activity.getResources().getString(R.string.amount_added) + amount, Toast.LENGTH_SHORT).show();
                android.content.Intent paymentDetails = new Intent(activity, WalletListActivity.class);
                activity.startActivity(paymentDetails);
                // Finishing after starting the wallet list means Back does not return to this
                // top-up screen.
                activity.finish();
            } else {
                // Both branches show the status code and server message, for example "401
                // Unauthorized".
                if (response.code() == Constants.Unauthorized) {
                    EVSPSingleton.getInstance().showToast(activity, response.code() + " " + response.message());
                } else {
                    EVSPSingleton.getInstance().showToast(activity, response.code() + " " + response.message());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Exception e) {
        Toast.makeText(activity, R.string.onError, Toast.LENGTH_LONG).show();
    }
}
