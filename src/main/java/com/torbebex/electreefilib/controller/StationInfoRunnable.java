/*
 * Starts the station-info fetch for ChargingStationInfoNewActivity through BackgroundWorker with a
 * please-wait message. It passes itself to ChargingStationInfoFetchTask, which can then read the
 * activity and station stored here.
 */
package com.torbebex.electreefilib.controller;

import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.models.ChargingStationInfoModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

/**
 * Launches ChargingStationInfoFetchTask via BackgroundWorker with a
 * "please wait" message for ChargingStationInfoNewActivity.
 */
public final class StationInfoRunnable implements Runnable {

    public final ChargingStationInfoNewActivity activity;
    public final ChargingStationInfoModel station;

    public StationInfoRunnable(ChargingStationInfoNewActivity activity,
                               ChargingStationInfoModel station) {
        this.activity = activity;
        this.station = station;
    }

    @Override
    public void run() {
        BackgroundWorker.run(activity, R.string.please_wait, new ChargingStationInfoFetchTask(this));
    }
}
