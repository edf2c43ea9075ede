/*
 * Finishes the SDK loader activity it was given when clicked, closing that screen.
 */
package com.torbebex.electreefilib.controller;

import android.view.View;

public final class CloseActivityClickListener implements View.OnClickListener {
    public final SDKLoaderActivity activity;

    public CloseActivityClickListener(SDKLoaderActivity sdkLoaderActivity) {
        activity = sdkLoaderActivity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
