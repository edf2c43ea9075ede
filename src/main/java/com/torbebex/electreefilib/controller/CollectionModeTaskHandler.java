/*
 * Loads the cash collection modes for a CashPaymentActivity and fills that activity's cash option
 * spinner with them. backgroundTask posts the JSON request body and returns the Retrofit Response.
 * onComplete stores the returned list on the activity, rebuilds the activity's pendingBookings
 * string list as a prompt followed by each mode's subtype, and binds a new adapter over that list.
 * A failed call, or an exception while filling the spinner, shows a generic oops toast.
 */
package com.torbebex.electreefilib.controller;

import android.widget.ArrayAdapter;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.models.CollectionModeModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public final class CollectionModeTaskHandler implements BackgroundWorker.TaskHandler {

    public final CashPaymentActivity activity;
    public final JsonObject requestBody;

    public CollectionModeTaskHandler(CashPaymentActivity activity, JsonObject requestBody) {
        this.activity = activity;
        this.requestBody = requestBody;
    }

    @Override
    public Object backgroundTask() throws IOException {
        // Blocking call, so it stays in the background step; an IOException propagates out of this
        // method.
        return EVSPSingleton.getRestApi().CollectionMode(requestBody).execute();
    }

    @Override
    public void onComplete(Object result) {
        Response<List<CollectionModeModel>> listResponseCollectionMode = (Response<List<CollectionModeModel>>) result;
        CashPaymentActivity a = activity;
        try {
            if (listResponseCollectionMode != null) {
                // A non-null response with any code other than RESULT_OK ends here with no toast,
                // leaving the spinner as it was.
                if (listResponseCollectionMode.code() == Constants.RESULT_OK) {
                    a.paymentModeList = listResponseCollectionMode.body();
                    ArrayList<String> s = a.pendingBookings;
                    try {
                        // An empty or null list skips this block and leaves the spinner items
                        // untouched.
                        if (a.paymentModeList != null && a.paymentModeList.size() > 0) {
                            // Clearing first keeps repeated loads from stacking entries. Position
                            // 0 is always the prompt, so with two modes the list has three entries
                            // and spinner position n maps to paymentModeList index n - 1.
                            s.clear();
                            s.add(a.getString(R.string.select_cash_option));
                            for (CollectionModeModel sp : a.paymentModeList) {

                                s.add(sp.getPaymentModeSubType());
                                String val = sp.getPaymentModeSubType();

                            }

                            // ArrayAdapter wraps s itself rather than a copy, so the spinner shows
                            // pendingBookings as it stands.
                            a.paymentModeAdapter = new ArrayAdapter<>(a, R.layout.box_spinner, s);
                            a.paymentModeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            a.cashOptionSpinner.setAdapter(a.paymentModeAdapter);
                        }
                        // If the body was null, size() throws here and the inner catch shows the
                        // oops toast.
                        String CollectionModeListSize = String.valueOf(a.paymentModeList.size());
                        String listData = String.valueOf(s.size());
                    } catch (Exception e) {

                        EVSPSingleton.getInstance().showToast(R.string.oops);
                    }
                }
            } else {
                EVSPSingleton.getInstance().showToast(a, "No response from the server");
            }
        } catch (Exception e) {

            EVSPSingleton.getInstance().showToast(R.string.oops);
        }
    }

    @Override
    public void onError(Exception e) {

        EVSPSingleton.getInstance().showToast(R.string.oops);
    }
}
