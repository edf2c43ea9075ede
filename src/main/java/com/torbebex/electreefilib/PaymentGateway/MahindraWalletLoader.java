/*
 * Builds the wallet-list request from the role, organization and employee ids held in UserDetails
 * and passes it, with the please-wait text, to BackgroundWorker through a
 * MahindraWalletListTaskHandler.
 */
package com.torbebex.electreefilib.PaymentGateway;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.utils.BackgroundWorker;

public final class MahindraWalletLoader implements Runnable {
    public final TransactionDetailsMahindraActivity activity;

    public MahindraWalletLoader(TransactionDetailsMahindraActivity activity){
        this.activity = activity;
    }

    @Override
    public final void run() {
        // The ids are read each time run executes, not when the loader is built, so the request
        // carries the values UserDetails holds at that moment.
        JsonObject walletRequest = new JsonObject();
        walletRequest.addProperty("MasterRoleID", UserDetails.MasterRoleId);
        walletRequest.addProperty("OrganizationId", UserDetails.OrganizationId);
        walletRequest.addProperty("EmployeeId", UserDetails.EmployeeId);

        int string = R.string.please_wait;
        MahindraWalletListTaskHandler taskHandler = new MahindraWalletListTaskHandler(this, walletRequest);
        BackgroundWorker.run(activity, string, taskHandler);
    }
}
