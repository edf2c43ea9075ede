/*
 * Gathers PostFeedbackActivity's feedback form into a FeedbackModel and hands it to
 * BackgroundWorker to post, with a please-wait message. It reads the activity's text fields and
 * rating bars directly, so those views must exist when run is called. The reviewed station's ID
 * comes from the activity's chargingStationInfoModel. The user, creator and organisation IDs come
 * from the static UserDetails.
 */
package com.torbebex.electreefilib.controller;

import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.models.FeedbackModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.text.SimpleDateFormat;

public final class FeedbackSubmitRunnable implements Runnable {
    public final PostFeedbackActivity activity;

    public FeedbackSubmitRunnable(PostFeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // The creation time is the current date formatted to minute precision, for example
        // 2000-01-31 14:05.
        String createTime = AlertViewHelper.formatCurrentDate(dateFormat);
        FeedbackModel feedbackModel = new FeedbackModel();
        feedbackModel.setStatusID(1);
        feedbackModel.setActionID(0);
        feedbackModel.setCreatedOn(createTime);
        feedbackModel.setReferenceId(activity.chargingStationInfoModel.getID());
        feedbackModel.setFeedBackCategoryId(4);
        feedbackModel.setName(activity.name.getText().toString());
        feedbackModel.setEmail(activity.email.getText().toString());
        feedbackModel.setReview(activity.review.getText().toString());
        feedbackModel.setSuggestion(activity.suggestion.getText().toString());
        feedbackModel.setTitle(activity.title.getText().toString());
        feedbackModel.setOverallExperience(activity.overallExperience.getRating());
        feedbackModel.setTimelyResponse(activity.timelyResponse.getRating());
        feedbackModel.setCustomerRating(activity.customerRating.getRating());
        feedbackModel.setOverallSatisfaction(activity.overallSatisfaction.getRating());
        // The same EmployeeId fills both the user and the creator field.
        feedbackModel.setUserId(UserDetails.EmployeeId);
        feedbackModel.setCreatedBy(UserDetails.EmployeeId);
        feedbackModel.setOrganizationId(UserDetails.OrganizationId);
        // The handler receives this runnable rather than the activity, and can reach the activity
        // through its public field.
        BackgroundWorker.run(activity, R.string.please_wait, new FeedbackPostTaskHandler(this, feedbackModel));
    }
}
