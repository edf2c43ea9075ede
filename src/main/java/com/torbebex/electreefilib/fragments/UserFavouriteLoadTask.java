/*
 * Applies the server's favourite record for a station to the OCPI overview fragment. On HTTP
 * success it stores the model in favModel and switches the favourite icon and label between mark
 * and unmark. Other status codes show the code and message in a toast, and a thrown error hides
 * the price estimate layout and shows a generic toast.
 */
package com.torbebex.electreefilib.fragments;

import android.view.View;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.models.OCPI_UserFavouriteDataModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class UserFavouriteLoadTask implements BackgroundWorker.TaskHandler {
    public final FavouriteFetchRunnable owner;
    public final JsonObject requestBody;

    public UserFavouriteLoadTask(final FavouriteFetchRunnable owner, final JsonObject requestBody) {
        this.owner = owner;
        this.requestBody = requestBody;
    }

    @Override
    public final Object backgroundTask() throws IOException {
        // This is a blocking Retrofit call, and an IOException from it propagates out of this
        // method.
        return EVSPSingleton.getRestApi().getUserFavouriteData(requestBody).execute();
    }

    @Override
    public final void onComplete(final Object result) {
        try {
            final Response<OCPI_UserFavouriteDataModel> response = (Response<OCPI_UserFavouriteDataModel>) result;
            final OCPIOverViewFragment fragment = owner.fragment;
            if (response.code() == Constants.RESULT_OK) {
                // A null body makes the next check throw, and the catch swallows it, so the icon
                // and label keep their previous state.
                fragment.favModel = response.body();
                // A record counts as favourite only when its ID is above zero and its status ID is
                // 1, and then the button offers to unmark. For example, ID 12 with status 1 shows
                // unmark, while ID 12 with status 2, or ID 0, shows mark.
                if (fragment.favModel.getId() > 0 && fragment.favModel.getStatusId() == 1) {

                    fragment.favImage.setImageResource(R.drawable.unfavourite_overview);
                    fragment.favText.setText(fragment.getContext().getResources().getString(R.string.unmark_favorite));
                } else {
                    fragment.favImage.setImageResource(R.drawable.favourite_overview);
                    fragment.favText.setText(fragment.getContext().getResources().getString(R.string.mark_favorite));
                }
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
