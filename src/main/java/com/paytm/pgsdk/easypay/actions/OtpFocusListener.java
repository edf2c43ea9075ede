/*
 * Clears the OTP field's hint while it has focus and restores the "Enter OTP" hint once focus
 * leaves.
 */
package com.paytm.pgsdk.easypay.actions;

import android.view.View;

public final class OtpFocusListener implements View.OnFocusChangeListener {
    public final OtpHelper helper;

    public OtpFocusListener(OtpHelper otpHelper) {
        this.helper = otpHelper;
    }

    public final void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            this.helper.otpEditText.setHint("");
        } else {
            this.helper.otpEditText.setHint("Enter OTP");
        }
    }

}
