package com.evtetro.sdk.maps.widgets;

import android.graphics.Bitmap;

import com.torvirel.adrenox.smarthome.requests.ApiCallbackDispatcher;

/**
 * The app's own runnable (not the map library's): shows a fetched logo on the dispatcher's logo
 * view, on that view's thread.
 */
public final class ShowLogoRunnable implements Runnable {
    public final ApiCallbackDispatcher dispatcher;
    public final Bitmap bitmap;

    public ShowLogoRunnable(ApiCallbackDispatcher dispatcher, Bitmap bitmap) {
        this.dispatcher = dispatcher;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        ((LogoView) dispatcher.target).setLogo(bitmap);
    }
}
