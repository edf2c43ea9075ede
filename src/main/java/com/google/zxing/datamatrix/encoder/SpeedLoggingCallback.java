package com.google.zxing.datamatrix.encoder;

import com.evtetro.sdk.navigation.iface.OnSpeedLimitListener;
import com.torvirel.adrenox.common.utils.Logger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * The app's helper object chosen by kind (the app's own code, not ZXing's). Kind 2 is the fixed
 * Retrofit callback of AppPreferencesApiClient.sendGpsData, whose outcome is only logged; kinds
 * 10 to 12 are the payment screens' "HtmlViewer" JavaScript objects, whose pages call no method
 * on them. Kind 13 is the run-navigation screen's speed-limit listener, which only logs the speed.
 */
public final class SpeedLoggingCallback implements Callback, OnSpeedLimitListener {
    public final int kind;

    public SpeedLoggingCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onResponse(Call call, Response response) {
        Logger.printApiOnResponseUrlLog(call, response);
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        Logger.printApiOnFailureUrlLog(call, t);
    }

    @Override
    public void onSpeedChanged(double speed, boolean limitExceeded) {
        Timber.d("Speed %s, limit exceeded %s", speed, limitExceeded);
    }
}
