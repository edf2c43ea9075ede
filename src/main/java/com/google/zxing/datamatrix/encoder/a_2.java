package com.google.zxing.datamatrix.encoder;

import com.torvirel.adrenox.common.utils.Logger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The app's helper object chosen by kind (the app's own code, not ZXing's). Kind 2 is the fixed
 * Retrofit callback of AppPreferencesApiClient.sendGpsData, whose outcome is only logged; kinds
 * 10 to 12 are the payment screens' "HtmlViewer" JavaScript objects, whose pages call no method
 * on them.
 */
public final class a_2 implements Callback {
    public final int kind;

    public a_2(int kind) {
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
}
