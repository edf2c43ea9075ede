/*
 * Runs a quick-charge booking availability request for one connector type off the main thread and
 * shows the returned chargers in the BookQuickCharger screen. backgroundTask makes the REST call
 * and returns the Retrofit Response, and onComplete casts that same object back to Response. The
 * handler writes straight into the activity's public fields (adapter, layout manager, charger list
 * view, empty-state label). Those views must already be bound when the result arrives.
 */
package com.torbebex.electreefilib.controller;

import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.adapter.BookQuickChargerAdapter;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;
import java.util.Calendar;
import java.util.List;

import retrofit2.Response;

public final class BookingAvailabilityHandler implements BackgroundWorker.TaskHandler {
    public final BookQuickCharger activity;
    public final JsonObject request;

    public BookingAvailabilityHandler(BookQuickCharger bookQuickCharger, JsonObject json) {
        this.activity = bookQuickCharger;
        this.request = json;
    }

    @Override
    public final Object backgroundTask() throws IOException {
        // execute() blocks until the server answers, so this must run off the UI thread; an
        // IOException is thrown on to the caller.
        return EVSPSingleton.getRestApi().bookQuickChargeByConnectorType(this.request).execute();
    }

    @Override
    public final void onComplete(Object obj) {
        Response response =(Response)obj;
        BookQuickCharger activity = this.activity;
        // A null response skips all list handling and shows the "No response from the server"
        // toast at the end.
        if(response != null) {
            try {
                if (response.code() == Constants.RESULT_OK) {
                    // The body is used as a raw List, so its element type is whatever the API
                    // method declares.
                    List list = (List) response.body();
                    // A new adapter is built on each response, so any earlier list is replaced,
                    // not merged.
                    activity.bookQuickChargerAdapter = new BookQuickChargerAdapter(this.activity, list, activity.chargingStationInfoModel);
                    // 1 is LinearLayoutManager.VERTICAL, and false keeps the normal order.
                    activity.linearLayoutManager = new LinearLayoutManager(activity, 1, false);
                    activity.chargersList.setLayoutManager(activity.linearLayoutManager);
                    activity.chargersList.setItemAnimator(new DefaultItemAnimator());
                    activity.chargersList.setAdapter(activity.bookQuickChargerAdapter);
                    // A null body still gets an adapter but fails this check, so the label is
                    // hidden, not shown.
                    if (list != null && list.size() == 0) {
                        try {
                            Calendar instance = Calendar.getInstance();
                            // 11 and 12 are Calendar.HOUR_OF_DAY and Calendar.MINUTE.
                            int hours = instance.get(11);
                            int minutes = instance.get(12);
                            String s = String.valueOf(hours);
                            // Builds an "hours.minutes" string: 14:05 gives "14.05", 14:30 gives
                            // "14.30", and on the hour 14:00 gives "14.0".
                            if (minutes < 10 && minutes != 0) {
                                s = s + ".0" + minutes;
                            } else {
                                s = s + "." + minutes;
                            }
                            // closeAt "HH:mm" is read the same way: with "18:00" at 16:30 the gap
                            // is 18.0 - 16.3 = 1.7, under 3.0, so the message is set. At 14:05 the
                            // gap is 3.95 and the label keeps its text. A missing or unparsable
                            // closeAt is caught below with the text unchanged.
                            if (Double.parseDouble(activity.chargingStationInfoModel.getCloseAt().replace(":", ".")) - Double.parseDouble(s) < 3.0) {
                                activity.noAvailablePoint.setText("No connector is available for booking at this time, please select different connector or see your charging details.");
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The label is shown for an empty list whatever the closing-time check
                        // decided.
                        activity.noAvailablePoint.setVisibility(View.VISIBLE);
                    } else {
                        activity.noAvailablePoint.setVisibility(View.GONE);
                    }
                } else if (response.code() == Constants.Unauthorized) {
                    EVSPSingleton.getInstance().showToast(activity, response.code() + " " + response.message());
                } else {
                    EVSPSingleton.getInstance().showToast(activity, response.code() + " " + response.message());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        else
            EVSPSingleton.getInstance().showToast(activity, "No response from the server");
    }

    @Override
    public final void onError(Exception e) {
        e.printStackTrace();
        // Failures in the background call get only the generic "oops" toast, with no status code.
        EVSPSingleton.getInstance().showToast(R.string.oops);
    }
}
