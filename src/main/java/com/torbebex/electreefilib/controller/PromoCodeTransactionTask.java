/*
 * Posts a promo-code transaction record for the current booking and, if pay is true and the server
 * replied, calls deductMoneyFromWallet with the same total. backgroundTask builds the record from
 * PaymentActivity's promoID, promoDetails and bookingModel and returns only the reply body.
 * onComplete treats a null body as no reply and skips the payment.
 */
package com.torbebex.electreefilib.controller;

import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.manager.SessionManager;
import com.torbebex.electreefilib.models.SavePromoCodeTransactionModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Records that the applied promo code was not used for this booking (it is paid from the wallet),
 * then, when asked to, pays the total from the wallet.
 */
public final class PromoCodeTransactionTask implements BackgroundWorker.TaskHandler {
    public final PaymentActivity activity;
    public final boolean pay;
    public final String totalAmount;

    public PromoCodeTransactionTask(PaymentActivity activity, boolean pay, String totalAmount) {
        this.activity = activity;
        this.pay = pay;
        this.totalAmount = totalAmount;
    }

    @Override
    public Object backgroundTask() throws IOException {
        SavePromoCodeTransactionModel model = new SavePromoCodeTransactionModel();
        model.setAttemptedBy(String.valueOf(UserDetails.EmployeeId));
        model.setPromocodeId(String.valueOf(activity.promoID));
        // Timestamp to the minute in the device's time zone, formatted with the English locale;
        // 2:05 pm gives a time part of "14:05".
        model.setDateUsedOrAttempted(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH).format(new Date()));
        // Every record sent from here is marked as not successful.
        model.setSuccess(false);
        model.setTransactionId(String.valueOf(activity.bookingModel.getChargingStationBookingId()));
        // Without promoDetails the amount sent is "0".
        model.setPromoCodeAmount(activity.promoDetails == null ? "0" : String.valueOf(activity.promoDetails.getPromoValue()));
        model.setActualTax(activity.bookingModel.getActualTax());
        // This is the constructor's total, the same amount deducted from the wallet on completion.
        model.setActualTotalAmount(totalAmount);
        model.setOrganizationID(SessionManager.getInstance(activity).getOrganizationId());
        return EVSPSingleton.getRestApi().savePromoCodeTransactionStatus(model).execute().body();
    }

    @Override
    public void onComplete(Object result) {
        if (result == null) {
            EVSPSingleton.getInstance().showToast(activity, "No response from the server");
            return;
        }
        // The wallet is charged only after a non-null reply; with pay false the record is saved
        // and nothing more happens.
        if (pay) {
            activity.deductMoneyFromWallet(totalAmount);
        }
    }

    @Override
    public void onError(Exception e) {
        // Failures are only logged: no toast is shown and no wallet deduction follows.
        e.printStackTrace();
    }
}
