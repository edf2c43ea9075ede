/*
 * Runs the charging-points-and-price call for ChargingPriceCallback and feeds the result into its
 * OCPIOverViewFragment. On an OK status, onComplete stores the list, empties priceList and calls
 * bindDeatils. After any status reply it sets isApiCalled. On a transport failure, onError hides
 * the estimate-price layout instead.
 */
package com.torbebex.electreefilib.fragments;

import android.view.View;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;
import java.util.List;

import retrofit2.Response;

public final class ChargingPriceHandler implements BackgroundWorker.TaskHandler {
    public final ChargingPriceCallback callback;
    public final JsonObject requestBody;

    public ChargingPriceHandler(ChargingPriceCallback callback, JsonObject requestBody) {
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
            if (object.code() == Constants.RESULT_OK) {
                callback.fragment.chargingPointPriceList = (List) object.body();
                callback.fragment.priceList.clear();
                // priceList is cleared before bindDeatils runs, so the bind starts from an empty
                // price list.
                callback.fragment.bindDeatils();
            } else if (object.code() == Constants.Unauthorized) {
                // Unauthorized and other non-OK codes share one toast of code plus message, e.g.
                // "401 Unauthorized" for a 401 whose message is "Unauthorized".
                EVSPSingleton.getInstance().showToast(callback.fragment.getContext(), object.code() + " " + object.message());
            } else {
                EVSPSingleton.getInstance().showToast(callback.fragment.getContext(), object.code() + " " + object.message());

            }
            // Set after every handled status, OK or not. It is skipped if an exception is thrown
            // above or if onError runs instead.
            callback.fragment.isApiCalled = true;
        } catch (Exception e) {
            // failures while updating the fragment are ignored
        }

    }

    @Override
    public void onError(Exception e) {
        e.printStackTrace();
        // Only the failure path hides the estimate layout; a non-OK status leaves it as it was.
        callback.fragment.estimatePriceLL.setVisibility(View.GONE);
        EVSPSingleton.getInstance().showToast(R.string.oops);
    }
}
