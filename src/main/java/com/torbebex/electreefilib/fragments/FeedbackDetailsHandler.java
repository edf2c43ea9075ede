/*
 * Fetches the feedback entries for the station shown by a ReviewFragment and puts them into the
 * fragment's list and adapter. backgroundTask returns the full Response so that onComplete can
 * branch on its code. Only a 200 response updates the views; any other code shows the code and
 * message as a toast, and a null response shows the no-response toast.
 */
package com.torbebex.electreefilib.fragments;

import android.view.View;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;
import java.util.List;

import retrofit2.Response;

public final class FeedbackDetailsHandler implements BackgroundWorker.TaskHandler {
    public final FeedbackRequest owner;
    public final JsonObject requestObject;

    public FeedbackDetailsHandler(FeedbackRequest owner, JsonObject requestObject) {
        this.owner = owner;
        this.requestObject = requestObject;
    }

    @Override
    public Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().getFeedbackDetails(requestObject).execute();
    }

    @Override
    public void onComplete(Object data) {
        Response response = (Response) data;
        FeedbackRequest owner = this.owner;
        try {
            if (response != null) {
                if (response.code() == Constants.RESULT_OK) {


                    // A null body on a 200 response throws at size(), and the catch only prints
                    // it, leaving the list and adapter unchanged.
                    final List chargingInfoModel = (List) response.body();
                    // reviewEmpty is only ever made visible here, so a non-empty result leaves it
                    // in whatever state it already had.
                    if (chargingInfoModel.size() <= 0) {
                        owner.fragment.reviewEmpty.setVisibility(View.VISIBLE);
                    }
                    // The fragment's field and the adapter receive the same list object, and
                    // notifyDataSetChanged is called after postRefresh has been given that list.
                    owner.fragment.reviewsList = chargingInfoModel;
                    owner.fragment.reviewAdapter.postRefresh(chargingInfoModel);
                    owner.fragment.reviewAdapter.notifyDataSetChanged();

                } else if (response.code() == Constants.Unauthorized) {
                    EVSPSingleton.getInstance().showToast(owner.fragment.getContext(), response.code() + " " + response.message());

                } else {
                    EVSPSingleton.getInstance().showToast(owner.fragment.getContext(), response.code() + " " + response.message());

                }

            } else {
                EVSPSingleton.getInstance().showToast(owner.fragment.getContext(), "No response from the server");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Exception e) {
        e.printStackTrace();
        EVSPSingleton.getInstance().showToast(R.string.oops);

    }

}
