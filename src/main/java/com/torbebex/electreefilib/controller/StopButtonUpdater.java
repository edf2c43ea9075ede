/*
 * Re-enables the stop button on the charging logs screen unless the transaction's charger status
 * is "Closed", colouring it green under the "Green" SDK theme and blue under any other theme.
 */
package com.torbebex.electreefilib.controller;

import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.constants.UserDetails;

public final class StopButtonUpdater implements Runnable {
    public final ChargingLogsActivity activity;

    public StopButtonUpdater(ChargingLogsActivity instance) {
        activity = instance;
    }

    @Override
    public void run() {
        // The match ignores case, and when the status is "Closed" the button is left as it was; a
        // null status would throw.
        if (!(activity.transactionDetails.getChargerStatus().equalsIgnoreCase("Closed"))) {
            activity.stop.setClickable(true);
            // A switch on a String throws if SdkTheme is null, and unlike the status check above,
            // its match is case-sensitive.
            switch (UserDetails.SdkTheme) {
                case "Green":
                    activity.stop.setBackground(activity.getResources().getDrawable(R.drawable.round_green_button));
                    break;
                default:
                    activity.stop.setBackground(activity.getResources().getDrawable(R.drawable.rounded_btn_blue));
            }
        }
    }
}
