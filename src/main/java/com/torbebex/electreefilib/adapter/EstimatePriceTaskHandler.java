/*
 * Loads an estimated price for a quick-charge booking and shows it, with that booking's fee, in
 * the book-now adapter's price dialog. backgroundTask makes a blocking REST call with the filter
 * and returns the body. onComplete turns that body into dialog arguments, or into a toast when it
 * is null.
 */
package com.torbebex.electreefilib.adapter;

import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.models.CommonFilterModel;
import com.torbebex.electreefilib.models.PriceHeader;
import com.torbebex.electreefilib.models.QuickChargeBookingModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

/**
 * Task handler for loading estimated price of a booking.
 */
public final class EstimatePriceTaskHandler implements BackgroundWorker.TaskHandler {

    public final BookChargerNowAdapter adapter;
    public final CommonFilterModel filter;
    public final QuickChargeBookingModel booking;

    public EstimatePriceTaskHandler(BookChargerNowAdapter adapter, CommonFilterModel filter,
                                    QuickChargeBookingModel booking) {
        this.adapter = adapter;
        this.filter = filter;
        this.booking = booking;
    }

    @Override
    public Object backgroundTask() throws IOException {
        // execute() blocks, so this runs off the main thread; an IOException propagates to the
        // caller.
        return EVSPSingleton.getRestApi().getEstimatePrice(filter).execute().body();
    }

    @Override
    public void onComplete(Object result) {
        if (result != null) {
            PriceHeader priceHeader = (PriceHeader) result;
            try {
                // The first price detail supplies the price, and an empty list shows the
                // not-available string instead. The fee is read from the booking when the call
                // completes, not when the handler was built.
                if (priceHeader.getPriceDetail().size() > 0) {
                    adapter.showPriceDialog(
                            priceHeader.getAveragePerMinuteEnergyConsumed().toString(),
                            priceHeader.getPriceDetail().get(0).getPrice(),
                            booking.getBookingFee());
                } else {
                    adapter.showPriceDialog(
                            priceHeader.getAveragePerMinuteEnergyConsumed().toString(),
                            adapter.context.getResources().getString(R.string.notavailable),
                            booking.getBookingFee());
                }
            } catch (Exception e) {
                // A null consumption value or price list lands here and is only printed; no dialog
                // appears.
                e.printStackTrace();
            }
        } else {
            EVSPSingleton.getInstance().showToast(R.string.NullResponse);
        }
    }

    @Override
    public void onError(Exception e) {
        e.printStackTrace();
        EVSPSingleton.getInstance().showToast(R.string.oops);
    }
}
