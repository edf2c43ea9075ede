/*
 * Checks a promo code for the booking shown in PayWithPaytm and applies the result to both the
 * screen and the booking model. backgroundTask posts the code with organization, tax, booking,
 * station and employee ids. onComplete stores the reply on activity.promoDetails and branches on
 * its error code. Code 0 shows the applied message and new total, copies the promo id, value,
 * total and tax into bookingModel, hides pay-after-charging, widens pay now and locks the promo
 * field. Codes 1 to 3 clear the promo with a reason.
 */
package com.torbebex.electreefilib.PaymentGateway;

import android.view.View;
import android.widget.LinearLayout;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.manager.SessionManager;
import com.torbebex.electreefilib.models.GetPromoCodeDetailsModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

public final class PromoCodeTask implements BackgroundWorker.TaskHandler {
    public final PayWithPaytm activity;
    public final String promoCode;

    public PromoCodeTask(PayWithPaytm activity, String promoCode) {
        this.activity = activity;
        this.promoCode = promoCode;
    }

    @Override
    public Object backgroundTask() throws IOException {
        JsonObject postData = new JsonObject();
        postData.addProperty("PromoCodeText", promoCode);
        postData.addProperty("OrganizationId", SessionManager.getInstance(activity).getOrganizationId());
        postData.addProperty("ActualTax", activity.tTax);
        // ActualTotalAmount is sent as 0, and the total shown afterwards is the one the server
        // returns.
        postData.addProperty("ActualTotalAmount", 0);
        postData.addProperty("TransactionId", activity.bookingModel.getChargingStationBookingId());
        postData.addProperty("ChargingStationId", activity.bookingModel.getChargingStationId());
        postData.addProperty("EmployeeID", UserDetails.EmployeeId);
        return EVSPSingleton.getRestApi().getPromocodeDetails(postData).execute().body();
    }

    @Override
    public void onComplete(Object param) {
        if (param != null) {
            try {
                // promoDetails is set before the error code is checked, so the activity keeps the
                // latest reply even when the code is rejected.
                activity.promoDetails = (GetPromoCodeDetailsModel) param;
                if (activity.promoDetails.getPromoErrorCode() == 0) {
                    activity.promoText.setVisibility(View.VISIBLE);
                    activity.promoText.setText(Constants.rupeeText + activity.promoDetails.getPromoValue() + " promo code applied successfully.");
                    // The server total arrives as a string and is formatted with the activity's dp
                    // formatter. A non-numeric value throws and is caught below, but promoText has
                    // already been changed by then.
                    activity.totalAmount.setText("" + activity.dp.format(Double.parseDouble(activity.promoDetails.getActualTotalAmount())));
                    // getId must be an integer string. It is parsed for promoID and also stored as
                    // text in the booking model.
                    activity.promoID = Integer.parseInt(activity.promoDetails.getId());
                    activity.bookingModel.setPromoCodeAmount(String.valueOf(activity.promoDetails.getPromoValue()));
                    activity.bookingModel.setPromocodeId(String.valueOf(activity.promoDetails.getId()));
                    activity.bookingModel.setActualTotalAmount(activity.promoDetails.getActualTotalAmount());
                    activity.bookingModel.setActualTax(activity.promoDetails.getActualTax());

                    activity.payAfterCharging.setVisibility(View.GONE);
                    activity.payAfterChargingLL.setVisibility(View.GONE);

                    // The cast assumes payNowLL sits in a LinearLayout. Setting weight 3 and
                    // reapplying the params resizes it after pay-after-charging is hidden.
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) activity.payNowLL.getLayoutParams();
                    params.weight = (float) 3;
                    activity.payNowLL.setLayoutParams(params);

                    activity.clearPromo.setVisibility(View.VISIBLE);
                    activity.promoButton.setVisibility(View.GONE);
                    // Clearing the key listener stops the promo field from taking typed input.
                    activity.promoCode.setKeyListener(null);

                    activity.actualTax.setText(activity.promoDetails.getActualTax());
                } else if (activity.promoDetails.getPromoErrorCode() == 1) {
                    activity.clearPromoCode("Promo Code expired.");
                } else if (activity.promoDetails.getPromoErrorCode() == 2) {
                    activity.clearPromoCode("This Promo not applicable for this transaction.");
                } else if (activity.promoDetails.getPromoErrorCode() == 3) {
                    activity.clearPromoCode("Please enter valid promo code");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            EVSPSingleton.getInstance().showToast(activity, "No response from the server");
        }
    }

    @Override
    public void onError(Exception e) {
        EVSPSingleton.getInstance().showToast(R.string.oops);
    }
}
