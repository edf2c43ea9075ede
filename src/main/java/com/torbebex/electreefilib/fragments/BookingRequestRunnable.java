/*
 * Builds the request for the vehicles that can be booked: fixed action, status, filter and product
 * codes plus the user's organization and master role from UserDetails. It runs the request through
 * BackgroundWorker, and VehicleBookingCallback stores the reply on the OverViewFragmentFive.
 */
package com.torbebex.electreefilib.fragments;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.utils.BackgroundWorker;

public final class BookingRequestRunnable implements Runnable {
    public final OverViewFragmentFive fragment;

    public BookingRequestRunnable(OverViewFragmentFive fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        JsonObject rbody = new JsonObject();
        rbody.addProperty("ActionID", 2);
        rbody.addProperty("StatusID", 1);
        rbody.addProperty("FilterKey", 3);
        rbody.addProperty("ProductId", 1);
        rbody.addProperty("OrganizationId", UserDetails.OrganizationId);
        rbody.addProperty("MasterRoleId", UserDetails.MasterRoleId);
        // IsApp is sent as a JSON boolean, not as a number.
        rbody.addProperty("IsApp", true);
        BackgroundWorker.run(fragment.getContext(), R.string.please_wait, new VehicleBookingCallback(this, rbody));
    }
}
