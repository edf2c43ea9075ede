/*
 * Background job for ComplaintHomeActivity that fetches every support ticket through the REST API
 * and sorts the results. On completion it places each ticket in the activity's open or closed list
 * and shows the open tab. It writes straight into the activity's public lists, adapter and views,
 * so it depends on the views that onCreate binds.
 */
package com.torbebex.electreefilib.controller.complainModule;

import android.view.View;

import com.torvirel.adrenox.findmycar.activities.ListenerDispatcher;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.adapter.complain_module.AllComplainAdapter;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.ComplaintStatus;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.models.complain_module.GetAllComplainModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;
import com.torbebex.electreefilib.utils.TypeFaceUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import retrofit2.Response;

public final class ComplaintListTask implements BackgroundWorker.TaskHandler {
    public final ComplaintHomeActivity homeActivity;

    public ComplaintListTask(ComplaintHomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public final Object backgroundTask() throws IOException {
        // execute() is Retrofit's synchronous call, and the Response it returns is handed to
        // onComplete as result.
        return EVSPSingleton.getRestApi().getAllIssueById().execute();
    }

    @Override
    public final void onComplete(Object result) {
        Response response = (Response)result;

        try {
            if (response != null) {
                if (response.code() == Constants.RESULT_OK) {
                    // Both lists are cleared before refilling so that repeated onResume fetches do
                    // not duplicate tickets.
                    this.homeActivity.closedList.clear();
                    this.homeActivity.openList.clear();

                    for (Iterator iterator = ((ArrayList) response.body()).iterator(); iterator.hasNext();) {
                        GetAllComplainModel getAllComplainModel = (GetAllComplainModel) iterator.next();
                        // A ticket whose status matches the open value goes to openList, and one
                        // matching resolved or closed goes to closedList. Any other status also
                        // lands in openList. A null status throws here, and the catch below
                        // handles it.
                        if (!getAllComplainModel.getStatus().equals(ComplaintStatus.open.toString())) {
                            if (!getAllComplainModel.getStatus().equals(ComplaintStatus.resolved.toString()))
                            {
                                if (!getAllComplainModel.getStatus().equals(ComplaintStatus.closed.toString())){
                                    this.homeActivity.openList.add(getAllComplainModel);
                                }else {
                                    this.homeActivity.closedList.add(getAllComplainModel);
                                }

                            }else {
                                this.homeActivity.closedList.add(getAllComplainModel);
                            }
                        } else {
                            this.homeActivity.openList.add(getAllComplainModel);
                        }
                    }
                    // Reversing flips the server's order, so tickets returned as A, B, C display
                    // as C, B, A.
                    Collections.reverse(this.homeActivity.closedList);
                    Collections.reverse(this.homeActivity.openList);
                    // A refetch always lands on the open tab, even if the closed tab was showing,
                    // so the tab styling is reset to match ComplaintHomeActivity.onClick for the
                    // open button.
                    this.homeActivity.openButton.setTextColor(this.homeActivity.getResources().getColor(R.color.roof_copper, null));
                    this.homeActivity.closeButton.setTextColor(this.homeActivity.getResources().getColor(R.color.white, null));
                    this.homeActivity.openButton.setBackground(this.homeActivity.getResources().getDrawable(R.drawable.mahindra_selected_bottom_line, null));
                    this.homeActivity.closeButton.setBackground(this.homeActivity.getResources().getDrawable(R.drawable.mahindra_unselected_bottom_line, null));
                    TypeFaceUtil.INSTANCE.setFont(Constants.SEMI_BOLD, this.homeActivity.openButton, this.homeActivity);
                    this.homeActivity.complainAdapter = new AllComplainAdapter(this.homeActivity, this.homeActivity.openList);
                    this.homeActivity.complaintRecycler.setAdapter(this.homeActivity.complainAdapter);
                    this.homeActivity.complainAdapter.setComplainClcikInterface((AllComplainAdapter.ComplainClcikInterface) (new ListenerDispatcher(this.homeActivity, 23)));
                    this.homeActivity.complainAdapter.notifyDataSetChanged();
                    if (this.homeActivity.openList.isEmpty()) {
                        this.homeActivity.noIssueText.setVisibility(View.VISIBLE);
                        this.homeActivity.noIssueText.setText("No Open Issue Found");
                    } else {
                        this.homeActivity.noIssueText.setVisibility(View.GONE);
                    }

                } else {
                    EVSPSingleton.getInstance().showToast(R.string.NullResponse);
                }
            } else if (response.code() == Constants.Unauthorized) {
                EVSPSingleton.getInstance().showToast(this.homeActivity, response.code() + " " + response.message());
            } else {
                EVSPSingleton.getInstance().showToast(this.homeActivity, response.code() + " " + response.message());
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public final void onError(Exception exception) {
        // Runs when backgroundTask throws, for example with a network IOException, and the user
        // sees only a generic toast.
        exception.printStackTrace();

        EVSPSingleton.getInstance().showToast(R.string.oops);
    }
}
