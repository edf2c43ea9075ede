package com.evtetro.sdk.maps.widgets;

import com.torvirel.adrenox.smarthome.requests.ApiCallbackDispatcher;

/**
 * The app's own runnable (not the map library's): the logo could not be fetched, so the
 * dispatcher's logo view shows none.
 */
public final class ShowNoLogoRunnable implements Runnable {
    public final ApiCallbackDispatcher dispatcher;

    public ShowNoLogoRunnable(ApiCallbackDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void run() {
        ((LogoView) dispatcher.target).showNoLogo();
    }
}
