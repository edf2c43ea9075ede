/*
 * Runs a blocking Retrofit call for CPO settings with the given body. On completion it copies four
 * payment-gateway flags from the csk9 value into static ConfigurationSetting fields, which
 * PaymentOptionClickListener later reads to choose a gateway.
 */
package com.torbebex.electreefilib.controller;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.ConfigurationSetting;
import com.torbebex.electreefilib.models.CPOConfigSettings;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

/**
 * <p>Fetches the CPO settings and stores which payment gateways are
 * enabled.</p>
 */
public final class CpoSettingsHandler implements BackgroundWorker.TaskHandler {

    public final JsonObject requestBody;

    public CpoSettingsHandler(JsonObject requestBody) {
        this.requestBody = requestBody;
    }

    @Override
    public final Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().getCPOSettings(requestBody).execute().body();
    }

    @Override
    public final void onComplete(Object obj) {
        // A null body, as Retrofit gives for a non-2xx reply, is ignored without a toast and
        // leaves every flag unchanged.
        if (obj == null) {
            return;
        }
        try {
            CPOConfigSettings settings = (CPOConfigSettings) obj;
            // This inner catch covers a missing csk9 or value. Flags assigned before the throw
            // keep their new values.
            try {
                ConfigurationSetting.isPayByPaytm = settings.getCsk9().getValue().isPayTm();
                ConfigurationSetting.isPayByPayUMoney = settings.getCsk9().getValue().isPayUMoney();
                ConfigurationSetting.isPayByBillDesk = settings.getCsk9().getValue().isBillDesk();
                ConfigurationSetting.isPayByHDFC = settings.getCsk9().getValue().isHdfc();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e2) {
            // Reached when the body is not a CPOConfigSettings and the cast fails.
            EVSPSingleton.getInstance().showToast(R.string.NullResponse);
        }
    }

    @Override
    public final void onError(Exception exception) {
        EVSPSingleton.getInstance().showToast(R.string.oops);
    }
}
