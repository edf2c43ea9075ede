/*
 * Sends one add-or-remove-favourite request off the main thread and reports the result on an
 * OverViewFragmentThree. BackgroundWorker calls backgroundTask, which runs the Retrofit call and
 * returns the raw Response. That object is then handed to onComplete. On success onComplete
 * updates the favourite id in the fragment's shared stationInfo model and shows a toast. On any
 * other status it shows the status code and message. onError logs the exception and shows a
 * generic message.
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

public final class MarkFavoriteTask implements BackgroundWorker.TaskHandler {
    public final OverViewFragmentThree overViewFragment;
    public final MarkAsFavoriteModel favoriteModel;

    public MarkFavoriteTask(OverViewFragmentThree overViewFragment, MarkAsFavoriteModel favoriteModel) {
        this.overViewFragment = overViewFragment;
        this.favoriteModel = favoriteModel;
    }

    @Override
    public final Object backgroundTask() throws IOException {
        // execute() blocks until the server answers, and an IOException leaves this method instead
        // of being caught here.
        return EVSPSingleton.getRestApi().setAsFavorite(this.favoriteModel).execute();
    }

    @Override
    public final void onComplete(Object obj) {
        // The cast relies on backgroundTask having returned a Response. A null here is treated
        // below as no reply.
        Response response = (Response) obj;
        OverViewFragmentThree fragment = this.overViewFragment;
        try {
            if (response != null) {
                String str = " ";
                if (response.code() == Constants.RESULT_OK) {
                    // On the add path getAsInt is read from this body, so a missing body lands in
                    // the catch block, which only prints the trace.
                    JsonPrimitive jsonPrimitive = (JsonPrimitive) response.body();
                    // Action 0 added the station and the body holds its new favourite id; any
                    // other action removed it.
                    if (favoriteModel.getActionID() == 0) {
                        fragment.stationInfo.getAsFavoriteModels().setFavouriteID(jsonPrimitive.getAsInt());
                        EVSPSingleton.getInstance().showToast(fragment.getContext(), fragment.getString(R.string.stationAddedToFavouriteList));
                    } else {
                        // Resetting the id to 0 keeps stationInfo in step with the removal just
                        // confirmed by the server.
                        fragment.stationInfo.getAsFavoriteModels().setFavouriteID(0);
                        EVSPSingleton.getInstance().showToast(fragment.getContext(), fragment.getString(R.string.stationRemovedFromFavouriteList));
                    }
                } else {
                    EVSPSingleton instance = EVSPSingleton.getInstance();
                    // Both branches build the same "code message" text, for example code 500 with
                    // message Server Error gives "500 Server Error".
                    if (response.code() == Constants.Unauthorized) {
                        StringBuilder sb3 = new StringBuilder();
                        sb3.append(response.code());
                        sb3.append(str);
                        sb3.append(response.message());
                        instance.showToast(fragment.getContext(), sb3.toString());
                    } else {
                        StringBuilder sb4 = new StringBuilder();
                        sb4.append(response.code());
                        sb4.append(str);
                        sb4.append(response.message());
                        instance.showToast(fragment.getContext(), sb4.toString());
                    }
                }
            } else {
                EVSPSingleton.getInstance().showToast(fragment.getContext(), "No response from the server");
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    @Override
    public final void onError(Exception exc) {
        exc.printStackTrace();
        // This showToast overload takes just a string resource, so it does not depend on the
        // fragment's context.
        EVSPSingleton.getInstance().showToast(R.string.oops);
    }
}
