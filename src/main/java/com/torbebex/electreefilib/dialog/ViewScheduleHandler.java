/*
 * Fetches a charging point's schedule and gives it to ViewScheduleDialog grouped by hour.
 * backgroundTask makes the Retrofit call synchronously. onComplete splits the returned entries
 * into runs of consecutive equal hours and keys each run by its hour. It then passes the groups,
 * sorted by a TreeMap, with the set of distinct prices to updateAdapter. Non-OK codes and a null
 * result become toasts, while onError only prints the stack trace.
 */
package com.torbebex.electreefilib.dialog;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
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

public final class ViewScheduleHandler implements BackgroundWorker.TaskHandler {
    public final ViewScheduleDialog dialog;
    public final JsonObject body;

    public ViewScheduleHandler(ViewScheduleDialog dialog, JsonObject body) {
        this.dialog = dialog;
        this.body = body;
    }

    @Override
    public final Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().getChargingPointScheduleById(body).execute();
    }

    @Override
    public final void onComplete(Object o) {
        Response<List<ViewScheduleModel>> result = (Response<List<ViewScheduleModel>>) o;
        ViewScheduleDialog dialog = this.dialog;
        if (result != null) {
            if (result.code() == Constants.RESULT_OK) {
                List<ViewScheduleModel> viewScheduleModelList = result.body();

                List<ViewScheduleModel> viewScheduleModels = new ArrayList<>();
                Set<Double> timingsList = new HashSet<>();
                int lastTimings = 0;

                // Consecutive entries with the same hour share one list, keyed by that hour
                Map<Integer, List<ViewScheduleModel>> hashMapDetails = new HashMap<>();
                // isStarted marks the first entry, which always opens a run; viewScheduleModels is
                // the run currently being filled.
                boolean isStarted = false;
                for (int i = 0; i < viewScheduleModelList.size(); i++) {
                    if (!isStarted) {
                        lastTimings = viewScheduleModelList.get(i).getHoursFromTime("");
                        viewScheduleModels.add(viewScheduleModelList.get(i));
                        isStarted = true;
                    } else if (lastTimings == viewScheduleModelList.get(i).getHoursFromTime("")) {
                        viewScheduleModels.add(viewScheduleModelList.get(i));
                    } else {
                        lastTimings = viewScheduleModelList.get(i).getHoursFromTime("");
                        viewScheduleModels = new ArrayList<>();
                        viewScheduleModels.add(viewScheduleModelList.get(i));
                    }
                    // The map is written for every entry, so each hour's key points at its latest
                    // run. If an hour comes back after a different one, the new run replaces the
                    // earlier one. For example, hours 9, 9, 10, 9 end with 9 mapped to the last
                    // entry alone and 10 mapped to the third.
                    hashMapDetails.put(viewScheduleModelList.get(i).getHoursFromTime(""), viewScheduleModels);
                    // Prices go into a HashSet, so equal prices are kept once and their order is
                    // not preserved.
                    timingsList.add(viewScheduleModelList.get(i).getPrice());
                }
                // The TreeMap copy orders the groups by ascending hour; an empty body gives an
                // empty map and an empty set.
                dialog.updateAdapter(new TreeMap<>(hashMapDetails), timingsList);

            } else {
                EVSPSingleton.getInstance().showToast(dialog.context, result.code() + " " + result.message());
            }
        } else {
            EVSPSingleton.getInstance().showToast(dialog.context, "No response from the server");
        }
    }

    @Override
    public final void onError(Exception exception) {
        exception.printStackTrace();
    }
}
