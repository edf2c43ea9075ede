/*
 * Runnable that puts the session's organization id and the employee and role ids from UserDetails
 * into a JSON request. It then hands that request to BackgroundWorker together with a
 * WalletListTask2 handler, which opens the wallet screen when the list arrives.
 */
package com.torbebex.electreefilib.PaymentGateway;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.manager.SessionManager;
import com.torbebex.electreefilib.utils.BackgroundWorker;

/**
 * Builds the wallet-list request and starts {@link WalletListTask2} for the activity.
 */
public final class WalletListLoader implements Runnable {

    public final TransactionDetailsMahindraActivity activity;

    public WalletListLoader(TransactionDetailsMahindraActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        JsonObject requestBody = new JsonObject();
        TransactionDetailsMahindraActivity context = activity;
        // The property names must match the ones getWalletList expects on the server side.
        requestBody.addProperty("OrganizationId", SessionManager.getInstance(context).getOrganizationId());
        requestBody.addProperty("EmployeeId", Integer.valueOf(UserDetails.EmployeeId));
        requestBody.addProperty("MasterRoleId", Integer.valueOf(UserDetails.MasterRoleId));
        // Passes the loader itself so the task can reach the activity through loader.activity when
        // the result arrives.
        BackgroundWorker.run(context, "", new WalletListTask2(this, requestBody));
    }
}
