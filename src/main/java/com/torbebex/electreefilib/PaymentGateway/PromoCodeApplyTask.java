/*
 * Checks a promo code with the server for the booking on PaymentDetails; when accepted, it
 * rewrites that screen and the booking model with the discounted figures. backgroundTask builds
 * the request from the code, organization, tax, booking and employee ids, and returns the parsed
 * body. onComplete stores that body as promoDetails and branches on its error code: 0 applies the
 * promo, while 1 to 3 call clearPromoCode with a matching message. The promoID and promoDetails
 * set here are read later by SavePromoTransactionTask.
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

public final class PromoCodeApplyTask implements BackgroundWorker.TaskHandler {

    public final PaymentDetails paymentDetails;
    public final String promoCode;

    public PromoCodeApplyTask(final PaymentDetails paymentDetails, final String promoCode) {
        this.paymentDetails = paymentDetails;
        this.promoCode = promoCode;
    }

    @Override
    public Object backgroundTask() throws IOException {
        final JsonObject promoJson = new JsonObject();
        promoJson.addProperty("PromoCodeText", promoCode);
        PaymentDetails paymentDetails = this.paymentDetails;
        // Integer.valueOf throws NumberFormatException on a non-numeric organization id, and then
        // the request is never sent.
        promoJson.addProperty("OrganizationId", Integer.valueOf(SessionManager.getInstance(paymentDetails).getOrganizationId()));
        promoJson.addProperty("ActualTax", Double.valueOf(paymentDetails.tTax));
        // The total is sent as 0; the server's reply supplies the real total, which onComplete
        // copies into the booking model.
        promoJson.addProperty("ActualTotalAmount", 0);
        promoJson.addProperty("TransactionId", Integer.valueOf(paymentDetails.bookingModel.getChargingStationBookingId()));
        promoJson.addProperty("ChargingStationId", Long.valueOf(paymentDetails.bookingModel.getChargingStationId()));
        promoJson.addProperty("EmployeeID", UserDetails.EmployeeId);
        // Retrofit's body() is null for a non-2xx reply, which onComplete reports as no response
        // from the server.
        return EVSPSingleton.getRestApi().getPromocodeDetails(promoJson).execute().body();
    }

    @Override
    public void onComplete(Object body) {
        final PaymentDetails paymentDetails = this.paymentDetails;
        if (body != null) {
            try {
                final GetPromoCodeDetailsModel promoDetails = (GetPromoCodeDetailsModel) body;
                // Stored before the error code is checked, so even a rejected code replaces the
                // previous promo details.
                paymentDetails.promoDetails = promoDetails;
                final int promoErrorCode = promoDetails.getPromoErrorCode();
                // Error codes other than 0 to 3 only update promoDetails and leave the screen as
                // it was.
                if (promoErrorCode == 0) {

                    paymentDetails.promoText.setVisibility(View.VISIBLE);
                    // Example: a promo value of 50.0 shows Constants.rupeeText followed by "50.0
                    // promo code applied successfully." in green.
                    paymentDetails.promoText.setText(Constants.rupeeText + promoDetails.getPromoValue() + " promo code applied successfully.");
                    paymentDetails.promoText.setTextColor(paymentDetails.getResources().getColor(R.color.green));
                    // The server returns the total as text, so it is parsed and then formatted
                    // through the screen's dp formatter.
                    paymentDetails.totalAmount.setText("" + paymentDetails.dp.format(Double.parseDouble(promoDetails.getActualTotalAmount())));
                    // parseInt throws on a non-integer id, which leaves the UI changes above in
                    // place and skips everything below.
                    paymentDetails.promoID = Integer.parseInt(promoDetails.getId());
                    paymentDetails.bookingModel.setPromoCodeAmount(String.valueOf(paymentDetails.promoDetails.getPromoValue()));
                    paymentDetails.bookingModel.setPromocodeId(String.valueOf(promoDetails.getId()));

                    // The booking model takes the server's total and tax, so later steps that read
                    // bookingModel see the discounted figures.
                    paymentDetails.bookingModel.setActualTotalAmount(promoDetails.getActualTotalAmount());
                    paymentDetails.bookingModel.setActualTax(promoDetails.getActualTax());

                    // With a promo applied, the pay-after-charging option is hidden and the
                    // pay-now block is given weight 3.
                    paymentDetails.payAfterCharging.setVisibility(View.GONE);
                    paymentDetails.payAfterChargingLL.setVisibility(View.GONE);

                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) paymentDetails.payNowLL.getLayoutParams();

                    layoutParams.weight = 3.0f;
                    paymentDetails.payNowLL.setLayoutParams(layoutParams);
                    paymentDetails.clearPromo.setVisibility(View.VISIBLE);
                    paymentDetails.promoButton.setVisibility(View.GONE);
                    // A null key listener makes the code field ignore key input, so the applied
                    // code cannot be edited.
                    paymentDetails.promoCode.setKeyListener(null);

                    paymentDetails.appliedPromoCodeLL.setVisibility(View.VISIBLE);
                    paymentDetails.appliedPromoCodeView.setVisibility(View.VISIBLE);
                    paymentDetails.promoValue.setText("" + paymentDetails.dp.format(promoDetails.getPromoValue()));
                    paymentDetails.promoAmount = String.valueOf(promoDetails.getPromoValue());
                    paymentDetails.actualTax.setText(promoDetails.getActualTax());

                    // Discount rows appear only for positive values; for zero they keep whatever
                    // visibility they had.
                    if (promoDetails.getBookingDiscount() > 0) {
                        paymentDetails.bookingDiscountPriceView.setVisibility(View.VISIBLE);
                        paymentDetails.bookingDiscountPriceLL.setVisibility(View.VISIBLE);
                        paymentDetails.bookingDiscountPrice.setText(paymentDetails.dp.format(promoDetails.getBookingDiscount()));
                    }
                    if (promoDetails.getChargingDiscount() > 0) {
                        paymentDetails.totalSavingLL.setVisibility(View.VISIBLE);
                        paymentDetails.totalSavingView.setVisibility(View.VISIBLE);
                        // Example: a charging amount of "200" with a charging discount of 30.0
                        // gives 170.0 before dp formatting.
                        double totalChargingCharges = Double.parseDouble(paymentDetails.bookingModel.getChargingAmmount()) - promoDetails.getChargingDiscount();
                        paymentDetails.totalSaving.setText(paymentDetails.dp.format(totalChargingCharges));

                    }

                } else if (promoErrorCode == 1) {
                    // Codes 1 to 3 each clear the promo through clearPromoCode with their own
                    // message.
                    paymentDetails.clearPromoCode("Promo Code expired.");
                } else if (promoErrorCode == 2) {
                    paymentDetails.clearPromoCode("This Promo not applicable for this transaction.");
                } else if (promoErrorCode == 3) {
                    paymentDetails.clearPromoCode("Please enter valid promo code");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            EVSPSingleton.getInstance().showToast(paymentDetails, "No response from the server");
        }
    }

    @Override
    public void onError(Exception e) {
        // A transport failure shows only a toast; promoDetails and the promo UI are left
        // unchanged.
        EVSPSingleton.getInstance().showToast(R.string.oops);
    }
}
