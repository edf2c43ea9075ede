/*
 * Click listener that closes the feedback screen by calling finish on the activity it holds,
 * leaving any result handling to that activity.
 */
package com.torbebex.electreefilib.controller;

import android.view.View;

public final class FinishActivityListener2 implements View.OnClickListener {
    public final PostFeedbackActivity activity;

    public FinishActivityListener2(PostFeedbackActivity postFeedbackActivity) {
        this.activity = postFeedbackActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.activity.finish();
    }
}
