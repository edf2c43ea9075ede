/*
 * Fetches instant charging prices for the request built by BookingTimeRunnable and applies them to
 * that runnable's InstantBookingActivity. On HTTP OK it stores the price model and copies the
 * online and cash payment switches into ConfigurationSetting. It takes the first price detail as
 * the cost. When a slot longer than 15 minutes is free, it recomputes the estimated price, energy
 * and booking limits from the seek bar. Other status codes only show a toast with the code and
 * message.
 */
package com.torbebex.electreefilib.controller;

import android.view.View;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.api.RestApi;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.ConfigurationSetting;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.models.ChargingStationPriceModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class InstantPricesTaskHandler2 implements BackgroundWorker.TaskHandler {
    public final BookingTimeRunnable holder;
    public final JsonObject requestJson;

    public InstantPricesTaskHandler2(BookingTimeRunnable holder, JsonObject requestJson) {
        this.holder = holder;
        this.requestJson = requestJson;
    }

    @Override
    public Object backgroundTask() throws IOException {
        RestApi restApi = EVSPSingleton.getRestApi();
        return restApi.getInstantChargingPrices(requestJson).execute();
    }

    @Override
    public void onError(Exception e) {
        e.printStackTrace();
        EVSPSingleton.getInstance().showToast(holder.activity, holder.activity.getResources().getString(R.string.oops));
    }

    @Override
    public void onComplete(Object data) {
        InstantBookingActivity activity;
        Response<ChargingStationPriceModel> response = (Response<ChargingStationPriceModel>) data;
       int code;
        try {
            // A null response makes code() throw, and the handler returns with no toast.
            code = response.code();
        }catch(Exception e){
            e.printStackTrace();
            return;
        }

        if(code == Constants.RESULT_OK){
            try {
                activity = holder.activity;
                activity.chargingStationPriceModel = response.body();
                // These flags are static, so the payment options they allow apply app-wide until
                // the next price response overwrites them.
                ConfigurationSetting.isEnablePayOnline = activity.chargingStationPriceModel.getEnableOnlinePayment();
                ConfigurationSetting.isCashPayment = activity.chargingStationPriceModel.getEnableCashPayment();
                // Only the first price detail is used; with an empty list, priceId, cost and
                // priceDetailId keep their earlier values.
                if (activity.chargingStationPriceModel.getPriceDetail().size() > 0) {
                    activity.priceId = activity.chargingStationPriceModel.getPriceID();
                    activity.cost = activity.chargingStationPriceModel.getPriceDetail().get(0).getPrice();
                    activity.priceDetailId = activity.chargingStationPriceModel.getPriceDetail().get(0).getPriceDetailID();
                    try {
                        if (activity.priceId > 0) {
                            // When priceId is above zero and the cost is exactly 0.0, the amount
                            // button is hidden and booking by amount is turned off. A non-numeric
                            // cost is swallowed by the empty catch.
                            if(Double.parseDouble(activity.cost)==0.0){
                                activity.btnAmount.setVisibility(View.GONE);
                                activity.ByAmount = false;
                            }
                        }
                    } catch (Exception e) {}
                }
                // setChargingBasedMethods runs for every OK response, before the estimate block,
                // with the sequence the runnable was created with.
                activity.setChargingBasedMethods(holder.sequence);
                if (activity.nextAvailableSlotInMin > 15 && activity.chargingStationPriceModel.getChargerCapacity() > 0 && activity.cost.length() > 0) {
                    // Progress is floored to a multiple of 15 minutes: 50 becomes 45, and 14
                    // becomes 0.
                    int minutes = ((activity.instantseekbar.getProgress() / 15) * 15);
                    activity.amountToPay = activity.instantseekbar.getProgress() * activity.chargingStationPriceModel.getAveragePerMinuteEnergyConsumed() * Double.parseDouble(activity.cost);
                    activity.amountToPay = activity.getTotalCharginPrice(activity.chargingStationPriceModel.getChargerCapacity(), Double.parseDouble(activity.cost), minutes);
                    InstantBookingActivity.round(activity.amountToPay, 2);
                    // The shown estimate is computed separately by estimatedPriceCalculate, which
                    // also takes the minimum consumption and transaction fee settings, rather than
                    // read from amountToPay.
                    activity.estimatedprice.setText("\u20B9" + " " + activity.estimatedPriceCalculate.getTotalCharginPrice(activity.chargingStationPriceModel.getChargerCapacity(), Double.parseDouble(activity.cost), minutes, activity.MinConsumptionForTransactionFee, activity.TransactionFeeShow, 0.0));
                    activity.consumedUnit.setText(activity.getEnergyConsumed(activity.chargingStationPriceModel.getChargerCapacity(), minutes));
                    // Maximum booking units are recalculated only when more than 5 minutes can be
                    // set as the maximum; setMaxBookingTime runs either way.
                    if (activity.getTimeToBetSetAsMaxTime() > 5) {
                        activity.getMaxBookingUnit(activity.chargingStationPriceModel.getChargerCapacity(), activity.getTimeToBetSetAsMaxTime());
                    }
                    activity.setMaxBookingTime();
                }

            }catch(Exception e){
                // Any exception while applying the result, such as a null body or cost, is printed
                // and the rest of the update is skipped.
                e.printStackTrace();
            }
        }
        else if(response.code()==Constants.Unauthorized){
            EVSPSingleton.getInstance().showToast(holder.activity, response.code() + " " + response.message());
        }
        else{
            EVSPSingleton.getInstance().showToast(holder.activity, response.code() + " " + response.message());
        }
    }
}
