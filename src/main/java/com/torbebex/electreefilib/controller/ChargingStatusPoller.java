/*
 * Polls charging status every 10 seconds on the activity's handler. While callAPi is set and the
 * network is up, it fetches the EMSP transaction detail when the booking has a non-empty party id,
 * and otherwise the charging detail.
 */
package com.torbebex.electreefilib.controller;

import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.utils.AppUtils;

public final class ChargingStatusPoller implements Runnable {
    public final ChargingLogsActivity activity;

    public ChargingStatusPoller(ChargingLogsActivity instance) {
        activity = instance;
    }

    @Override
    public void run() {
        if (activity.callAPi) {
            try {
                if (AppUtils.isNetworkAvailable(activity)) {
                    // A null party id throws here; the catch only prints it, and the next poll is
                    // still scheduled.
                    if (activity.chargerBookingDetailsModel.getPartyId().length()>0) {
                        activity.getEMSPTransactionDetail();
                    } else {
                        activity.chargingdetail();
                    }
                } else {
                    EVSPSingleton.getInstance().showToast(activity, activity.getResources().getString(R.string.check_internet_message));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Reposted even when callAPi is false or a call threw, so polling ends only when this
        // callback is removed from the handler.
        activity.handler.postDelayed(this, 10000);
    }
}
