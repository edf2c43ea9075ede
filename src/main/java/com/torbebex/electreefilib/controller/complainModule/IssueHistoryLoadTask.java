/*
 * Loads the log history of one complaint for HistoryComplaintActivity and hands it to the
 * activity. backgroundTask sends the activity's complaint issue ID, as a string, in a blocking
 * Retrofit call. onComplete passes the body of a RESULT_OK response to UpdateUI and shows a toast
 * for any other code or for a thrown exception.
 */
package com.torbebex.electreefilib.controller.complainModule;

import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.models.complain_module.ComplainHistoryModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class IssueHistoryLoadTask implements BackgroundWorker.TaskHandler {
    public final HistoryComplaintActivity activity;

    public IssueHistoryLoadTask(
            HistoryComplaintActivity activity
    ) {

        this.activity = activity;
    }

    @Override
    public final Object backgroundTask() throws IOException {

        // activity.complaint must already be set when this runs, since its issue ID is read here
        // rather than at construction.
        return EVSPSingleton.getRestApi().getIssueLogHistory(String.valueOf(activity.complaint.getIssueID())).execute();
    }


    @Override
    public final void onComplete(Object obj) {
        Response<ComplainHistoryModel> response = (Response<ComplainHistoryModel>) obj;
        try {
            if (response != null) {

                if (response.code() == Constants.RESULT_OK) {

                    activity.UpdateUI(response.body());

                } else {
                    // Other status codes leave the screen untouched and only show the NullResponse
                    // string.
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
