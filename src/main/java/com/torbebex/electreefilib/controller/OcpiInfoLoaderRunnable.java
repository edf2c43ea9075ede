/*
 * Starts the OCPI location load for a station screen: run hands the fragment, a please-wait
 * message resource and an OCPILocationTask to BackgroundWorker.run.
 */
package com.torbebex.electreefilib.controller;

import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.models.ChargingStationInfoModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

public final class OcpiInfoLoaderRunnable implements Runnable
{
    public final ChargingStationOCPIInfo ocpiInfo;
    public final ChargingStationInfoModel stationInfo;

    public OcpiInfoLoaderRunnable(ChargingStationOCPIInfo ocpiInfo, ChargingStationInfoModel stationInfo) {
        this.ocpiInfo = ocpiInfo;
        this.stationInfo = stationInfo;
    }

    @Override
    public void run() {
        ChargingStationOCPIInfo fragment = this.ocpiInfo;
        // The task gets this runnable, so it can reach both the fragment and the station model.
        BackgroundWorker.run(fragment, R.string.please_wait, new OCPILocationTask(this));
    }
}
