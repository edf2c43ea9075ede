/*
 * Loads the organization's payment gateway settings in the background and copies four gateway
 * flags from the returned model into static ConfigurationSetting fields. Unlike the other handlers
 * in this package, backgroundTask returns the response body, not the Response. An unsuccessful
 * HTTP status therefore gives a null body, which onComplete skips without any message.
 */
package com.torbebex.electreefilib.controller;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.ConfigurationSetting;
import com.torbebex.electreefilib.models.OrganizationPaymentConfigurationModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

public final class PaymentGatewayConfigHandler implements BackgroundWorker.TaskHandler {
    public final JsonObject requestBody;

    public PaymentGatewayConfigHandler(final JsonObject jsonObject) {
        this.requestBody = jsonObject;
    }

    @Override
    public final Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().GetOrganizationPaymentGateway(this.requestBody).execute().body();

    }

    @Override
    public final void onComplete(final Object o) {

        if (o != null) {
            try {
                final Object obj = o;
                // A wrong type fails this cast and shows the NullResponse toast. Errors while
                // reading the flags are only logged, and any flags already assigned keep their new
                // values.
                final OrganizationPaymentConfigurationModel organizationPaymentConfigurationModel = (OrganizationPaymentConfigurationModel) obj;

                try {
                    ConfigurationSetting.isPayByPaytm = organizationPaymentConfigurationModel.isGateway1();
                    ConfigurationSetting.isPayByPayUMoney = organizationPaymentConfigurationModel.isGateway2();
                    ConfigurationSetting.isPayByBillDesk = organizationPaymentConfigurationModel.isGateway3();
                    ConfigurationSetting.isPayByHDFC = organizationPaymentConfigurationModel.isGateway4();
                } catch (final Exception ex2) {
                    ex2.printStackTrace();
                }

            } catch (final Exception ex) {
                EVSPSingleton.getInstance().showToast(R.string.NullResponse);
            }
        }
    }

    @Override
    public final void onError(final Exception ex) {
        EVSPSingleton.getInstance().showToast(R.string.oops);
    }
}
