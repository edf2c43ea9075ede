/*
 * Fetches a charging point's schedule on a background thread and turns the result into a dialog.
 * backgroundTask runs the Retrofit call synchronously with the prepared request. onComplete
 * receives that Response, groups the returned slots by hour and collects the distinct prices. It
 * then passes the full list, the hour groups sorted by hour, the price set and the booking to the
 * adapter's openViewScheduleDialog. A null response or a status other than Constants.RESULT_OK is
 * shown in a toast instead, and errors are only printed.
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

import retrofit2.Response;

public final class ScheduleLoadHandler implements BackgroundWorker.TaskHandler {

    public final BookChargerNowAdapter adapter;
    public final JsonObject request;
    public final QuickChargeBookingModel booking;

    public ScheduleLoadHandler(BookChargerNowAdapter adapter, JsonObject request, QuickChargeBookingModel booking) {
        this.adapter = adapter;
        this.request = request;
        this.booking = booking;
    }

    @Override
    public Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().getChargingPointScheduleById(request).execute();
    }

    @Override
    public void onComplete(Object object) {
        // The cast relies on backgroundTask having returned the Response from the call above.
        Response<List<ViewScheduleModel>> response = (Response<List<ViewScheduleModel>>) object;
        if (response != null) {
            if (response.code() == Constants.RESULT_OK) {
                List<ViewScheduleModel> viewScheduleModels = response.body();
                List<ViewScheduleModel> list = new ArrayList<>();
                Set<Double> priceList = new HashSet<>();
                Map<Integer, List<ViewScheduleModel>> viewScheduleModels1 = new HashMap<>();
                int lastHours = 0;
                boolean isFirstRecord = false;
                // Group consecutive schedule entries by their hour
                for (int i = 0; i < viewScheduleModels.size(); i++) {
                    // isFirstRecord is false only for the first entry, which always opens the
                    // first group.
                    if (!isFirstRecord) {
                        lastHours = viewScheduleModels.get(i).getHoursFromTime("");
                        list.add(viewScheduleModels.get(i));
                    } else if (lastHours == viewScheduleModels.get(i).getHoursFromTime("")) {
                        list.add(viewScheduleModels.get(i));
                    } else {
                        lastHours = viewScheduleModels.get(i).getHoursFromTime("");
                        list = new ArrayList<>();
                        list.add(viewScheduleModels.get(i));
                    }
                    isFirstRecord = true;
                    // The same list object is put again for each entry of a run, so for hours 9,
                    // 9, 10 the map ends as 9 -> [a, b] and 10 -> [c]. A run whose hour already
                    // has a key replaces that key's list.
                    viewScheduleModels1.put(viewScheduleModels.get(i).getHoursFromTime(""), list);
                    // The Set keeps each distinct price once, in no particular order.
                    priceList.add(viewScheduleModels.get(i).getPrice());
                }
                // Copying into a TreeMap orders the groups by ascending hour for the dialog.
                Map<Integer, List<ViewScheduleModel>> treeMap = new TreeMap<>(viewScheduleModels1);
                adapter.openViewScheduleDialog(viewScheduleModels, treeMap, priceList, booking);
            } else {
                EVSPSingleton.getInstance().showToast(adapter.context, response.code() + " " + response.message());
            }
        } else {
            EVSPSingleton.getInstance().showToast(adapter.context, "No response from the server");
        }
    }

    @Override
    public void onError(Exception exception) {
        exception.printStackTrace();
    }
}
