/*
 * Validates a promo code with the server for the booking shown in NotificationPayment and applies
 * the result to that activity's views and models. backgroundTask builds a JSON request from the
 * code, organization, booking amounts, station, transaction and employee IDs, then returns the
 * response body. onComplete either fills in the promo value, tax, discounts and new total and
 * locks the code field, or clears the promo with a message chosen by the error code.
 */
package com.torbebex.electreefilib.PaymentGateway;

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
import java.text.DecimalFormat;

public final class PromoCodeValidateTask implements BackgroundWorker.TaskHandler {

    public final NotificationPayment paymentActivity;
    public final String promoCode;

    public PromoCodeValidateTask(NotificationPayment paymentActivity, String promoCode) {
        this.paymentActivity = paymentActivity;
        this.promoCode = promoCode;
    }

    @Override
    public Object backgroundTask() throws IOException {
        JsonObject programRequestModel = new JsonObject();
        programRequestModel.addProperty("PromoCodeText", promoCode);
        // The stored organization ID is parsed to an integer, so a non-numeric value throws before
        // any request is sent.
        programRequestModel.addProperty("OrganizationId", Integer.valueOf(SessionManager.getInstance(paymentActivity).getOrganizationId()));
        programRequestModel.addProperty("ActualTax", paymentActivity.bookingModel.getActualTax());
        programRequestModel.addProperty("ActualTotalAmount", paymentActivity.bookingModel.getActualTotalAmount());
        programRequestModel.addProperty("ChargingStationId", paymentActivity.bookingModel.getChargingStationId());
        programRequestModel.addProperty("TransactionId", paymentActivity.bookingModel.getChargingStationBookingId());
        programRequestModel.addProperty("EmployeeID", Integer.valueOf(UserDetails.EmployeeId));
        // The key is added only when IsPayBookingFee is true; when it is false the request leaves
        // it out entirely.
        if (paymentActivity.IsPayBookingFee) {
            programRequestModel.addProperty("IsPayBookingFee", paymentActivity.IsPayBookingFee);
        }
        return EVSPSingleton.getRestApi().getPromocodeDetails(programRequestModel).execute().body();
    }

    @Override
    public void onComplete(Object result) {
        NotificationPayment paymentActivity = this.paymentActivity;
        if (result != null) {
            try {
                // The body's string form is searched for "error"; if it is found, the code is
                // rejected before any cast.
                if (!result.toString().contains("error")) {
                    GetPromoCodeDetailsModel promoCodeDetailsModel = (GetPromoCodeDetailsModel) result;
                    // promoDetails is stored for every parsed reply, whatever its error code, and
                    // SavePromoTransactionTask2 later reads its promo value.
                    paymentActivity.promoDetails = promoCodeDetailsModel;
                    // Error code 0 applies the promo; 1, 2 and 3 clear it, each with its own
                    // message; any other code leaves the screen unchanged.
                    if (promoCodeDetailsModel.getPromoErrorCode() == 0) {
                        paymentActivity.promoText.setVisibility(View.VISIBLE);
                        paymentActivity.promoText.setText(Constants.rupeeText + paymentActivity.dp.format(promoCodeDetailsModel.getPromoValue()) + " promo code applied successfully.");
                        paymentActivity.promoText.setTextColor(paymentActivity.getResources().getColor(R.color.green));
                        paymentActivity.taxAmount.setText("" + promoCodeDetailsModel.getActualTax());
                        // promoID is parsed from the string ID; a non-numeric ID throws into the
                        // catch, and the text and tax views set above stay changed.
                        paymentActivity.promoID = Integer.parseInt(promoCodeDetailsModel.getId());
                        paymentActivity.chargingStationBookingModel.setPromocodeId(promoCodeDetailsModel.getId());
                        paymentActivity.chargingStationBookingModel.setPromoCodeAmount(String.valueOf(promoCodeDetailsModel.getPromoValue()));
                        paymentActivity.chargingStationBookingModel.setActualTax(paymentActivity.bookingModel.getActualTax());
                        paymentActivity.chargingStationBookingModel.setActualTotalAmount(String.valueOf(paymentActivity.bookingModel.getActualTotalAmount()));
                        paymentActivity.appliedPromoCodeLL.setVisibility(View.VISIBLE);
                        paymentActivity.appliedPromoCodeView.setVisibility(View.VISIBLE);
                        paymentActivity.promoValue.setText("" + paymentActivity.dp.format(promoCodeDetailsModel.getPromoValue()));
                        paymentActivity.promoAmount = String.valueOf(promoCodeDetailsModel.getPromoValue());
                        paymentActivity.clearPromo.setVisibility(View.VISIBLE);
                        paymentActivity.promoButton.setVisibility(View.GONE);
                        // A null key listener makes the promo code field read-only while the promo
                        // is applied.
                        paymentActivity.promoCode.setKeyListener(null);
                        DecimalFormat df = new DecimalFormat("0.00");
                        // The discount rows are made visible only for a positive discount; zero
                        // leaves them as they were.
                        if (promoCodeDetailsModel.getBookingDiscount() > 0) {
                            paymentActivity.bookingDiscountPriceView.setVisibility(View.VISIBLE);
                            paymentActivity.bookingDiscountPriceLL.setVisibility(View.VISIBLE);
                            paymentActivity.bookingDiscountPrice.setText(paymentActivity.dp.format(promoCodeDetailsModel.getBookingDiscount()));
                        }
                        if (promoCodeDetailsModel.getChargingDiscount() > 0) {
                            paymentActivity.totalSavingLL.setVisibility(View.VISIBLE);
                            paymentActivity.totalSavingView.setVisibility(View.VISIBLE);
                            // The saving shown is the actual charging amount minus the charging
                            // discount, for example 200.0 - 30.0 = 170.0.
                            Double totalSaving = paymentActivity.bookingModel.getActualChargingAmount() - promoCodeDetailsModel.getChargingDiscount();
                            paymentActivity.totalSavings.setText(paymentActivity.dp.format(totalSaving));
                        }
                        // The total is taken from the server reply's string amount and formatted
                        // with the activity's dp format; a non-numeric string throws into the
                        // catch.
                        paymentActivity.totalAmount.setText(paymentActivity.dp.format(Double.parseDouble(promoCodeDetailsModel.getActualTotalAmount())));
                    } else if (promoCodeDetailsModel.getPromoErrorCode() == 1) {
                        paymentActivity.clearPromoCode("Promo Code expired.");
                    } else if (promoCodeDetailsModel.getPromoErrorCode() == 2) {
                        paymentActivity.clearPromoCode("This Promo not applicable for this transaction.");
                    } else if (promoCodeDetailsModel.getPromoErrorCode() == 3) {
                        paymentActivity.clearPromoCode("Please enter valid promo code");
                    }
                } else {
                    paymentActivity.clearPromoCode("Not a valid promo code");
                }
            } catch (Exception e) {
                // Exceptions are only logged, so no message is shown and the progress dialog stays
                // as it is.
                e.printStackTrace();
            }
        } else {
            EVSPSingleton.getInstance().showToast(paymentActivity, "No response from the server");
        }
    }

    @Override
    public void onError(Exception e) {
        EVSPSingleton.getInstance().showToast(R.string.oops);
        paymentActivity.dialog.dismiss();
    }

}
