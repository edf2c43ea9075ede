/*
 * Performs one of three OTP tasks chosen by type: filling the OTP field, reporting the page URL to
 * analytics, or posting a further task to the web view.
 */
package com.paytm.pgsdk.easypay.actions;

import android.text.TextUtils;

import com.paytm.pgsdk.easypay.manager.PaytmAssist;

public final class OtpHelperRunnable implements Runnable {
    public final OtpHelper helper;
    public final int type;

    public OtpHelperRunnable(OtpHelper otpHelper, int type) {
        this.type = type;
        this.helper = otpHelper;
    }



    public final void run() {
        switch (this.type) {
            case 0:
                // TextUtils.isEmpty is true for null as well as for an empty string, so nothing is
                // written until an OTP value exists.
                if (!TextUtils.isEmpty(this.helper.otpValue)) {
                    this.helper.otpEditText.setText(this.helper.otpValue);
                    // Moves the cursor to the end, so for a six-digit OTP the selection is 6 and
                    // further typing appends.
                    this.helper.otpEditText.setSelection(this.helper.otpEditText.getText().length());
                    return;
                }
                return;
            case 1:

                // Sends the web view's current page URL to the analytics manager of the shared
                // assist instance.
                PaytmAssist.getAssistInstance().getmAnalyticsManager().assistAcsUrl(this.helper.webView.getUrl());
                return;
            default:
                // Posts a new task, built from this runnable with code 25, onto the web view's
                // queue so that it runs later on the view's UI thread.
                this.helper.webView.post(new com.bumptech.glide.load.engine.PostedUiTask(this, 25));
                return;
        }
    }}
