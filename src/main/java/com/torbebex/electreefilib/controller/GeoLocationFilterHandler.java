/*
 * Fetches the charging stations matching a filter payload in the background and appends each
 * station's name to FilterActivity.chargingStationname on completion. A null body shows the
 * null-response toast, and a request failure shows the generic oops toast.
 */
package com.torbebex.electreefilib.controller;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.models.ChargingStationInfoModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

/** Loads the charging station names for the filter search. */
public final class GeoLocationFilterHandler implements BackgroundWorker.TaskHandler {

    public final FilterActivity activity;
    public final JsonObject payload;

    public GeoLocationFilterHandler(FilterActivity activity, JsonObject jObject) {
        this.activity = activity;
        this.payload = jObject;
    }

    @Override
    public Object backgroundTask() throws IOException {
        // Only the body is returned, so a non-success HTTP reply arrives as null and takes the
        // null-response path.
        return EVSPSingleton.getRestApi().geoLocationGetByFilters(payload).execute().body();
    }

    @Override
    public void onComplete(Object obj) {
        FilterActivity activity = this.activity;
        if (obj == null) {
            EVSPSingleton.getInstance().showToast(activity, activity.getResources().getString(R.string.NullResponse));
            return;
        }
        try {
            // Names are added to the existing list, which is not cleared here, so each completed
            // load appends to what is already there.
            Iterator it = ((List) obj).iterator();
            while (it.hasNext()) {
                activity.chargingStationname.add(((ChargingStationInfoModel) it.next()).getChargingStationName());
            }
            return;
        } catch (Exception exc) {
            // A cast failure on the list or an element is only logged, and names added before it
            // stay in the list.
            exc.printStackTrace();
            return;
        }
    }

    @Override
    public void onError(Exception exc) {
        EVSPSingleton instance = EVSPSingleton.getInstance();
        AppCompatActivity activity = this.activity;
        instance.showToast(activity, activity.getResources().getString(R.string.oops));
    }
}
