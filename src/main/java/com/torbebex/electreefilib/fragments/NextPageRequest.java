/*
 * Runnable that asks for the next page of upcoming bookings for an UpcomingBookingListFragment and
 * hands the body, with the fragment's activity, to BackgroundWorker through NextPageTaskHandler.
 * It sends the same filter, SDK, page-size, organisation, employee and master-role fields as
 * UpcomingBookingRequest, but with the fragment's currentPage instead of page 1.
 */
package com.torbebex.electreefilib.fragments;

import com.google.gson.JsonObject;
import com.torvirel.adrenox.tripsummary.fragment.TripSummaryHelpers;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.utils.BackgroundWorker;

public final class NextPageRequest implements Runnable {
    public final UpcomingBookingListFragment fragment;

    public NextPageRequest(UpcomingBookingListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        JsonObject jsonObject = new JsonObject();
        TripSummaryHelpers.addIntProperties(2, jsonObject, "ActionID", 1, "StatusID");
        jsonObject.addProperty("FilterKey", "");
        jsonObject.addProperty("IsSDK", Boolean.valueOf(true));
        // currentPage is read when run executes, not when the Runnable is created.
        jsonObject.addProperty(Constants.currentPage, Integer.valueOf(this.fragment.currentPage));
        jsonObject.addProperty(Constants.pageSize, Integer.valueOf(Constants.pageSizeValue));
        jsonObject.addProperty("OrganizationId", Integer.valueOf(UserDetails.OrganizationId));
        jsonObject.addProperty("CreatedBy", Integer.valueOf(UserDetails.EmployeeId));
        jsonObject.addProperty("MasterRoleId", Integer.valueOf(UserDetails.MasterRoleId));
        // An empty string is passed where the first-page request passes please_wait.
        BackgroundWorker.run(this.fragment.getActivity(), "", new NextPageTaskHandler(this, jsonObject));
    }
}
