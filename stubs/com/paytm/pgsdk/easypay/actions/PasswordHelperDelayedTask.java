// Stand-in for com.paytm.pgsdk.easypay.actions.PasswordHelperDelayedTask (Paytm SDK; not served by
// a registry): runs once the password helper is open and puts the focus in it.
package com.paytm.pgsdk.easypay.actions;

import android.view.View;

import com.paytm.pgsdk.R;

public class PasswordHelperDelayedTask implements Runnable {
    private final PasswordHelper helper;

    public PasswordHelperDelayedTask(PasswordHelper helper) {
        this.helper = helper;
    }

    @Override
    public void run() {
        View passwordHelper = helper.activity.findViewById(R.id.passwordHelper);
        if (passwordHelper != null) {
            passwordHelper.requestFocus();
        }
    }
}
