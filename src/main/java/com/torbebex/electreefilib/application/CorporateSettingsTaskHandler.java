/*
 * Fetches the corporate settings for a request body and copies the returned flags into both the
 * persistent session store and the static ConfigurationSetting fields. A null result is ignored. A
 * result of the wrong type shows the null-response toast, and onError shows the generic error
 * toast.
 */
package com.torbebex.electreefilib.application;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.constants.ConfigurationSetting;
import com.torbebex.electreefilib.manager.SessionManager;
import com.torbebex.electreefilib.models.CorporateSettings;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

public final class CorporateSettingsTaskHandler implements BackgroundWorker.TaskHandler {
    public final JsonObject requestBody;

    public CorporateSettingsTaskHandler(JsonObject requestBody) {
        this.requestBody = requestBody;
    }

    @Override
    public final Object backgroundTask() throws IOException {
        // Returns only the response body; a null body makes onComplete return without changing
        // anything.
        return EVSPSingleton.getRestApi().GetCorporateSettings(requestBody).execute().body();
    }

    @Override
    public final void onComplete(Object result) {
        if (result == null) {
            return;
        }
        try {
            // A ClassCastException here falls to the outer catch and its toast. Failures while
            // storing only print a stack trace, and the values stored before the failure stay in
            // place.
            CorporateSettings data = (CorporateSettings)result;
            try {
                SessionManager.getInstance(EVSPSingleton.getContext()).setPaymentincorporateonmonthlybasis(data.isPaymentOnMonthlyBasis());
                SessionManager.getInstance(EVSPSingleton.getContext()).setAuthorizationCodeNeededforCorporateUser(data.isAuthorizationCodeFeature());
                SessionManager.getInstance(EVSPSingleton.getContext()).setIsApplicableCorporateWallet(data.isApplicable());
                ConfigurationSetting.Paymentincorporateonmonthlybasis = data.isPaymentOnMonthlyBasis();
                ConfigurationSetting.AuthorizationCodeNeededforCorporateUser = data.isAuthorizationCodeFeature();
                // The static wallet flag comes from isWalletEnable, while the session store above
                // received isApplicable.
                ConfigurationSetting.isApplicableCorporateWallet = data.isWalletEnable();
                ConfigurationSetting.CanChangeVehicle = data.isCanChangeVehicle();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } catch (Exception ex) {
            EVSPSingleton.getInstance().showToast(R.string.NullResponse);
        }
    }

    @Override
    public final void onError(Exception ex) {
        EVSPSingleton.getInstance().showToast(R.string.oops);
    }
}
