/*
 * Fetches price details for one connector type and shows them through the charging points adapter,
 * or shows a toast explaining why it cannot. backgroundTask returns the whole Retrofit response
 * rather than its body, so onComplete can branch on the HTTP status before reading the list.
 */
package com.torbebex.electreefilib.adapter;

import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.models.PriceDetailsByConnectorTypeIdParam;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;
import java.util.List;

import retrofit2.Response;

/**
 * Task handler for loading price details by connector type ID.
 */
public final class PriceDetailsTaskHandler implements BackgroundWorker.TaskHandler {

    public final ChargingPointsAdapter adapter;
    public final PriceDetailsByConnectorTypeIdParam priceParam;

    public PriceDetailsTaskHandler(ChargingPointsAdapter adapter,
                                   PriceDetailsByConnectorTypeIdParam priceParam) {
        this.adapter = adapter;
        this.priceParam = priceParam;
    }

    @Override
    public Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().LoadPriceDetailsByConnectorType(priceParam).execute();
    }

    @Override
    public void onComplete(Object result) {
        Response priceResponse = (Response) result;
        if (priceResponse != null) {
            // Only a status equal to Constants.RESULT_OK reads the body. A null body there throws
            // inside the try and is silently ignored, so nothing is shown.
            if (priceResponse.code() == Constants.RESULT_OK) {
                List priceDetails = (List) priceResponse.body();
                try {
                    if (priceDetails.size() > 0) {
                        adapter.showChargingPointPrice(priceDetails);
                    } else {
                        EVSPSingleton.getInstance().showToast(adapter.context,
                                "No price found");
                    }
                } catch (Exception ignored) {
                }
            } else if (priceResponse.code() == Constants.Unauthorized) {
                // Unauthorized and every other status produce the same toast of code and message;
                // for example, a 500 with message "Server Error" shows "500 Server Error".
                EVSPSingleton.getInstance().showToast(adapter.context,
                        priceResponse.code() + " " + priceResponse.message());
            } else {
                EVSPSingleton.getInstance().showToast(adapter.context,
                        priceResponse.code() + " " + priceResponse.message());
            }
        } else {
            // Reached only when the result itself is null.
            EVSPSingleton.getInstance().showToast(adapter.context,
                    adapter.context.getString(R.string.NullResponse));
        }
    }

    @Override
    public void onError(Exception e) {
        // Unlike the other handlers, this one does not print the exception; it only toasts the
        // generic oops text.
        EVSPSingleton.getInstance().showToast(adapter.context,
                adapter.context.getString(R.string.oops));
    }
}
