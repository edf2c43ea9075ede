/*
 * Shows the password helper panel, hides the autofill helper button and, 200 ms later, runs a
 * delayed password task on the same thread's looper.
 */
package com.paytm.pgsdk.easypay.actions;

import android.os.Handler;
import android.view.View;

import com.paytm.pgsdk.R;

public final class PasswordShowRunnable implements Runnable {
    public final PasswordHelper helper;

    public PasswordShowRunnable(PasswordHelper passwordHelper) {
        this.helper = passwordHelper;
    }

    public final void run() {
        this.helper.browserFragment.toggleView(R.id.passwordHelper, Boolean.TRUE);
        this.helper.activity.findViewById(R.id.autoFillerHelperButton).setVisibility(View.GONE);
        // A Handler built with no arguments uses the calling thread's Looper, so this runnable
        // must run on a thread that has one, such as the main thread.
        new Handler().postDelayed(new PasswordHelperDelayedTask(this.helper), 200L);
    }
}
