/*
 * Fetches instant-charging prices for an instant booking and applies them to holder.activity.
 * backgroundTask posts requestBody synchronously. onComplete stores the returned price model on
 * the activity and writes the online and cash payment flags into the static ConfigurationSetting.
 * It takes the price id, cost and detail id from the first price detail, then sets up the charging
 * methods. When the next slot is more than 15 minutes away, it fills in the estimated price, the
 * energy figure and the booking limits from the seekbar. Non-OK HTTP codes show a toast, and any
 * exception inside onComplete is only logged.
 */
package com.torbebex.electreefilib.controller;

import android.view.View;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.ConfigurationSetting;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.models.ChargingStationPriceModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class InstantPricesTaskHandler implements BackgroundWorker.TaskHandler {

    public final InstantBookingRequestTask holder;
    public final JsonObject requestBody;

    public InstantPricesTaskHandler(InstantBookingRequestTask task, JsonObject jsonObject) {
        holder = task;
        requestBody = jsonObject;
    }

    @Override
    public Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().getInstantChargingPrices(requestBody).execute();
    }

    @Override
    public void onComplete(Object result) {
        // No null check: a null result throws at response.code() and is only logged by the outer
        // catch, with no message shown.
        Response<ChargingStationPriceModel> response = (Response<ChargingStationPriceModel>) result;

        try {
            if (response.code() == Constants.RESULT_OK) {
                holder.activity.chargingStationPriceModel = response.body();
                // These are static settings, so every other screen that reads them sees the
                // payment options of this station.
                ConfigurationSetting.isEnablePayOnline = holder.activity.chargingStationPriceModel.getEnableOnlinePayment();
                ConfigurationSetting.isCashPayment = holder.activity.chargingStationPriceModel.getEnableCashPayment();

                // Only the first price detail is used; with an empty list the activity keeps its
                // earlier priceId, cost and priceDetailId.
                if (holder.activity.chargingStationPriceModel.getPriceDetail().size() > 0) {
                    holder.activity.priceId = holder.activity.chargingStationPriceModel.getPriceID();
                    holder.activity.cost = holder.activity.chargingStationPriceModel.getPriceDetail().get(0).getPrice();
                    holder.activity.priceDetailId = holder.activity.chargingStationPriceModel.getPriceDetail().get(0).getPriceDetailID();
                    // A cost that is not a number is ignored here; a valid price id with a cost of
                    // exactly 0.0 hides the amount button and turns off amount-based booking.
                    try {
                        if (holder.activity.priceId > 0) {
                            if (Double.parseDouble(holder.activity.cost) == 0.0) {
                                holder.activity.btnAmount.setVisibility(View.GONE);
                                holder.activity.ByAmount = false;
                            }
                        }
                    } catch (Exception ignored) { }
                }

                // Runs whether or not a price detail was present.
                holder.activity.setChargingBasedMethods(holder.chargingMethod);
                // The estimate needs three things: a slot more than 15 minutes away, a positive
                // charger capacity and a non-empty cost.
                if (holder.activity.nextAvailableSlotInMin > 15) {
                    if (holder.activity.chargingStationPriceModel.getChargerCapacity() > 0.0) {
                        if (holder.activity.cost.length() > 0) {
                            int increment = holder.activity.instantseekbar.getProgress();
                            // Integer division rounds the seekbar value down to whole 15-minute
                            // steps, so 44 becomes 30 and 45 stays 45.
                            increment = (increment / 15) * 15;
                            holder.activity.amountToPay = holder.activity.instantseekbar.getProgress() * holder.activity.chargingStationPriceModel.getAveragePerMinuteEnergyConsumed() * Double.parseDouble(holder.activity.cost);
                            holder.activity.amountToPay = holder.activity.getTotalCharginPrice(holder.activity.chargingStationPriceModel.getChargerCapacity(), Double.parseDouble(holder.activity.cost), increment);
                            InstantBookingOCPIActivity.round(holder.activity.amountToPay, 2);
                            // The shown price comes from estimatedPriceCalculate, which also takes
                            // the transaction fee threshold and fee, and it is prefixed with the
                            // rupee sign and a space.
                            holder.activity.estimatedprice.setText("\u20b9 " + holder.activity.estimatedPriceCalculate.getTotalCharginPrice(holder.activity.chargingStationPriceModel.getChargerCapacity(), Double.parseDouble(holder.activity.cost), increment, holder.activity.MinConsumptionForTransactionFee, holder.activity.TransactionFeeShow, 0.0));
                            holder.activity.consumedUnit.setText(holder.activity.getEnergyConsumed(holder.activity.chargingStationPriceModel.getChargerCapacity(), increment));

                            // The maximum booking units are recomputed only when the maximum time
                            // is above 5; setMaxBookingTime runs either way.
                            if (holder.activity.getTimeToBetSetAsMaxTime() > 5) {
                                holder.activity.getMaxBookingUnit(holder.activity.chargingStationPriceModel.getChargerCapacity(), holder.activity.getTimeToBetSetAsMaxTime());
                            }
                            holder.activity.setMaxBookingTime();
                        }
                    }
                }
            } else {
                if (response.code() == Constants.Unauthorized) {
                    EVSPSingleton.getInstance().showToast(holder.activity, response.code() + " " + response.message());
                } else {
                    EVSPSingleton.getInstance().showToast(holder.activity, response.code() + " " + response.message());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Exception e) {
        e.printStackTrace();
        // Failures of the network call itself, as opposed to errors inside onComplete, are shown
        // to the user.
        EVSPSingleton.getInstance().showToast(holder.activity, holder.activity.getResources().getString(R.string.oops));
    }

}
