/*
 * Acts both as the click listener of the Apply button and as the BackgroundWorker task that the
 * click starts. onClick rejects an empty code, then runs this same object. backgroundTask reads
 * the code and booking from PaymentActivity and returns only the response body. onComplete
 * switches on the promo error code, and only code 0 writes the discount into the activity's
 * promoDetails, promoID, total, tax and bookingModel.
 */
package com.torbebex.electreefilib.controller;

import android.view.View;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.manager.SessionManager;
import com.torbebex.electreefilib.models.GetPromoCodeDetailsModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

/**
 * "Apply" next to the promo code on the payment screen: the server checks the code for this
 * booking and, when it applies, the screen shows the reduced total.
 */
public final class PromoButtonClickListener implements View.OnClickListener, BackgroundWorker.TaskHandler {
    public final PaymentActivity activity;

    public PromoButtonClickListener(PaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The text is trimmed, so a code made only of spaces counts as empty and no request is
        // sent.
        if (activity.promoCode.getText().toString().trim().isEmpty()) {
            EVSPSingleton.getInstance().showToast(activity, activity.getResources().getString(R.string.enterPromoCode));
            return;
        }
        // This instance is passed as the task, so backgroundTask and onComplete below run on it,
        // with the "please wait" string.
        BackgroundWorker.run(activity, R.string.please_wait, this);
    }

    @Override
    public Object backgroundTask() throws IOException {
        JsonObject promoJson = new JsonObject();
        promoJson.addProperty("PromoCodeText", activity.promoCode.getText().toString().trim());
        // The organisation ID is stored as text and converted here; a non-numeric value throws
        // NumberFormatException.
        promoJson.addProperty("OrganizationId", Integer.valueOf(SessionManager.getInstance(activity).getOrganizationId()));
        promoJson.addProperty("ActualTax", activity.bookingModel.getActualTax());
        // The total is sent as 0; the figure to display comes back in the reply.
        promoJson.addProperty("ActualTotalAmount", 0);
        promoJson.addProperty("TransactionId", activity.bookingModel.getChargingStationBookingId());
        promoJson.addProperty("ChargingStationId", activity.bookingModel.getChargingStationId());
        promoJson.addProperty("EmployeeID", UserDetails.EmployeeId);
        // Only the body is returned, so an HTTP error, whose body Retrofit leaves null, arrives in
        // onComplete as null.
        return EVSPSingleton.getRestApi().getPromocodeDetails(promoJson).execute().body();
    }

    @Override
    public void onComplete(Object body) {
        if (body == null) {
            EVSPSingleton.getInstance().showToast(activity, "No response from the server");
            return;
        }
        GetPromoCodeDetailsModel promoDetails = (GetPromoCodeDetailsModel) body;
        // 0 applies the code, 1 means expired, 2 means not applicable to this transaction, and any
        // other value is treated as an invalid code.
        switch (promoDetails.getPromoErrorCode()) {
            case 0:
                activity.promoDetails = promoDetails;
                // The ID comes back as text and is parsed to an int; PromoCodeTransactionTask
                // later sends this promoID.
                activity.promoID = Integer.parseInt(promoDetails.getId());
                // The server's total is parsed as a double and formatted with the activity's dp
                // formatter before it is displayed.
                activity.totalAmount.setText(activity.dp.format(Double.parseDouble(promoDetails.getActualTotalAmount())));
                activity.actualTax.setText(promoDetails.getActualTax());
                // bookingModel takes the promo amount, ID, total and tax, so later payment steps
                // read the discounted figures.
                activity.bookingModel.setPromoCodeAmount(String.valueOf(promoDetails.getPromoValue()));
                activity.bookingModel.setPromocodeId(promoDetails.getId());
                activity.bookingModel.setActualTotalAmount(promoDetails.getActualTotalAmount());
                activity.bookingModel.setActualTax(promoDetails.getActualTax());
                EVSPSingleton.getInstance().showToast(activity, Constants.rupeeText + promoDetails.getPromoValue() + " promo code applied successfully.");
                break;
            case 1:
                EVSPSingleton.getInstance().showToast(activity, "Promo Code expired.");
                break;
            case 2:
                EVSPSingleton.getInstance().showToast(activity, "This Promo not applicable for this transaction.");
                break;
            default:
                EVSPSingleton.getInstance().showToast(activity, "Please enter valid promo code");
                break;
        }
    }

    @Override
    public void onError(Exception e) {
        EVSPSingleton.getInstance().showToast(activity, activity.getResources().getString(R.string.oops));
    }
}
