/*
 * Fetches the BillDesk keys for a prepared request and passes them to the gateway activity's
 * getChecksumHash, so key retrieval must finish before the checksum step can begin. backgroundTask
 * returns the whole Retrofit Response rather than its body, and onComplete unwraps the body there.
 */
package com.torbebex.electreefilib.PaymentGateway;

import android.widget.Toast;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.models.BillDeskKeysModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

/**
 * Background task for GetBillDeskKeys in BillDeskPaymentGateway.
 */
public final class BillDeskKeysTask2 implements BackgroundWorker.TaskHandler {

    public final BillDeskPaymentGateway gateway;
    public final JsonObject keysRequest;

    public BillDeskKeysTask2(BillDeskPaymentGateway gateway, JsonObject keysRequest) {
        this.gateway = gateway;
        this.keysRequest = keysRequest;
    }

    @Override
    public Object backgroundTask() throws IOException {
        // Returns the full Response, so a non-2xx reply reaches onComplete with a null body, which
        // is then passed to getChecksumHash as it is.
        return EVSPSingleton.getRestApi().GetBillDeskKeys(keysRequest).execute();
    }

    @Override
    public void onComplete(Object result) {
        Response response = (Response) result;
        try {
            BillDeskKeysModel keys = (BillDeskKeysModel) response.body();
            gateway.getChecksumHash(keys);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Exception e) {
        Toast.makeText(gateway, R.string.onError, Toast.LENGTH_LONG).show();
    }
}
