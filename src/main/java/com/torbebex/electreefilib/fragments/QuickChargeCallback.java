/*
 * Books a quick charge by connector type using the request body the caller supplies, and reports
 * problems on OverViewFragmentFive. A RESULT_OK reply changes nothing on screen. An Unauthorized
 * or any other code shows a toast with the code and message, a null response shows a fixed
 * message, and a failed call is logged and shown as a generic toast.
 */
package com.torbebex.electreefilib.fragments;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class QuickChargeCallback implements BackgroundWorker.TaskHandler {
    public final OverViewFragmentFive fragment;
    public final JsonObject requestBody;

    public QuickChargeCallback(OverViewFragmentFive fragment, JsonObject requestBody) {
        this.fragment = fragment;
        this.requestBody = requestBody;
    }

    @Override
    public final Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().bookQuickChargeByConnectorType(this.requestBody).execute();
    }

    @Override
    public final void onComplete(Object result) {
        // Only code() and message() are read, never the body, so a wildcard type is enough.
        Response<?> response = (Response<?>) result;
        if (response != null) {
            try {
                if (response.code() == Constants.RESULT_OK) {
                    // getClass() has no visible effect, so the OK case ends here.
                    fragment.getClass();
                } else if (response.code() == Constants.Unauthorized) {
                    EVSPSingleton.getInstance().showToast(fragment.getContext(), response.code() + " " + response.message());

                } else {
                    EVSPSingleton.getInstance().showToast(fragment.getContext(), response.code() + " " + response.message());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else{
            EVSPSingleton.getInstance().showToast(fragment.getContext(), "No response from the server");
        }
    }

    @Override
    public final void onError(Exception e) {
        e.printStackTrace();
        EVSPSingleton.getInstance().showToast(R.string.oops);
    }
}
