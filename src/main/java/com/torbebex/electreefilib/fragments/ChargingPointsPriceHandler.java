/*
 * Performs the charging-points-and-price call for ChargingPointsPriceCallback and stores the reply
 * on that callback's fragment. backgroundTask makes the blocking call on BackgroundWorker's
 * behalf. onComplete writes chargingPointPrices, empties priceDetails, then calls
 * OverViewFragmentFour.showEstimatedPrice, so that method sees the new list and an empty detail
 * list.
 */
package com.torbebex.electreefilib.fragments;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;
import java.util.List;

import retrofit2.Response;

public final class ChargingPointsPriceHandler implements BackgroundWorker.TaskHandler {
    public final ChargingPointsPriceCallback callback;
    public final JsonObject requestBody;

    public ChargingPointsPriceHandler(ChargingPointsPriceCallback callback, JsonObject requestBody) {
        this.callback = callback;
        this.requestBody = requestBody;
    }

    @Override
    public Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().GetChargingPointsAndPrice(requestBody).execute();
    }

    @Override
    public void onComplete(Object arg) {
        Response object = (Response) arg;
        try {
            // Unauthorized and every other non-OK status show the same toast of code and message,
            // e.g. 500 with message "Server Error" shows "500 Server Error".
            if (object.code() == Constants.RESULT_OK) {
                callback.fragment.chargingPointPrices = (List) object.body();
                callback.fragment.priceDetails.clear();
                OverViewFragmentFour.showEstimatedPrice(callback.fragment);
            } else if (object.code() == Constants.Unauthorized) {
                EVSPSingleton.getInstance().showToast(callback.fragment.getContext(), object.code() + " " + object.message());
            } else {
                EVSPSingleton.getInstance().showToast(callback.fragment.getContext(), object.code() + " " + object.message());
            }
        } catch (Exception e) {
            // Any exception from the branches above is only logged, and the fragment keeps
            // whatever state it had reached.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Exception e) {
        e.printStackTrace();
        // Transport failures log the stack trace and then show the generic oops toast.
        EVSPSingleton.getInstance().showToast(R.string.oops);
    }
}
