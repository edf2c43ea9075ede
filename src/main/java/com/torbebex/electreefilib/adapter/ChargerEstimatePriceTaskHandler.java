/*
 * Loads an estimated charging price for a filter and passes it to the charger list adapter's price
 * dialog, together with a fee fixed at construction. backgroundTask performs a blocking REST call
 * and returns the body. onComplete reads that body as a price header, or shows a toast when it is
 * null.
 */
package com.torbebex.electreefilib.adapter;

import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.models.CommonFilterModel;
import com.torbebex.electreefilib.models.PriceHeader;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

/**
 * Task handler for loading estimated price for charger in ChargingStationChargerListAdapter.
 */
public final class ChargerEstimatePriceTaskHandler implements BackgroundWorker.TaskHandler {

    public final ChargingStationChargerListAdapter adapter;
    public final CommonFilterModel filter;
    /**
     * Fee passed through unchanged to the dialog; it is not part of the request.
     */
    public final double bookingFee;

    public ChargerEstimatePriceTaskHandler(ChargingStationChargerListAdapter adapter,
                                           CommonFilterModel filter, double bookingFee) {
        this.adapter = adapter;
        this.filter = filter;
        this.bookingFee = bookingFee;
    }

    @Override
    public Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().getEstimatePrice(filter).execute().body();
    }

    @Override
    public void onComplete(Object result) {
        if (result != null) {
            PriceHeader priceHeader = (PriceHeader) result;
            try {
                // Only the first price detail is shown. With an empty list the localized
                // not-available string replaces the price, and the average per-minute consumption
                // is shown either way. A null consumption or list throws, and the catch prints it
                // without showing any dialog.
                if (priceHeader.getPriceDetail().size() > 0) {
                    adapter.showPriceDialog(
                            priceHeader.getAveragePerMinuteEnergyConsumed().toString(),
                            priceHeader.getPriceDetail().get(0).getPrice(),
                            bookingFee);
                } else {
                    adapter.showPriceDialog(
                            priceHeader.getAveragePerMinuteEnergyConsumed().toString(),
                            adapter.context.getResources().getString(R.string.notavailable),
                            bookingFee);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // A null body, which includes any unsuccessful HTTP response, yields this toast.
            EVSPSingleton.getInstance().showToast(R.string.NullResponse);
        }
    }

    @Override
    public void onError(Exception e) {
        e.printStackTrace();
        EVSPSingleton.getInstance().showToast(R.string.oops);
    }
}
