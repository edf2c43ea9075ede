/*
 * Asks the server to apply a subscription discount to the booking held by PaymentDetails and
 * updates that screen with the result. backgroundTask builds the request from configuration, the
 * current user and the booking id, and returns the response body. On a zero error code, onComplete
 * writes the discounted totals and the promo id into the booking model and the fields of
 * PaymentDetails. It then switches the screen to the confirm-booking layout.
 */
package com.torbebex.electreefilib.PaymentGateway;

import android.view.View;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.ConfigurationSetting;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.models.DiscountModel;
import com.torbebex.electreefilib.models.GetPromoCodeDetailsModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

public final class PromoCodeApplyTask2 implements BackgroundWorker.TaskHandler {
    public final PaymentDetails paymentDetails;

    public PromoCodeApplyTask2(PaymentDetails paymentDetails) {
        this.paymentDetails = paymentDetails;
    }

    @Override
    public final Object backgroundTask() throws IOException {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("CPOId", Integer.valueOf(ConfigurationSetting.CPOId));
        // RelativeId and CorporateId are both sent as 0, and VehicleTypeId is always 3.
        Integer num = 0;
        jsonObject.addProperty("RelativeId", num);
        jsonObject.addProperty("CorporateId", num);
        jsonObject.addProperty("BookingId", Integer.valueOf(this.paymentDetails.bookingModel.getChargingStationBookingId()));
        jsonObject.addProperty("EmployeeID", Integer.valueOf(UserDetails.EmployeeId));
        jsonObject.addProperty("VehicleTypeId", Integer.valueOf(3));
        return EVSPSingleton.getRestApi().ApplySubscription(jsonObject).execute().body();
    }

    @Override
    public final void onComplete(Object input) {
        PaymentDetails paymentDetails = this.paymentDetails;
        if (input == null) {
            // A null body, for example from a non-success status, shows a toast on the payment
            // screen and changes nothing.
            EVSPSingleton.getInstance().showToast(paymentDetails, "No response from the server");
            return;
        }
        try {
            DiscountModel discountModel = (DiscountModel) input;
            // Only error code 0 counts as success; any other code just shows the promo code
            // section again. A null error code throws here and is printed.
            if (discountModel.getPromoErrorCode().intValue() == 0) {
                paymentDetails.promoDetails = new GetPromoCodeDetailsModel();
                paymentDetails.totalAmount.setText("" + paymentDetails.dp.format(Double.parseDouble(discountModel.getActualTotalAmount())));
                paymentDetails.bookingModel.setPromoCodeAmount(String.valueOf(discountModel.getDiscountValue()));
                paymentDetails.bookingModel.setPromocodeId(discountModel.getDiscountId());
                paymentDetails.bookingModel.setActualTotalAmount(discountModel.getActualTotalAmount());
                paymentDetails.bookingModel.setActualTax(discountModel.getActualTax());
                paymentDetails.promoDetails.setId(discountModel.getDiscountId());
                // The discount id arrives as a string and must parse as an int. If it does not,
                // the exception reaches the catch after the updates above, and those updates stay
                // in place.
                paymentDetails.promoID = Integer.parseInt(discountModel.getDiscountId());
                paymentDetails.promoDetails.setPromoValue(Double.parseDouble(discountModel.getDiscountValue()));
                paymentDetails.promoCodeLL.setVisibility(View.GONE);
                if (!(discountModel.getChargingDiscount() > 0.0d)) {
                    paymentDetails.actualTax.setText(discountModel.getActualTax());
                } else {
                    // Example: a charging amount of "250" with a charging discount of 50 shows
                    // 200, formatted through dp. With no charging discount, the charging amount
                    // text is left as it was.
                    Double chargingAmountAfterPromo = Double.parseDouble(paymentDetails.bookingModel.getChargingAmmount()) - discountModel.getChargingDiscount();
                    paymentDetails.chargingAmount.setText("" + paymentDetails.dp.format(chargingAmountAfterPromo));
                    paymentDetails.actualTax.setText(discountModel.getActualTax());
                }

                if (!(discountModel.getTransactionFeeDiscount() > 0.0d)) {
                    paymentDetails.bookingModel.getTransactionFee().doubleValue();
                    discountModel.getTransactionFeeDiscount().doubleValue();
                }

                if (Double.parseDouble(discountModel.getDiscountValue()) == 0.0d) {
                    // A zero discount value brings back the promo code section that was hidden
                    // above.
                    paymentDetails.promoCodeLL.setVisibility(View.VISIBLE);
                }

                discountModel.isChargePass();
                // After a successful apply, the payment choices are hidden and the confirm-booking
                // layout is shown.
                paymentDetails.confrimBookingLayout.setVisibility(View.VISIBLE);
                paymentDetails.payAfterCharging.setVisibility(View.GONE);
                paymentDetails.bookingTotalLL.setVisibility(View.GONE);
                paymentDetails.instantPayNowLL.setVisibility(View.GONE);
                paymentDetails.payUsingCorporate.setVisibility(View.GONE);
                return;
            }
            paymentDetails.promoCodeLL.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(Exception e) {
        EVSPSingleton.getInstance().showToast(R.string.oops);
    }
}
