/*
 * Builds the JSON filter for the booking history call from the fragment's tab flags and page
 * number and from the static UserDetails. It then hands the filter, together with a
 * BookingHistoryHandler, to BackgroundWorker.run with the please_wait message. The handler keeps
 * this object so that it can reach the same fragment when the result arrives.
 */
package com.torbebex.electreefilib.fragments;

import com.google.gson.JsonObject;
import com.torvirel.adrenox.tripsummary.fragment.TripSummaryHelpers;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.utils.BackgroundWorker;

public final class BookingHistoryRequest implements Runnable {
    public final HistoryBookingFragment fragment;

    public BookingHistoryRequest(HistoryBookingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        final JsonObject requestObject = new JsonObject();
        requestObject.addProperty("IsCorporateTab", fragment.isCorporateTab);
        requestObject.addProperty("IsUserTab", fragment.isUserTab);
        requestObject.addProperty("IsSDK", true);
        requestObject.addProperty("ActionID", 2);
        // The helper receives the role id, the object and the keys MasterRoleId and StatusID with
        // the value 1; which properties it actually writes is decided inside TripSummaryHelpers.
        TripSummaryHelpers.addIntProperties(UserDetails.MasterRoleId, requestObject, "MasterRoleId", 1, "StatusID");
        // The page is read when run executes, so the request carries whatever currentPage the
        // fragment holds at that moment.
        requestObject.addProperty(Constants.currentPage, fragment.currentPage);
        requestObject.addProperty(Constants.pageSize, Constants.pageSizeValue);
        requestObject.addProperty("CreatedBy", UserDetails.EmployeeId);
        requestObject.addProperty("OrganizationId", UserDetails.OrganizationId);
        BackgroundWorker.run(fragment.getContext(), R.string.please_wait, new BookingHistoryHandler(this, requestObject));
    }
}
