/*
 * Builds the wallet-list request from the user's role, organization and employee ids and runs
 * MahindraWalletTask through BackgroundWorker with a please-wait message. That task stores the
 * first returned wallet on this runnable's activity.
 */
package com.torbebex.electreefilib.controller;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.utils.BackgroundWorker;

public final class MahindraCompleteBookingRunnable implements Runnable {
    public final MahindraCompleteBookingActivity activity;

    public MahindraCompleteBookingRunnable(MahindraCompleteBookingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("MasterRoleID", UserDetails.MasterRoleId);
        jsonObject.addProperty("OrganizationId", UserDetails.OrganizationId);
        jsonObject.addProperty("EmployeeId", UserDetails.EmployeeId);
        //Please wait notification
        BackgroundWorker.run(activity, R.string.please_wait, new MahindraWalletTask(this, jsonObject));
    }
}
