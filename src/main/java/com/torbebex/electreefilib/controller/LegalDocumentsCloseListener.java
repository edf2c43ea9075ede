/*
 * Click handler that closes the given LegalDocuments screen by calling finish on it when the
 * attached view is clicked.
 */
package com.torbebex.electreefilib.controller;

import android.view.View;

public final class LegalDocumentsCloseListener implements View.OnClickListener {
    public final LegalDocuments activity;

    public LegalDocumentsCloseListener(LegalDocuments activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
