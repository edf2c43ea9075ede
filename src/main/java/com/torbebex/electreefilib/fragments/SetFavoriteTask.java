/*
 * Sends a favorite change for a charging station and updates the fragment's heart icon, label and
 * stored favourite ID from the result. backgroundTask returns the whole Retrofit Response, so HTTP
 * failures arrive in onComplete as status codes while network failures reach onError.
 */
package com.torbebex.electreefilib.fragments;

import com.google.gson.JsonPrimitive;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.models.MarkAsFavoriteModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class SetFavoriteTask implements BackgroundWorker.TaskHandler {
    public final OCPIOverViewFragment fragment;
    public final MarkAsFavoriteModel favoriteModel;

    public SetFavoriteTask(OCPIOverViewFragment fragment, MarkAsFavoriteModel favoriteModel) {
        this.fragment = fragment;
        this.favoriteModel = favoriteModel;
    }

    @Override
    public final Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().setAsFavorite(this.favoriteModel).execute();
    }

    @Override
    public final void onComplete(Object response) {
        Response Response = (retrofit2.Response) response;
        OCPIOverViewFragment fragment = this.fragment;
        try {
            if (Response != null) {
                if (Response.code() == Constants.RESULT_OK) {
                    // The body is the new favourite ID as a JSON primitive; only the add branch
                    // below reads it.
                    JsonPrimitive FavoriteID = (JsonPrimitive)Response.body();
                    // startCount picks the branch: 0 is handled as a removal, and any other value
                    // as an addition.
                    if (fragment . startCount == 0) {
                        fragment.favImage.setImageResource(R.drawable.heart);
                        fragment.favText.setText(fragment.getContext().getResources().getString(R.string.mark_favorite));
                        fragment.chargingStationInfoModel.getAsFavoriteModels().setFavouriteID(0);
                        EVSPSingleton.getInstance().showToast(fragment.getContext(),  fragment.getContext().getResources().getString(R.string.stationRemovedFromFavouriteList));
                    } else {
                        fragment.favImage.setImageResource(R.drawable.unfavourite_overview);
                        fragment.favText.setText(fragment.getContext().getResources().getString(R.string.unmark_favorite));
                        // Reset so the next successful call is handled as a removal unless
                        // startCount is set again before it.
                        fragment.startCount = 0;
                        EVSPSingleton.getInstance().showToast(fragment.getContext(),  fragment.getContext().getResources().getString(R.string.stationAddedToFavouriteList));
                        fragment.chargingStationInfoModel.getAsFavoriteModels().setFavouriteID(FavoriteID.getAsInt());
                    }
                } else if (Response.code() == Constants.Unauthorized) {
                    EVSPSingleton.getInstance().showToast(fragment.getContext(), Response.code() + " " + Response.message());
                } else {
                    EVSPSingleton.getInstance().showToast(fragment.getContext(), Response.code() + " " + Response.message());
                }
            } else {
                EVSPSingleton.getInstance().showToast(fragment.getContext(), "No response from the server");
            }
        } catch (Exception e) {
            // Exceptions from reading the body or touching the views are printed and otherwise
            // ignored.
            e.printStackTrace();
        }

    }

    @Override
    public final void onError(Exception e) {
        e.printStackTrace();
        EVSPSingleton.getInstance().showToast(R.string.oops);
    }
}
