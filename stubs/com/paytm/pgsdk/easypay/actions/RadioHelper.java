// Stand-in for com.paytm.pgsdk.easypay.actions.RadioHelper (Paytm SDK; not served by a registry).
// The app reads it under short names: a the activity, g the page URL the helper last acted on.
package com.paytm.pgsdk.easypay.actions;

import android.app.Activity;

public class RadioHelper {
    public final Activity a;
    public String g;

    public RadioHelper(Activity activity) {
        this.a = activity;
    }
}
