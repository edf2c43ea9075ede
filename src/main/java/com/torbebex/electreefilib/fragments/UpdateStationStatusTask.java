/*
 * Runnable that builds a status-update body for the fragment's favModel record and the station in
 * an OCPIOverViewFragment, then hands it to BackgroundWorker through FavouriteUpdateTask with the
 * please_wait string.
 */
package com.torbebex.electreefilib.fragments;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.utils.BackgroundWorker;

public final class UpdateStationStatusTask implements Runnable {
    public final OCPIOverViewFragment fragment;
    public final int statusId;

    public UpdateStationStatusTask(OCPIOverViewFragment fragment, int statusId) {
        this.fragment = fragment;
        this.statusId = statusId;
    }

    @Override
    public final void run() {
        JsonObject jsonObject = new JsonObject();
        // favModel and chargingStationInfoModel must be set on the fragment before this runs. The
        // station id goes out as a string, while the other ids are numbers.
        jsonObject.addProperty("Id", Integer.valueOf(this.fragment.favModel.getId()));
        jsonObject.addProperty("StatusId", Integer.valueOf(this.statusId));
        jsonObject.addProperty("EmployeeId", Integer.valueOf(UserDetails.EmployeeId));
        jsonObject.addProperty("ChargingStationId", String.valueOf(this.fragment.chargingStationInfoModel.getID()));
        BackgroundWorker.run(this.fragment.getActivity(), R.string.please_wait, new FavouriteUpdateTask(this, jsonObject));
    }
}
