package com.google.zxing.datamatrix.encoder;

import com.evtetro.sdk.navigation.iface.JunctionViewsLoadedListener;
import com.evtetro.sdk.navigation.model.Junction;
import com.torvirel.adrenox.common.utils.Logger;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * The app's no-argument helper object (the app's own code, not ZXing's). As a Retrofit callback it
 * serves fire-and-forget calls (AppPreferencesApiClient.sendDeactivationEvent): the outcome is
 * only logged. The payment screens also register it as their "HtmlViewer" JavaScript object,
 * whose pages call no method on it. The run-navigation screen sets it as the junction-views
 * listener, which only logs how many junctions came.
 */
public final class JunctionLoggingCallback implements Callback, JunctionViewsLoadedListener {

    @Override
    public void onResponse(Call call, Response response) {
        Logger.printApiOnResponseUrlLog(call, response);
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        Logger.printApiOnFailureUrlLog(call, t);
    }

    @Override
    public void onJunctionViewsLoaded(List<Junction> junctions) {
        Timber.d("Junction views loaded: %d", junctions == null ? 0 : junctions.size());
    }
}
