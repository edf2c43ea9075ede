package com.torbebex.electreefilib.controller;

import com.torbebex.electreefilib.utils.AppUtils;

/**
 * <p>Mode 0 checks the charger status once; any other mode polls the
 * response status and live charging details every 10 seconds while the
 * network is available.</p>
 */
public final class ChargingPollRunnable implements Runnable {

    public final int mode;
    public final InitialiseCharging charging;

    public ChargingPollRunnable(InitialiseCharging charging, int mode) {
        this.mode = mode;
        this.charging = charging;
    }

    @Override
    public final void run() {
        // Mode 0 runs once. Every other mode reposts itself on the handler and keeps running until
        // its callbacks are removed.
        switch (mode) {
            case 0:
                charging.checkChargerStatus(charging.chargerBookingDetailsModel);
                break;
            default:
                InitialiseCharging charging = this.charging;
                // Status polling needs the response flag, network access and a non-empty uniqueId;
                // uniqueId must not be null.
                if (charging.responseStatus && AppUtils.isNetworkAvailable(charging) && charging.uniqueId.length() > 0) {
                    charging.responseStatus(charging.uniqueId);
                }
                if (charging.chargingDetails && AppUtils.isNetworkAvailable(charging)) {
                    charging.chargingDetail(charging.chargerBookingDetailsModel);
                }
                // Reposting happens even when offline, so polling resumes once the network
                // returns.
                charging.handler.postDelayed(this, 10000);
                break;
        }
    }
}
