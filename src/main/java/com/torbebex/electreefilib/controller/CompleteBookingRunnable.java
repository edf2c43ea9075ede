package com.torbebex.electreefilib.controller;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.utils.BackgroundWorker;

/**
 * <p>Builds the organization, employee and role request for the complete
 * booking screen and runs {@link WalletListTask2} in the background.</p>
 */
public final class CompleteBookingRunnable implements Runnable {

    public final MahindraCompleteBookingActivity activity;

    public CompleteBookingRunnable(MahindraCompleteBookingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        JsonObject object = new JsonObject();
        object.addProperty("OrganizationId", UserDetails.OrganizationId);
        object.addProperty("EmployeeId", UserDetails.EmployeeId);
        object.addProperty("MasterRoleId", UserDetails.MasterRoleId);
        WalletListTask2 task = new WalletListTask2(this, object);
        // An empty message is passed, where other callers pass the please-wait string.
        BackgroundWorker.run(activity, "", task);
    }
}
