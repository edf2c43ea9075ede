/*
 * Builds a filter model whose key is this booking's id and runs a TaxCalculationHandler on it
 * through BackgroundWorker, showing the please-wait string while the work runs. The handler gets
 * this runnable, so it can reach the activity and the booking through the public fields.
 */
package com.torbebex.electreefilib.controller;

import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.models.ChargingStationBookingModel;
import com.torbebex.electreefilib.models.CommonFilterModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

public final class BookingDetailsRunnable implements Runnable {

    public final InstantBookingOCPIActivity activity;
    public final ChargingStationBookingModel booking;

    public BookingDetailsRunnable(InstantBookingOCPIActivity activity,ChargingStationBookingModel booking){
        this.activity = activity;
        this.booking = booking;
    }

    @Override
    public void run() {
        CommonFilterModel commonFilterModel = new CommonFilterModel();
        // The key is the id as decimal text. For example, booking id 42 gives the filter key "42".
        commonFilterModel.setFilterKey(String.valueOf(booking.getChargingStationBookingId()));
        BackgroundWorker.run(activity,
                R.string.please_wait, new TaxCalculationHandler(this, commonFilterModel));
    }
}
