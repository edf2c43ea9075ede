/*
 * Fetches a station's feedback list in the background and shows it on the ReviewFragment that the
 * owning FeedbackRequestRunnable holds. The owner's prebuilt JSON body is posted through
 * getFeedbackDetails. On an OK code, the returned list replaces fragment.reviewsList and is pushed
 * to reviewAdapter. Any other code, or no response, only produces a toast.
 */
package com.torbebex.electreefilib.controller;

import android.view.View;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;
import java.util.List;

import retrofit2.Response;

public final class FeedbackDetailsTask implements BackgroundWorker.TaskHandler {
    public final FeedbackRequestRunnable owner;
    public final JsonObject requestBody;
    public FeedbackDetailsTask(FeedbackRequestRunnable owner, JsonObject requestBody) {
        this.owner = owner;
        this.requestBody = requestBody;
    }

        @Override
        public Object backgroundTask() throws IOException {
            // Returns the whole Retrofit Response rather than its body, so that onComplete can
            // read the HTTP code and message. An IOException from the call is thrown out of this
            // method.
            return EVSPSingleton.getRestApi().getFeedbackDetails(requestBody).execute();
        }

        @Override
        public void onComplete(Object result) {
            Response response = (Response) result;
            ReviewFragment fragment = owner.fragment;
            try {
                if (response != null){
                    if (response.code() == Constants.RESULT_OK) {
                        List reviews = (List) response.body();
                        // An empty list shows the empty-state view, but the list and adapter are
                        // still updated. A null body throws here and lands in the catch below,
                        // which only prints the trace.
                        if (reviews.size() <= 0){
                            fragment.reviewEmpty.setVisibility(View.VISIBLE);
                        }
                        fragment.reviewsList = reviews;
                        fragment.reviewAdapter.postRefresh(reviews);
                        fragment.reviewAdapter.notifyDataSetChanged();
                    }else if (response.code() == Constants.Unauthorized){
                        EVSPSingleton.getInstance().showToast(fragment.getContext(),response.code()+" "+response.message());
                    }else {
                        EVSPSingleton.getInstance().showToast(fragment.getContext(),response.code()+" "+response.message());
                    }
                }else {
                    EVSPSingleton.getInstance().showToast(fragment.getContext(), "No response from the server");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public void onError(Exception e) {
            e.printStackTrace();
            // Only the generic oops string is shown; the exception detail goes to the stack trace.
            EVSPSingleton.getInstance().showToast(R.string.oops);
        }
}
