/*
 * Builds the JSON filter for the vehicles the current user may book and runs
 * VehicleForBookingTaskHandler through BackgroundWorker with a please-wait message. The handler
 * stores the result on the fragment's vehicles field.
 */
package com.torbebex.electreefilib.fragments;

import com.google.gson.JsonObject;
import com.torvirel.adrenox.tripsummary.fragment.TripSummaryHelpers;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.utils.BackgroundWorker;

public final class VehicleBookingRunnable implements Runnable {

    public final OverViewFragmentFour fragment;

    public VehicleBookingRunnable(final OverViewFragmentFour fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {

        final JsonObject obj = new JsonObject();
        TripSummaryHelpers.addIntProperties(2, obj, "ActionID", 1, "StatusID");
        obj.addProperty("FilterKey", String.valueOf(UserDetails.EmployeeId));
        // OrganizationId is added as a JSON property directly, without the parse to long used in
        // BookingCheckRunnable.
        obj.addProperty("OrganizationId", UserDetails.OrganizationId);
        obj.addProperty("MasterRoleId", UserDetails.MasterRoleId);
        obj.addProperty("IsApp", true);
        VehicleForBookingTaskHandler handler = new VehicleForBookingTaskHandler(this, obj);
        // Uses the fragment's context instead of its activity as the host for the worker.
        BackgroundWorker.run(fragment.getContext(), R.string.please_wait, handler);
    }
}
