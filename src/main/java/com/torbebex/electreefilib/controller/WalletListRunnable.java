/*
 * Opens the wallet flow from GalviVioMahindraTwoActivity: run() builds a JSON request with the
 * organization, employee and master role ids and starts WalletListTask3 with it on
 * BackgroundWorker.
 */
package com.torbebex.electreefilib.controller;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.manager.SessionManager;
import com.torbebex.electreefilib.utils.BackgroundWorker;

public final class WalletListRunnable implements Runnable {
    public final GalviVioMahindraTwoActivity activity;

    public WalletListRunnable(GalviVioMahindraTwoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        JsonObject request = new JsonObject();
        // The organization id comes from SessionManager, while the other two ids come from the
        // static UserDetails.
        request.addProperty("OrganizationId", SessionManager.getInstance(activity).getOrganizationId());
        request.addProperty("EmployeeId", UserDetails.EmployeeId);
        request.addProperty("MasterRoleId", UserDetails.MasterRoleId);
        BackgroundWorker.run(activity, "", new WalletListTask3(this, request));
    }
}
