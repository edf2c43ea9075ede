/*
 * Sends the request that converts the current account to a normal user and reports the outcome
 * through the dialog that started it. backgroundTask makes the Retrofit call synchronously and
 * returns the Response. onComplete casts its argument back to a Response, and both onComplete and
 * onError close the dialog.
 */
package com.torbebex.electreefilib.dialog;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class UpgradeToNormalUserHandler implements BackgroundWorker.TaskHandler {
    public final UpgradeToNormalUser dialog;
    public final JsonObject body;

    public UpgradeToNormalUserHandler(UpgradeToNormalUser dialog, JsonObject body) {
        this.dialog = dialog;
        this.body = body;
    }

    @Override
    public final Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().upgradeToNormalUser(body).execute();
    }

    @Override
    public final void onComplete(Object o) {
        // Code RESULT_OK shows a success message and then logs the user out through the
        // session-timeout path. Any other code shows the code and message, and a null result shows
        // a no-response message.
        Response result = (Response) o;
        UpgradeToNormalUser dialog = this.dialog;
        try {
            if (result != null) {
                if (result.code() == Constants.RESULT_OK) {
                    EVSPSingleton.getInstance().showToast(dialog.getContext(), "Successfully converted to normal user.");
                    EVSPSingleton.getInstance().logoutAfterSessionTimeOut(dialog.getContext());
                } else if (result.code() == Constants.Unauthorized) {
                    EVSPSingleton.getInstance().showToast(dialog.getContext(), result.code() + " " + result.message());
                } else {
                    EVSPSingleton.getInstance().showToast(dialog.getContext(), result.code() + " " + result.message());
                }
            } else {
                EVSPSingleton.getInstance().showToast(dialog.getContext(), "No response from the server");
            }
        } catch (Exception ex) {
            // Exceptions thrown while showing messages are only printed, so the dismiss below
            // still runs.
            ex.printStackTrace();
        }
        dialog.dismiss();
    }

    @Override
    public final void onError(Exception exception) {
        // When the call itself fails, a generic message is shown and the dialog still closes.
        EVSPSingleton.getInstance().showToast(R.string.oops);
        dialog.dismiss();
    }
}
