/*
 * Hides the OTP helper panel in the browser fragment.
 */
package com.paytm.pgsdk.easypay.actions;

import com.paytm.pgsdk.R;

public final class OtpHideRunnable implements Runnable {
    public final OtpHelper helper;

    public OtpHideRunnable(OtpHelper otpHelper) {
        this.helper = otpHelper;
    }



    public final void run() {
        this.helper.browserFragment.toggleView(R.id.otpHelper, Boolean.FALSE);
    }
}
