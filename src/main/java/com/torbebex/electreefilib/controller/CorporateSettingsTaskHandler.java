/*
 * Loads the corporate settings for the launcher screen. It copies three flags into UserDetails and
 * three into ConfigurationSetting, then calls the activity's setCorporateSettings once all of them
 * are written. backgroundTask returns only the response body, which is null for a non-success
 * status, and in that case onComplete does nothing.
 */
package com.torbebex.electreefilib.controller;

import android.widget.Toast;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.ConfigurationSetting;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.models.CorporateSettings;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

public final class CorporateSettingsTaskHandler implements BackgroundWorker.TaskHandler
{
    public final LanucherActivity activity;
    public final JsonObject requestBody;

    public CorporateSettingsTaskHandler(LanucherActivity activity, JsonObject requestBody) {
        this.activity = activity;
        this.requestBody = requestBody;
    }

    @Override
    public Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().GetCorporateSettings(requestBody).execute().body();
    }

    @Override
    public void onComplete(Object response) {
        if (response != null) {
            try {

                // A result of another type throws ClassCastException here, and the outer catch
                // turns that into the NullResponse toast.
                CorporateSettings settings = (CorporateSettings) response;

                try {

                    // The flags are written one by one. An exception partway through leaves the
                    // earlier ones updated and skips the later ones and setCorporateSettings; the
                    // exception is only logged.
                    UserDetails.Paymentincorporateonmonthlybasis = settings.isPaymentOnMonthlyBasis();
                    UserDetails.AuthorizationCodeNeededforCorporateUser = settings.isAuthorizationCodeFeature();
                    UserDetails.IsApplicableCorporateWallet = settings.isApplicable();

                    ConfigurationSetting.Paymentincorporateonmonthlybasis = settings.isPaymentOnMonthlyBasis();
                    ConfigurationSetting.AuthorizationCodeNeededforCorporateUser = settings.isAuthorizationCodeFeature();
                    ConfigurationSetting.CanChangeVehicle = settings.isCanChangeVehicle();

                    activity.setCorporateSettings();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            } catch (Exception ex) {
                EVSPSingleton.getInstance().showToast(R.string.NullResponse);
            }
        }
    }

    @Override
    public void onError(Exception ex) {
        // Fixed English text is shown here rather than a string resource, and the exception itself
        // is not logged.
        Toast.makeText(activity, "Fail in get corporate setting " , Toast.LENGTH_LONG).show();
    }
}
