/*
 * Runnable that builds the first-page query for upcoming bookings and starts
 * UpcomingBookingTaskHandler through BackgroundWorker with the fragment's context. The query holds
 * action 2, status 1, an empty filter, the SDK flag, the page size and the user's organisation,
 * employee and master-role ids.
 */
package com.torbebex.electreefilib.fragments;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.utils.BackgroundWorker;

public final class UpcomingBookingRequest implements Runnable {
    public final UpcomingBookingListFragment fragment;

    public UpcomingBookingRequest(UpcomingBookingListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ActionID", Integer.valueOf(2));
        jsonObject.addProperty("StatusID", Integer.valueOf(1));
        jsonObject.addProperty("FilterKey", "");
        // The page is always 1 here; later pages go through NextPageRequest with the fragment's
        // currentPage.
        jsonObject.addProperty(Constants.currentPage, Integer.valueOf(1));
        jsonObject.addProperty("IsSDK", Boolean.valueOf(true));
        jsonObject.addProperty(Constants.pageSize, Integer.valueOf(Constants.pageSizeValue));
        jsonObject.addProperty("OrganizationId", Integer.valueOf(UserDetails.OrganizationId));
        jsonObject.addProperty("CreatedBy", Integer.valueOf(UserDetails.EmployeeId));
        jsonObject.addProperty("MasterRoleId", Integer.valueOf(UserDetails.MasterRoleId));
        // getContext returns null if the fragment is detached when this runs.
        BackgroundWorker.run(this.fragment.getContext(), R.string.please_wait, new UpcomingBookingTaskHandler(this, jsonObject));
    }
}
