/*
 * Runs a background lookup for one charging-station booking behind a please-wait indicator on the
 * booking screen. The booking id goes into a CommonFilterModel as its filter key. That model and
 * this runnable are then handed to a BookingTaxTaskHandler, which BackgroundWorker runs.
 */
package com.torbebex.electreefilib.controller;

import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.models.ChargingStationBookingModel;
import com.torbebex.electreefilib.models.CommonFilterModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

public final class BookingFilterRunnable implements Runnable {

    public final BookChargerActivity bookChargerActivity;
    public final ChargingStationBookingModel chargingStationBooking;

    public BookingFilterRunnable(BookChargerActivity bookChargerActivity, ChargingStationBookingModel chargingStationBooking) {
        this.bookChargerActivity = bookChargerActivity;
        this.chargingStationBooking = chargingStationBooking;
    }

    @Override
    public void run() {
        CommonFilterModel commonFilterModel = new CommonFilterModel();
        // The id is stored as its decimal text, so booking 57 becomes the key "57".
        commonFilterModel.setFilterKey(String.valueOf(chargingStationBooking.getChargingStationBookingId()));
        BackgroundWorker.run(bookChargerActivity, R.string.please_wait, new BookingTaxTaskHandler(this, commonFilterModel));
    }
}
