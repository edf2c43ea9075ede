/*
 * Shows the OTP helper panel in the browser fragment.
 */
package com.paytm.pgsdk.easypay.actions;

import com.paytm.pgsdk.R;

public final class OtpShowRunnable implements Runnable {
    public final OtpHelper helper;

    public OtpShowRunnable(OtpHelper otpHelper) {
        this.helper = otpHelper;
    }

    public final void run() {
        this.helper.browserFragment.toggleView(R.id.otpHelper, Boolean.TRUE);
    }
}
