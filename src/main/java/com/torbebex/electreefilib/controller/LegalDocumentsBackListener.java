/*
 * Back handler for the legal documents web view: it steps back through the WebView's history and
 * finishes the activity only once there is no earlier page.
 */
package com.torbebex.electreefilib.controller;

import android.view.View;

public final class LegalDocumentsBackListener implements View.OnClickListener{
    public final LegalDocumentsWebView activity;

    public LegalDocumentsBackListener(LegalDocumentsWebView activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.legalDocumentsWebView.canGoBack()) {
            activity.legalDocumentsWebView.goBack();
        } else {
            activity.finish();
        }
    }
}
