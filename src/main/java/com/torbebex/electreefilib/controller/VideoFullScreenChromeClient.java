/*
 * Lets HelpVideoActivity play web video full screen. onShowCustomView lays the video view over the
 * whole window decor and saves the prior UI visibility, orientation and callback; onHideCustomView
 * removes the view and restores them. The four mutable fields hold that saved state between the
 * two calls, so a show has to come before a hide.
 */
package com.torbebex.electreefilib.controller;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;

public final class VideoFullScreenChromeClient extends WebChromeClient {

    public final HelpVideoActivity activity;

    public View customView;
    public CustomViewCallback customViewCallback;
    public int savedOrientation;
    public int savedUiVisibility;

    public VideoFullScreenChromeClient(HelpVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Bitmap getDefaultVideoPoster() {
        if (customView == null) {
            return null;
        }
        // A poster bitmap is decoded only while a custom view is showing; otherwise null is
        // returned.
        return BitmapFactory.decodeResource(activity.getApplicationContext().getResources(), 2130837573);
    }

    @Override
    public final void onHideCustomView() {
        Activity activity = this.activity;
        ((FrameLayout) activity.getWindow().getDecorView()).removeView(customView);
        customView = null;
        activity.getWindow().getDecorView().setSystemUiVisibility(savedUiVisibility);
        activity.setRequestedOrientation(savedOrientation);
        // The WebView is told the view is gone only after the window has been restored.
        customViewCallback.onCustomViewHidden();
        customViewCallback = null;
    }

    @Override
    public final void onShowCustomView(View view, CustomViewCallback callback) {
        // A second show while one is active closes the current view instead of replacing it.
        if(customView != null) {
            onHideCustomView();
            return;
        }
        customView = view;
        Activity activity = this.activity;
        savedUiVisibility = activity.getWindow().getDecorView().getSystemUiVisibility();
        savedOrientation = activity.getRequestedOrientation();
        customViewCallback = callback;
        ((FrameLayout) activity.getWindow().getDecorView()).addView(customView, new FrameLayout.LayoutParams(-1, -1));
        activity.getWindow().getDecorView().setSystemUiVisibility(3846);
    }
}
