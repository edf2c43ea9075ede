/*
 * Builds the filter body for a station-photos request and hands it to BackgroundWorker with an
 * empty progress message. The body draws on the fragment's station id, the static UserDetails
 * fields and the session's organization id. The StationPhotosTaskHandler it creates reaches the
 * fragment through this object.
 */
package com.torbebex.electreefilib.controller;

import com.google.gson.JsonObject;
import com.torvirel.adrenox.tripsummary.fragment.TripSummaryHelpers;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.manager.SessionManager;
import com.torbebex.electreefilib.utils.BackgroundWorker;

public final class LoadPhotosRunnable implements Runnable {
    public final PhotosFragment fragment;

    public LoadPhotosRunnable(PhotosFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        JsonObject object = new JsonObject();
        TripSummaryHelpers.addIntProperties(1, object, "StatusID", 3, "ActionID");
        // The station id is sent as its text form, e.g. 12 becomes "12".
        object.addProperty("FilterKey", String.valueOf(fragment.chargingStationInfoModel.getChargingStationId()));
        object.addProperty("CategoryId", 4);
        object.addProperty("MasterRoleId", UserDetails.MasterRoleId);
        object.addProperty("RoleID", UserDetails.RoleID);
        object.addProperty("OrganizationId", SessionManager.getInstance(fragment.getContext()).getOrganizationId());
        object.addProperty("EmployeeId", UserDetails.EmployeeId);

        // The context is read when run executes, so the fragment must still be attached at that
        // point.
        BackgroundWorker.run(fragment.getContext(), "", new StationPhotosTaskHandler(this, object));
    }
}
