/*
 * Builds a wallet-list request from the session's organization id and the signed-in user's
 * employee and master role ids. It then runs WalletListTask, which gets this loader, through the
 * background worker with an empty message.
 */
package com.torbebex.electreefilib.controller;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.manager.SessionManager;
import com.torbebex.electreefilib.utils.BackgroundWorker;

public final class WalletListLoader implements Runnable {

    public final WalletListActivity activity;

    public WalletListLoader(WalletListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {

        JsonObject request = new JsonObject();
        // The organization id comes from SessionManager, while the other two ids come from
        // UserDetails.
        request.addProperty("OrganizationId", SessionManager.getInstance(activity).getOrganizationId());
        request.addProperty("EmployeeId", UserDetails.EmployeeId);
        request.addProperty("MasterRoleId", UserDetails.MasterRoleId);

        BackgroundWorker.run(activity, "", new WalletListTask(this, request));

    }
}
