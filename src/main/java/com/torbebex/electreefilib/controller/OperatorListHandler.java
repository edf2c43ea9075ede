/*
 * Handles the background fetch of a station's operators. backgroundTask makes a blocking Retrofit
 * call with the supplied JSON body and returns the Response. onComplete binds that body to the
 * owner activity's recycler view through a new PaymentAtStationAdapter. Non-OK codes show a toast
 * with the code and message. Exceptions thrown by the call itself reach onError.
 */
package com.torbebex.electreefilib.controller;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.adapter.PaymentAtStationAdapter;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;
import java.util.List;

import retrofit2.Response;

public final class OperatorListHandler implements BackgroundWorker.TaskHandler {
    public final BookingStationLoader owner;
    public final JsonObject requestBody;

    public OperatorListHandler(BookingStationLoader owner, JsonObject requestBody) {
        this.owner = owner;
        this.requestBody = requestBody;
    }

    @Override
    public Object backgroundTask() throws IOException {
        // execute() is synchronous and throws IOException on network failure, which is why this
        // method declares it.
        return EVSPSingleton.getRestApi().GetOperatorListByStationId(requestBody).execute();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onComplete(Object result) {
        final Response responseBody = (Response) result;
        try {
            if (responseBody.code() == Constants.RESULT_OK) {

                // On every success the body replaces csOperatorDetails, and a new adapter,
                // vertical LinearLayoutManager and DefaultItemAnimator are installed, so earlier
                // bindings are discarded.
                owner.activity.csOperatorDetails = (List) responseBody.body();
                owner.activity.paymentAtStationAdapter = new PaymentAtStationAdapter(owner.activity, owner.activity.csOperatorDetails);
                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(owner.activity, LinearLayoutManager.VERTICAL, false);
                owner.activity.csOperatorDetailsRecyclerView.setLayoutManager(mLayoutManager);
                owner.activity.csOperatorDetailsRecyclerView.setItemAnimator(new DefaultItemAnimator());
                owner.activity.csOperatorDetailsRecyclerView.setAdapter(owner.activity.paymentAtStationAdapter);
            } else if (responseBody.code() == Constants.Unauthorized) {
                EVSPSingleton.getInstance().showToast(owner.activity, responseBody.code() + " " + responseBody.message());
            } else {
                EVSPSingleton.getInstance().showToast(owner.activity, responseBody.code() + " " + responseBody.message());
            }
        } catch (Exception e) {
            // An exception while binding is only printed, and no toast is shown.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Exception e) {
        e.printStackTrace();
        // Network or conversion failures show the generic oops toast rather than a server message.
        EVSPSingleton.getInstance().showToast(R.string.oops);
    }

}
