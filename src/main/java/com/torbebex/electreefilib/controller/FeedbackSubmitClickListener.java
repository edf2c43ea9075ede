/*
 * On tap, calls the activity's validation and, only when it returns true, getFeedbackReview; a
 * failed validation does nothing here.
 */
package com.torbebex.electreefilib.controller;

import android.view.View;

public final class FeedbackSubmitClickListener implements View.OnClickListener {

    public final PostFeedbackActivity activity;

    public FeedbackSubmitClickListener(PostFeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.validation()) {
            activity.getFeedbackReview();
        }
    }
}
