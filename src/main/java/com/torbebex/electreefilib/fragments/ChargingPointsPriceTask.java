/*
 * Runs the request for charging points and prices, then stores the returned list on the fragment
 * and rebuilds its estimate. The fragment is reached through the loader that built this task, so
 * the results land on the same OverViewFragmentThree that supplied the station ID.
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

public final class ChargingPointsPriceTask implements BackgroundWorker.TaskHandler {
    public final JsonObject requestBody;
    public final ChargingPointsLoader loader;

    public ChargingPointsPriceTask(ChargingPointsLoader loader, JsonObject requestBody) {
        this.loader = loader;
        this.requestBody = requestBody;
    }

    @Override
    public Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().GetChargingPointsAndPrice(requestBody).execute();
    }

    @Override
    public void onComplete(Object result) {
        Response response = (Response) result;
        // An exception inside this block ends the method without a message. This includes a null
        // response reaching code().
        try {
            if (response.code() == Constants.RESULT_OK) {
                loader.fragment.chargingPointPrices = (List)response.body();
                // Old priceDetails entries are cleared before prepareEstimate runs on the new
                // list, so entries from an earlier response are not carried over.
                loader.fragment.priceDetails.clear();
                OverViewFragmentThree.prepareEstimate(loader.fragment);

            } else if (response.code() == Constants.Unauthorized) {
                // Unauthorized and every other non-OK status show the same toast: the numeric
                // code, a space, then the HTTP message.
                EVSPSingleton.getInstance().showToast(loader.fragment.getContext(), response.code() + " " + response.message());
            } else {
                EVSPSingleton.getInstance().showToast(loader.fragment.getContext(), response.code() + " " + response.message());
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onError(Exception e) {
        e.printStackTrace();
        // Failures thrown by backgroundTask arrive here. The stack trace is printed and only the
        // generic oops string is shown.
        EVSPSingleton.getInstance().showToast(R.string.oops);
    }

}
