/*
 * Loads a charging station's reviews for ReviewOCPIFragment and shows them in its list. On
 * RESULT_OK the body becomes the fragment's reviewsList and is pushed into reviewAdapter, and an
 * empty list also makes the reviewEmpty view visible. Other codes and a null response produce
 * toasts, exceptions in onComplete are logged, and a failed call is logged and reported with a
 * generic toast.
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

public final class FeedbackLoadCallback implements BackgroundWorker.TaskHandler {
    public final FeedbackRequestRunnable owner;
    public final JsonObject requestBody;

    public FeedbackLoadCallback(FeedbackRequestRunnable owner, JsonObject requestBody) {
        this.owner = owner;
        this.requestBody = requestBody;
    }

    @Override
    public final Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().getFeedbackDetails(this.requestBody).execute();
    }

    @Override
    public final void onComplete(Object result) {

        Response response = (Response) result;

        try {
            if(response != null) {
                if (response.code() == Constants.RESULT_OK) {
                    List reviewlist= (List) response.body();
                    // size() cannot be negative, so this is the empty case; a null body throws
                    // here and is caught below.
                    if(reviewlist.size()<=0)
                    {
                        owner.fragment.reviewEmpty.setVisibility(View.VISIBLE);
                    }

                        // reviewsList is replaced whether or not the list is empty, and the
                        // adapter gets the same list before notifyDataSetChanged.
                        owner.fragment.reviewsList = reviewlist;
                        owner.fragment.reviewAdapter.postRefresh(reviewlist);
                        owner.fragment.reviewAdapter.notifyDataSetChanged();
                } else if (response.code() == Constants.Unauthorized) {
                    EVSPSingleton.getInstance().showToast(owner.fragment.getContext(), response.code() + " " + response.message());
                } else {
                    EVSPSingleton.getInstance().showToast(owner.fragment.getContext(), response.code()+" " + response.message());
                }
            }else{
                // This branch runs when the worker delivers null rather than a Response.
                EVSPSingleton.getInstance().showToast(owner.fragment.getContext(), "No response from the server");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onError(Exception e) {
        e.printStackTrace();
        EVSPSingleton.getInstance().showToast(R.string.oops);
    }
}
