/*
 * Sends a favourite insert-or-update request through BackgroundWorker. On HTTP success it reloads
 * the favourite state through the owning task's fragment, so the button follows the server. Other
 * status codes show the code and message in a toast, and a thrown error hides the price estimate
 * layout and shows a generic toast.
 */
package com.torbebex.electreefilib.fragments;

import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class FavouriteUpdateTask implements BackgroundWorker.TaskHandler {
    public final UpdateStationStatusTask owner;
    public final JsonObject requestBody;

    public FavouriteUpdateTask(final UpdateStationStatusTask owner, final JsonObject requestBody) {
        this.owner = owner;
        this.requestBody = requestBody;
    }

    @Override
    public final Object backgroundTask() throws IOException {
        // execute() is Retrofit's blocking call, and an IOException from it propagates out of this
        // method.
        return EVSPSingleton.getRestApi().InsertUpdateUserFavouriteData(requestBody).execute();
    }

    @Override
    public final void onComplete(final Object result) {
        // Any exception while reading the response, such as a failed cast or a null result, is
        // swallowed and nothing is shown.
        try {
            final Response<JsonElement> response = (Response<JsonElement>) result;
            if (response.code() == Constants.RESULT_OK) {
                final String responseModel = String.valueOf(response.body());
                // Fetching again after a successful write means the displayed state comes from the
                // server rather than being assumed.
                owner.fragment.getUserFavouriteData();
            } else if (response.code() == Constants.Unauthorized) {
                EVSPSingleton.getInstance().showToast(owner.fragment.getContext(), response.code() + " " + response.message());
            } else {
                EVSPSingleton.getInstance().showToast(owner.fragment.getContext(), response.code() + " " + response.message());
            }
        } catch (final Exception ignored) {
        }
    }

    @Override
    public final void onError(final Exception exception) {
        exception.printStackTrace();
        owner.fragment.estimatePriceLL.setVisibility(View.GONE);
        EVSPSingleton.getInstance().showToast(R.string.oops);
    }
}
