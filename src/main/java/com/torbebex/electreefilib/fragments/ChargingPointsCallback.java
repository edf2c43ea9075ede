/*
 * Receives charging-point prices for a station and feeds them to OverViewFragmentFive. On
 * RESULT_OK the body replaces the fragment's chargingPointPrices, priceDetails is emptied and the
 * static showEstimatedPrice recomputes the estimate from the fragment. Any other code shows a
 * toast with the code and message. Exceptions in onComplete are logged, while a call failure in
 * onError is logged and shown as a generic toast.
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

public final class ChargingPointsCallback implements BackgroundWorker.TaskHandler {
    public final ChargingPointsRequestRunnable owner;
    public final JsonObject requestBody;

    public ChargingPointsCallback(ChargingPointsRequestRunnable owner, JsonObject requestBody) {
        this.owner = owner;
        this.requestBody = requestBody;
    }

    @Override
    public final Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().GetChargingPointsAndPrice(this.requestBody).execute();
    }

    @Override
    public final void onComplete(Object result) {
        Response response = (Response) result;
        try {
            // A null response fails at code() and is caught below, so it leaves only a stack
            // trace.
            if(response.code()== Constants.RESULT_OK) {
                // This is a raw cast; the element type is whatever Retrofit's converter produced
                // for this endpoint.
                owner.fragment.chargingPointPrices=(List) response.body();
                // Price details are cleared before showEstimatedPrice rebuilds them from the
                // new list, so no duplicates pile up.
                owner.fragment.priceDetails.clear();
                OverViewFragmentFive.showEstimatedPrice(owner.fragment);
            }else if(response.code() == Constants.Unauthorized){
                EVSPSingleton.getInstance().showToast(owner.fragment.getContext(),response.code()+" "+response.message());

            }else{
                EVSPSingleton.getInstance().showToast(owner.fragment.getContext(),response.code()+" "+response.message());
            }
            owner.fragment.getClass();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(Exception e) {
        e.printStackTrace();
        EVSPSingleton.getInstance().showToast(R.string.oops);
    }
}
