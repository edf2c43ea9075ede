package com.google.zxing.datamatrix.encoder;

import com.torvirel.adrenox.common.utils.Logger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The app's no-argument helper object (the app's own code, not ZXing's). As a Retrofit callback it
 * serves fire-and-forget calls (AppPreferencesApiClient.sendDeactivationEvent): the outcome is
 * only logged. The payment screens also register it as their "HtmlViewer" JavaScript object,
 * whose pages call no method on it.
 */
public final class b_2 implements Callback {

    @Override
    public void onResponse(Call call, Response response) {
        Logger.printApiOnResponseUrlLog(call, response);
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        Logger.printApiOnFailureUrlLog(call, t);
    }
}
