/*
 * BackgroundWorker task that fetches the price list for one connector type and reports the outcome
 * on the adapter. backgroundTask makes the blocking Retrofit call and returns the raw Response;
 * onComplete then chooses one outcome: it passes a non-empty list to showChargingPointPrice, or it
 * shows a toast for an empty list, an error status or a null response. onError shows a generic
 * toast when the worker reports a failure.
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
 * Loads the price details for a connector type and hands them to the adapter,
 * or shows a toast when there is no price or the request fails.
 */
public final class PriceDetailsLoader implements BackgroundWorker.TaskHandler {

    public final AvilableChargingPointsAdapter chargingPointsAdapter;
    public final PriceDetailsByConnectorTypeIdParam connectorPriceParam;

    public PriceDetailsLoader(AvilableChargingPointsAdapter chargingPointsAdapter,
                              PriceDetailsByConnectorTypeIdParam connectorPriceParam) {
        this.chargingPointsAdapter = chargingPointsAdapter;
        this.connectorPriceParam = connectorPriceParam;
    }

    @Override
    public final Object backgroundTask() throws IOException {
        // execute() is synchronous and blocks until the server replies or an IOException is
        // thrown, so it must not run on the main thread.
        return EVSPSingleton.getRestApi()
                .LoadPriceDetailsByConnectorType(connectorPriceParam)
                .execute();
    }

    @Override
    public final void onComplete(Object result) {
        Response response = (Response) result;
        if (response != null) {
            if (response.code() == Constants.RESULT_OK) {
                // Exceptions thrown while checking or handing on the list are caught below and
                // produce no toast.
                List list = (List) response.body();
                try {
                    if (list.size() > 0) {
                        chargingPointsAdapter.showChargingPointPrice(list);
                    } else {
                        // This toast overload takes only a string resource id, while the others
                        // pass the adapter's context.
                        EVSPSingleton.getInstance()
                                .showToast(R.string.no_price_avialable);
                    }
                } catch (Exception e) {

                }
            } else if (response.code() == Constants.Unauthorized) {
                // The unauthorized case and the general error case show the same text: the status
                // code, a space, then the reason phrase, for example "500 Internal Server Error".
                EVSPSingleton.getInstance()
                        .showToast(chargingPointsAdapter.context,
                                response.code() + " " + response.message());
            } else {
                EVSPSingleton.getInstance()
                        .showToast(chargingPointsAdapter.context,
                                response.code() + " " + response.message());
            }
        } else {
            // A null result means no Response arrived, which is reported with the NullResponse
            // string.
            EVSPSingleton.getInstance()
                    .showToast(chargingPointsAdapter.context,
                            chargingPointsAdapter.context.getString(R.string.NullResponse));
        }
    }

    @Override
    public final void onError(Exception e) {
        // The exception itself is not shown; the user sees only the generic oops string.
        EVSPSingleton.getInstance()
                .showToast(chargingPointsAdapter.context,
                        chargingPointsAdapter.context.getString(R.string.oops));
    }
}
