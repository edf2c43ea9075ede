/*
 * Fetches a charging point's schedule off the main thread and turns it into data for the adapter's
 * schedule dialog. backgroundTask runs the Retrofit call synchronously and returns the whole
 * Response. onComplete casts the result back, groups the entries by start hour, collects the
 * distinct prices, sorts the groups by hour and calls openViewScheduleDialog. A non-OK code or a
 * null response shows a toast instead, and onError only prints the stack trace.
 */
package com.torbebex.electreefilib.adapter;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.models.QuickChargeBookingModel;
import com.torbebex.electreefilib.models.ViewScheduleModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Response;

//thread to switch between main thread and work thread in order to get charging point schedule
public final class ChargingPointScheduleTask implements BackgroundWorker.TaskHandler {
    public final BookQuickChargerAdapter adapter;
    public final JsonObject scheduleRequest;
    public final QuickChargeBookingModel bookingModel;

    public ChargingPointScheduleTask(BookQuickChargerAdapter adapter, JsonObject scheduleRequest,
                                     QuickChargeBookingModel bookingModel) {
        this.adapter = adapter;
        this.scheduleRequest = scheduleRequest;
        this.bookingModel = bookingModel;
    }

    @Override
    public final Object backgroundTask() throws IOException {
        Call<List<ViewScheduleModel>> call = EVSPSingleton.getRestApi().getChargingPointScheduleById(scheduleRequest);
        // execute blocks until the server answers or throws IOException, which is why the call is
        // made in the background step.
        return call.execute();
    }

    @Override
    public final void onComplete(Object result) {
        Response<List<ViewScheduleModel>> response = (Response<List<ViewScheduleModel>>) result;
        if (response != null) {
            if (response.code() == Constants.RESULT_OK) {
                List<ViewScheduleModel> scheduleResult = response.body();
                // prevID only flags whether the first entry has been handled, while currentID
                // holds the hour of the group being filled.
                int prevID = 0, currentID = 0;

                List<ViewScheduleModel> hourList = new ArrayList<>();
                //Creating a set of price
                Set<Double> set = new HashSet<>();
                //Creating a map for the list of charging point timings with charging start hour as key
                Map<Integer, List<ViewScheduleModel>> unsortRuleMap = new HashMap<>();
                for (int i = 0; i < scheduleResult.size(); i++) {
                    if (prevID == 0) {//first one
                        currentID = scheduleResult.get(i).getHoursFromTime("");
                        hourList.add(scheduleResult.get(i));
                    } else {
                        // Only consecutive entries are joined. Hours 9, 9, 10 give {9: [a, b], 10:
                        // [c]}, but if 9 appeared again after 10, a fresh list would replace the
                        // earlier 9 entry in the map.
                        if (currentID == (scheduleResult.get(i).getHoursFromTime(""))) {//loop through same hour
                            hourList.add(scheduleResult.get(i));
                        } else {
                            currentID = scheduleResult.get(i).getHoursFromTime("");
                            hourList = new ArrayList<>();
                            hourList.add(scheduleResult.get(i));
                        }
                    }
                    //adding hour based index with list
                    unsortRuleMap.put(scheduleResult.get(i).getHoursFromTime(""), hourList);

                    //adding prices to set
                    set.add(scheduleResult.get(i).getPrice());
                    prevID = 1;
                }
                //sorting the hour map by hour
                Map<Integer, List<ViewScheduleModel>> sortedRuleMap = new TreeMap<>(unsortRuleMap);
                adapter.openViewScheduleDialog(scheduleResult, sortedRuleMap,
                        set, bookingModel);
            } else {
                EVSPSingleton.getInstance().
                        showToast(adapter.context, response.code() + " " + response.message());
            }
        } else {
            EVSPSingleton.getInstance().showToast(adapter.context, "No response from the server");
        }

    }

    @Override
    public final void onError(Exception e) {
        e.printStackTrace();
    }
}
