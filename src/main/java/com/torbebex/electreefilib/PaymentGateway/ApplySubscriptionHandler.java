/*
 * Applies a subscription discount to the current booking on a background worker, then redraws the
 * PayWithPaytm screen with the discounted amounts. backgroundTask builds a JSON request from the
 * configured CPO id, the booking id and the employee id, runs the ApplySubscription call
 * synchronously and returns the parsed DiscountModel body. onComplete receives that object, writes
 * the discount into the activity's bookingModel and a new promoDetails, and switches which payment
 * layouts are visible. onError only shows a generic toast. The handler keeps no state of its own
 * and works entirely through fields of the activity it was built with.
 */
package com.torbebex.electreefilib.PaymentGateway;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.ConfigurationSetting;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.models.DiscountModel;
import com.torbebex.electreefilib.models.GetPromoCodeDetailsModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Call;

public final class ApplySubscriptionHandler implements BackgroundWorker.TaskHandler {

    /**
     * The screen whose booking model and views this handler reads in the background step and
     * changes in onComplete.
     */
    public final PayWithPaytm activity;

    public ApplySubscriptionHandler(@NonNull PayWithPaytm activity) {
        this.activity = activity;
    }

    @Nullable
    @Override
    public Object backgroundTask() throws IOException {
        // Relative and corporate ids are sent as 0 in every request built here.
        final int ZERO_VALUE = 0;

        JsonObject requestBody = new JsonObject();
        requestBody.addProperty("CPOId", ConfigurationSetting.CPOId);
        requestBody.addProperty("RelativeId", ZERO_VALUE);
        requestBody.addProperty("CorporateId", ZERO_VALUE);
        requestBody.addProperty("BookingId", activity.bookingModel.getChargingStationBookingId());
        requestBody.addProperty("EmployeeID", UserDetails.EmployeeId);
        Call<DiscountModel> call = EVSPSingleton.getRestApi().ApplySubscription(requestBody);
        // execute() blocks the calling thread, so this belongs in the background step; body() is
        // null for an unsuccessful HTTP status, and onComplete reports that as no response from
        // the server.
        return call.execute().body();
    }

    @Override
    public void onError(Exception e) {
        EVSPSingleton.getInstance().showToast(R.string.oops);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onComplete(@Nullable Object value) {
        // The value is whatever backgroundTask returned, so it is either a DiscountModel or null.
        DiscountModel response = (DiscountModel) value;
        if (response != null) {

            try {
                // A promo error code of 0 marks the discount as accepted; any other code only
                // shows the promo code section again so a code can be entered.
                if (response.getPromoErrorCode() == 0) {
                    // A fresh promo details object replaces any earlier one, so a previously
                    // applied promo code is dropped.
                    activity.promoDetails = new GetPromoCodeDetailsModel();

                    // The server's actual total amount string is parsed and re-formatted with the
                    // activity's dp formatter; a non-numeric value throws into the catch below and
                    // leaves all later steps undone.
                    activity.totalAmount
                            .setText("" + activity.dp.format(Double.parseDouble(response.getActualTotalAmount())));
                    activity.bookingModel.setPromoCodeAmount(String.valueOf(response.getDiscountValue()));
                    activity.bookingModel.setPromocodeId(response.getDiscountId());
                    activity.bookingModel.setActualTotalAmount(response.getActualTotalAmount());
                    activity.bookingModel.setActualTax(response.getActualTax());
                    activity.promoDetails.setId(response.getDiscountId());
                    // Integer.parseInt throws NumberFormatException for a non-integer discount id,
                    // which is caught below with the remaining view updates skipped.
                    activity.promoID = Integer.parseInt(response.getDiscountId());
                    activity.promoDetails.setPromoValue(Double.parseDouble(response.getDiscountValue()));
                    activity.promoCodeLL.setVisibility(View.GONE);

                    // With a positive charging discount only the tax is shown; otherwise the
                    // charging amount is recomputed as the booking charging amount minus the
                    // discount, e.g. "150" minus 0 shows 150 formatted by dp.
                    if (response.getChargingDiscount() > 0) {
                        activity.actualTax.setText(response.getActualTax());
                    } else {
                        activity.chargingAmount.setText("" + activity.dp.format(
                                (Double.parseDouble(activity.bookingModel.getChargingAmmount()) - response
                                        .getChargingDiscount())));
                        activity.actualTax.setText(response.getActualTax());
                    }

                    // The booking fee display is left unchanged in both cases
                    if (response.getTransactionFeeDiscount() > 0) {
                    } else if (activity.bookingModel.getTransactionFee().doubleValue()
                            == response.getTransactionFeeDiscount().doubleValue()) {
                    }

                    // A zero discount value keeps the promo code section visible, so a code can
                    // still be entered after the subscription call succeeded.
                    if (Double.parseDouble(response.getDiscountValue()) == 0) {
                        activity.promoCodeLL.setVisibility(View.VISIBLE);
                    }
                    // After a successful application the confirm booking layout is shown, and the
                    // pay-after-charging, booking total, instant pay and corporate options are
                    // hidden.
                    activity.confrimBookingLayout.setVisibility(View.VISIBLE);
                    activity.payAfterCharging.setVisibility(View.GONE);
                    activity.bookingTotalLL.setVisibility(View.GONE);
                    activity.instantPayNowLL.setVisibility(View.GONE);
                    activity.payUsingCorporate.setVisibility(View.GONE);
                } else {
                    activity.promoCodeLL.setVisibility(View.VISIBLE);
                }

            } catch (Exception e) {
                // Parse or view failures are only logged, so the UI stays in whatever partial
                // state it had reached.
                e.printStackTrace();
            }
        } else {
            // Reached when backgroundTask returned a null body.
            EVSPSingleton.getInstance().showToast(activity, "No response from the server");
        }
    }
}
