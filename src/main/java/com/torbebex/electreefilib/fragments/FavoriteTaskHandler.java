/*
 * Sends a mark-favourite or unmark-favourite request for the overview fragment's station off the
 * main thread, then updates the heart icon, the label, the stored favourite id and a toast from
 * the result. The fragment's startCount decides how a 200 reply is read: 0 is treated as a
 * removal, and any other value as an addition. Other HTTP codes show the code and message as a
 * toast.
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

public final class FavoriteTaskHandler implements BackgroundWorker.TaskHandler {
  public final OverViewFragment fragment;
  public final MarkAsFavoriteModel favoriteModel;

  public FavoriteTaskHandler(OverViewFragment fragment, MarkAsFavoriteModel favoriteModel) {
    this.fragment = fragment;
    this.favoriteModel = favoriteModel;
  }

  @Override
  public final Object backgroundTask() throws IOException {
    return EVSPSingleton.getRestApi().setAsFavorite(favoriteModel).execute();
  }

  @Override
  public final void onComplete(Object data) {
    // Unchecked cast of the Response kept by backgroundTask; a null result falls through to the
    // no-response toast.
    Response<JsonPrimitive> result = (Response<JsonPrimitive>) data;
    OverViewFragment fragment1 = fragment;
    try {
      if (result != null) {
        if (result.code() == Constants.RESULT_OK) {
          JsonPrimitive object = result.body();
          // Example: with startCount 0 the icon returns to the heart and the favourite id is reset
          // to 0; with startCount 1 the addition branch runs instead.
          if (fragment1.startCount == 0) {
            fragment1.favImage.setImageResource(R.drawable.heart);
            fragment1.favText.setText(fragment1.getContext().getResources().getString(R.string.mark_favorite));
            fragment1.chargingStationInfoModel.getAsFavoriteModels().setFavouriteID(0);
            EVSPSingleton.getInstance().showToast(fragment1.getContext(), fragment1.getContext().getResources().getString(R.string.stationRemovedFromFavouriteList));
          } else {
            fragment1.favImage.setImageResource(R.drawable.unfavourite_overview);
            fragment1.favText.setText(fragment1.getContext().getResources().getString(R.string.unmark_favorite));
            // startCount is reset to 0 here, so unless the fragment sets it again, the next reply
            // is handled as a removal.
            fragment1.startCount = 0;
            EVSPSingleton.getInstance().showToast(fragment1.getContext(), fragment1.getContext().getResources().getString(R.string.stationAddedToFavouriteList));
            // The server body holds the new favourite id. getAsInt throws if the body is null or
            // not a number; by then the icon, startCount and toast are already updated, and the
            // catch below only prints the error.
            fragment1.chargingStationInfoModel.getAsFavoriteModels().setFavouriteID(object.getAsInt());
          }
        } else if (result.code() == Constants.Unauthorized) {
          EVSPSingleton.getInstance().showToast(fragment1.getContext(), result.code() + " " + result.message());
        } else {
          EVSPSingleton.getInstance().showToast(fragment1.getContext(), result.code() + " " + result.message());
        }
      } else {
        EVSPSingleton.getInstance().showToast(fragment1.getContext(), "No response from the server");
      }
    } catch (Exception e) {
      // Any exception only prints its trace, so part of the UI may already have changed.
      e.printStackTrace();
    }
  }

  @Override
  public final void onError(Exception e) {
    e.printStackTrace();
    EVSPSingleton.getInstance().showToast(R.string.oops);
  }
}
