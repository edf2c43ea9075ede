/*
 * Fetches the keys for the add-money checkout on a worker and hands them to AddMoneyWithBillDesk.
 * backgroundTask runs the GetBillDeskKeys call synchronously with the stored JSON body and returns
 * the whole Retrofit Response. BackgroundWorker then passes that Response to onComplete, or passes
 * a thrown exception to onError.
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

public final class BillDeskKeysTask implements BackgroundWorker.TaskHandler {
    public final AddMoneyWithBillDesk activity;
    public final JsonObject requestBody;

    public BillDeskKeysTask(AddMoneyWithBillDesk activity, JsonObject requestBody) {
        this.activity = activity;
        this.requestBody = requestBody;
    }

    @Override
    public final Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().GetBillDeskKeys(this.requestBody).execute();
    }

    @Override
    public final void onComplete(Object input) {
        Response response = (Response) input;
        try {
            // The body is cast to BillDeskKeysModel and given to getChecksumHash. A body of
            // another type, or any failure inside getChecksumHash, is printed and swallowed, and
            // the screen gets no further callback.
            this.activity.getChecksumHash((BillDeskKeysModel) response.body());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(Exception error) {
        // I/O failures from backgroundTask end here with a long toast on the activity.
        Toast.makeText(this.activity, R.string.onError, Toast.LENGTH_LONG).show();
    }
}
