/*
 * Sends a favourite change for a charging station on a worker thread and, on completion, updates
 * the favourite button background, label and stored favourite ID on
 * ChargingStationInfoNewActivity. The direction of the UI change is chosen from the activity's
 * favouriteState when the callback runs, not from the response. The response body is used only as
 * the new favourite ID when the station is marked. Messages come from string resources, except
 * that a hard-coded string is shown when the locale language is "hi".
 */
package com.torbebex.electreefilib.controller;

import com.google.gson.JsonPrimitive;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.models.MarkAsFavoriteModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

/**
 * Sends the mark/unmark favourite request for a charging station and updates
 * the favourite button and label of {@link ChargingStationInfoNewActivity}.
 */
public final class FavoriteToggleTask implements BackgroundWorker.TaskHandler {

    public final ChargingStationInfoNewActivity activity;
    public final MarkAsFavoriteModel model;

    public FavoriteToggleTask(ChargingStationInfoNewActivity activity, MarkAsFavoriteModel model) {
        this.activity = activity;
        this.model = model;
    }

    @Override
    public Object backgroundTask() throws IOException {
        // Returns the raw Response so the HTTP code is checked on the UI side.
        return EVSPSingleton.getRestApi().setAsFavorite(model).execute();
    }

    @Override
    public void onComplete(Object result) {
        final Response<JsonPrimitive> response = (Response<JsonPrimitive>) result;
        final ChargingStationInfoNewActivity a = activity;
        try {
            // A null result shows the no-response toast.
            if (response != null) {
                if (response.code() == Constants.RESULT_OK) {
                    final JsonPrimitive _elements = response.body();

                    // State 0 shows the unmarked look: grey circle, mark label and a favourite ID
                    // cleared to 0.
                    if (a.favouriteState == 0) {
                        a.favouriteButton.setBackground(a.getResources().getDrawable(R.drawable.grey_circle, null));
                        a.favouriteLabel.setText(a.getResources().getString(R.string.mark_favorite));
                        a.stationInfoModel.getAsFavoriteModels().setFavouriteID(0);
                        // Compared case-insensitively with the language code "hi"; any other
                        // language uses the string resource.
                        if (a.getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("hi")) {
                            EVSPSingleton.getInstance().showToast(a, "\u0938\u094d\u091f\u0947\u0936\u0928 \u0915\u094b \u0906\u092a\u0915\u0940 \u092a\u0938\u0902\u0926\u0940\u0926\u093e \u0938\u0942\u091a\u0940 \u0938\u0947 \u0939\u091f\u093e \u0926\u093f\u092f\u093e \u0917\u092f\u093e \u0939\u0948\u0964");
                        } else {
                            EVSPSingleton.getInstance().showToast(R.string.stationRemovedFromFavouriteList);
                        }
                    } else {
                        a.favouriteButton.setBackground(a.getResources().getDrawable(R.drawable.fab_color_drawable_resource, null));
                        a.favouriteLabel.setText(a.getResources().getString(R.string.unmark_favorite));
                        // State is set to 0 after the marked look is shown.
                        a.favouriteState = 0;
                        if (a.getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("hi")) {
                            EVSPSingleton.getInstance().showToast(a, "\u0938\u094d\u091f\u0947\u0936\u0928 \u0915\u094b \u0906\u092a\u0915\u0940 \u092a\u0938\u0902\u0926\u0940\u0926\u093e \u0938\u0942\u091a\u0940 \u092e\u0947\u0902 \u091c\u094b\u0921\u093c \u0926\u093f\u092f\u093e \u0917\u092f\u093e \u0939\u0948\u0964");
                        } else {
                            EVSPSingleton.getInstance().showToast(R.string.stationAddedToFavouriteList);
                        }
                        // The body is read as an int; a non-numeric value throws here after the UI
                        // has already changed, and the exception is only printed.
                        a.stationInfoModel.getAsFavoriteModels().setFavouriteID(_elements.getAsInt());
                    }
                } else if (response.code() == Constants.Unauthorized) {
                    // 401 and every other non-OK code show the code and message.
                    EVSPSingleton.getInstance().showToast(a, response.code() + " " + response.message());
                } else {
                    EVSPSingleton.getInstance().showToast(a, response.code() + " " + response.message());
                }
            } else {
                EVSPSingleton.getInstance().showToast(a, "No response from the server");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Exception e) {
        // The exception is printed and the generic oops resource is shown through the overload
        // that takes no context.
        e.printStackTrace();
        EVSPSingleton.getInstance().showToast(R.string.oops);
    }
}
