/*
 * Fetches a price estimate for a charger booking and writes the results into the booking activity
 * held by the booking context. backgroundTask makes the blocking Retrofit call, and onComplete
 * reads the returned PriceHeader. It picks the booking fee and charger code of the context's
 * charger and stores unit price, capacity and price ids on the activity. It then fills the
 * estimate and energy fields from the typed in and out times. Missing times, no price detail, or
 * an out-time earlier than the in-time show zeros.
 */
package com.torbebex.electreefilib.controller;

import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.models.CommonFilterModel;
import com.torbebex.electreefilib.models.PriceHeader;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import retrofit2.Response;

public final class EstimatePriceHandler implements BackgroundWorker.TaskHandler {
  public final BookingContext parent;
  public final CommonFilterModel filter;
  public EstimatePriceHandler(BookingContext parent, CommonFilterModel filter) {
    this.parent = parent;
    this.filter = filter;
  }

  @Override
  public final Object backgroundTask() throws IOException {
    return EVSPSingleton.getRestApi().getEstimatePrice(this.filter).execute();
  }

  @Override
  public final void onComplete(Object result) {
    try {
      Response response = (Response) result;
      if (response.code() == Constants.RESULT_OK) {
        PriceHeader priceHeader = (PriceHeader) response.body();
        // The fee stays 0.0 when no available charger matches the context's charger id; if several
        // match, the last one's fee and code are kept.
        double bookingFees = 0.0;
        for (int i = 0; i < this.parent.activity.chargingStationChargerDetailModel
            .getAvailableChargers().size(); i++) {
          if (this.parent.activity.chargingStationChargerDetailModel.getAvailableChargers().get(i)
              .getChargingStationChargerId() == this.parent.chargerId) {
            bookingFees = this.parent.activity.chargingStationChargerDetailModel
                .getAvailableChargers().get(i).getBookingFee();
            this.parent.activity.chargerCode = this.parent.activity.chargingStationChargerDetailModel
                .getAvailableChargers().get(i).getChargerCode();
          }
        }
        try {
          parent.activity.unitPrice = priceHeader.getAveragePerMinuteEnergyConsumed();
          this.parent.activity.capacity = priceHeader.getChargerCapacity();
          // The first price detail's id is read only when the list has entries.
          if (priceHeader.getPriceDetail().size() > 0) {
            this.parent.activity.priceDetailId = priceHeader.getPriceDetail()
                .get(0).getPriceDetailID();
          }
          // Either time empty or no price detail shows "₹ 0.00" and "0.00". In that case the
          // charging minutes, final price id and selected charger are left untouched.
          if (this.parent.activity.inTime.getText().toString().length() == 0 ||
              this.parent.activity.outTime.getText().toString().length() == 0 ||
              priceHeader.getPriceDetail().size() <= 0) {
            this.parent.activity.estimatePrice.setText("\u20B9 0.00");
            this.parent.activity.powerConsumed.setText("0.00");
          } else {
            Date inTime = this.parent.activity.timeFormat.parse(this.parent.activity.inTime.getText().toString());
            Date outTime = this.parent.activity.timeFormat.parse(this.parent.activity.outTime.getText().toString());
            long difference = outTime.getTime() - inTime.getTime();
            // Minutes between the parsed times, e.g. 10:00 to 11:30 gives 90; the conversion
            // truncates, so any partial minute is dropped.
            long min = TimeUnit.MILLISECONDS.toMinutes(difference);
            this.parent.activity.chargingMinutes = min;
            double price = Double.parseDouble(priceHeader.getPriceDetail().get(0).getPrice());
            this.parent.activity.calculatePrice = this.parent.activity
                .getTotalCharginPrice(this.parent.activity.capacity, price, min);

            String powerConsuption = this.parent.activity
                .getEnergyConsumed(this.parent.activity.capacity, min);

            // The activity price is rounded to two places before the booking fee is added. For
            // example, 123.456 becomes 123.46, and with a fee of 20 the string "143.46" is kept in
            // estimatePricePlusBooking.
            this.parent.activity.calculatePrice = BookChargerActivity
                .round(this.parent.activity.calculatePrice, 2);
            NumberFormat numberFormat = new DecimalFormat("0.00");
            String s = numberFormat.format(this.parent.activity.calculatePrice + bookingFees);
            // The shown estimate comes from estimatedPriceCalculate with the context's factor,
            // extra and booking fee, not from the rounded price above.
            String calculatedWithOutBooking = numberFormat.format(
                this.parent.activity.estimatedPriceCalculate
                    .getTotalCharginPrice(this.parent.activity.capacity, price, min,
                        this.parent.estimateFactor, this.parent.estimateExtra, bookingFees)
            );
            this.parent.activity.estimatePrice.setText("\u20B9 " + calculatedWithOutBooking);
            this.parent.activity.estimatePricePlusBooking = s;
            this.parent.activity.finalPriceId = priceHeader.getPriceID();
            this.parent.activity.selectedChargerId = this.parent.chargerId;
            this.parent.activity.powerConsumed.setText(powerConsuption);

            try {
              String outText = this.parent.activity.outTime.getText().toString();
              // The times are compared as numbers by turning the colon into a point, e.g. "22:00"
              // is 22.0 and "01:00" is 1.0. An out-time past midnight therefore counts as earlier
              // and resets both fields to zero.
              double inValue = Double.parseDouble(this.parent.activity.inTime.getText().toString().replace(":", "."));
              double outValue = Double.parseDouble(outText.replace(":", "."));
              if (outValue < inValue) {
                this.parent.activity.estimatePrice.setText("\u20B9 0.00");
                this.parent.activity.powerConsumed.setText("0.00");
              }
            } catch (Exception ex) {
              // times that cannot be read as numbers leave the estimate as it is
            }
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      } else {
        // Non-OK codes show a toast with the code and the response message.
        if (response.code() == Constants.Unauthorized) {
          EVSPSingleton.getInstance()
              .showToast(this.parent.activity, response.code() + " " + response.message());
        } else {
          EVSPSingleton.getInstance()
              .showToast(this.parent.activity, response.code() + " " + response.message());
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public final void onError(Exception e) {
    e.printStackTrace();
    EVSPSingleton.getInstance().showToast(this.parent.activity,
        this.parent.activity.getResources().getString(R.string.oops));
  }
}
