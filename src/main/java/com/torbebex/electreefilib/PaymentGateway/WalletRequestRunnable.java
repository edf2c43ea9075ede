/*
 * Builds the wallet list request from the session's organization id and the current user's
 * employee and master role ids. It then hands that request to BackgroundWorker along with a
 * WalletListTask. The task keeps this runnable as its owner so it can reach the
 * PayUTransactionDetailActivity when the response arrives.
 */
package com.torbebex.electreefilib.PaymentGateway;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.manager.SessionManager;
import com.torbebex.electreefilib.utils.BackgroundWorker;

public final class WalletRequestRunnable implements Runnable {
    public final PayUTransactionDetailActivity activity;

    public WalletRequestRunnable(PayUTransactionDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        JsonObject jsonObject = new JsonObject();
        PayUTransactionDetailActivity payUTransactionDetailActivity = this.activity;
        jsonObject.addProperty("OrganizationId", SessionManager.getInstance(payUTransactionDetailActivity).getOrganizationId());
        jsonObject.addProperty("EmployeeId", Integer.valueOf(UserDetails.EmployeeId));
        jsonObject.addProperty("MasterRoleId", Integer.valueOf(UserDetails.MasterRoleId));
        BackgroundWorker.run(payUTransactionDetailActivity, "", new WalletListTask(this, jsonObject));
    }
}
