/*
 * Hides the password helper panel, then asks the net-banking helper to set the password.
 */
package com.paytm.pgsdk.easypay.actions;

import com.paytm.pgsdk.R;

public final class NetBankingPasswordRunnable implements Runnable {

    public final NetBankingHelper helper;

    public NetBankingPasswordRunnable(NetBankingHelper netBankingHelper) {
        this.helper = netBankingHelper;
    }

    public final void run() {
        // Hiding comes first, so the panel is already gone when setPassword runs.
        this.helper.browserFragment.toggleView(R.id.passwordHelper, Boolean.FALSE);
        this.helper.setPassword();
    }
}
