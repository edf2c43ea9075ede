/*
 * Sends a new support issue built by CreateNewComplaintActivity and closes that screen once the
 * server accepts it. The JsonObject body is fixed at construction and posted in a blocking
 * Retrofit call. onComplete shows the new issue's id on a RESULT_OK response and then finishes the
 * activity. Other codes or a thrown request show a toast and leave the form open.
 */
package com.torbebex.electreefilib.controller.complainModule;

import android.widget.Toast;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.models.complain_module.CreateSupportIssueModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class SubmitIssueTask implements BackgroundWorker.TaskHandler {
    public final CreateNewComplaintActivity activity;
    public final JsonObject issueBody;

    public SubmitIssueTask(CreateNewComplaintActivity activity, JsonObject issueBody) {

        this.activity = activity;
        this.issueBody = issueBody;
    }

    @Override
    public final Object backgroundTask() throws IOException {

        return EVSPSingleton.getRestApi().createSupportIssue(issueBody).execute();
    }


    @Override
    public final void onComplete(Object obj) {
        Response<CreateSupportIssueModel> response = (Response<CreateSupportIssueModel>) obj;
        try {
            if (response != null) {

                if (response.code() == Constants.RESULT_OK) {

                    try {

                        // If building this message throws, the fallback below shows the body's own
                        // message instead.
                        Toast.makeText(activity, "Your issue is submitted successfully with ID: " + response.body().getId(), Toast.LENGTH_LONG).show();

                    } catch (Exception e) {
                        e.printStackTrace();

                        Toast.makeText(activity, response.body().getMessage(), Toast.LENGTH_LONG).show();
                    }

                    // Reached only after one of the two toasts succeeds; if the fallback also
                    // throws, the outer catch logs it and the activity stays open.
                    activity.finish();
                } else {
                    EVSPSingleton.getInstance().showToast(R.string.NullResponse);
                }
            } else {
                if (response.code() == Constants.Unauthorized) {

                    EVSPSingleton.getInstance().showToast(activity, response.code() + " " + response.message());

                } else {

                    EVSPSingleton.getInstance().showToast(activity, response.code() + " " + response.message());
                }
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
