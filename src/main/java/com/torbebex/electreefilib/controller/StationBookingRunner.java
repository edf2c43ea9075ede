/*
 * Starts a tax calculation for a booking. When run, it puts the booking id, as a string, into a
 * common filter model and hands it with this runner to the background worker under a please-wait
 * message.
 */
package com.torbebex.electreefilib.controller;

import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.models.ChargingStationBookingModel;
import com.torbebex.electreefilib.models.CommonFilterModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

public final class StationBookingRunner implements Runnable {
    public final InstantBookingActivity activity;
    public final ChargingStationBookingModel bookingModel;

    public StationBookingRunner(InstantBookingActivity activity, ChargingStationBookingModel bookingModel) {
        this.activity = activity;
        this.bookingModel = bookingModel;
    }

    @Override
    public final void run() {

        CommonFilterModel filterModel = new CommonFilterModel();
        // For example, a booking id of 512 is sent as the filter key "512".
        filterModel.setFilterKey(String.valueOf(bookingModel.getChargingStationBookingId()));
        BackgroundWorker.run(activity, R.string.please_wait, new TaxCalculationTask(this, filterModel));

    }
}
