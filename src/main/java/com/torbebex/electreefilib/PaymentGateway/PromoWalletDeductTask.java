/*
 * Records a promo-code attempt as unsuccessful and then starts the actual wallet charge on the
 * owning screen. The charge begins only if the save call returned a body, so a failed save stops
 * the payment with a toast. useCashWallet selects which of the screen's two deduction methods
 * receives amount.
 */
package com.torbebex.electreefilib.PaymentGateway;

import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.models.SavePromoCodeTransactionModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;
import java.text.SimpleDateFormat;

/**
 * Saves the promo-code transaction status in the background, then — on the main thread —
 * calls {@code deductMoneyFromWallet} or {@code deductMoneyFromCashWallet} depending on the flag.
 */
public final class PromoWalletDeductTask implements BackgroundWorker.TaskHandler {

    public final PayWithPaytm activity;
    public final boolean useCashWallet;
    /**
     * Passed unchanged to the chosen deduction method; it is not part of the saved record.
     */
    public final String amount;

    public PromoWalletDeductTask(PayWithPaytm activity, boolean useCashWallet, String amount) {
        this.activity = activity;
        this.useCashWallet = useCashWallet;
        this.amount = amount;
    }

    @Override
    public final Object backgroundTask() throws IOException {
        String formattedDate;
        SavePromoCodeTransactionModel transactionModel = new SavePromoCodeTransactionModel();
        SimpleDateFormat currentDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        formattedDate = AlertViewHelper.formatCurrentDate(currentDateFormat);
        transactionModel.setPromocodeId(String.valueOf(activity.promoID));
        transactionModel.setDateUsedOrAttempted(formattedDate);
        // Always saved as FALSE, because no money has been deducted yet when this record is
        // written.
        transactionModel.setSuccess(Boolean.FALSE);
        transactionModel.setPromoCodeAmount(String.valueOf(activity.promoDetails.getPromoValue()));
        transactionModel.setActualTax(activity.bookingModel.getActualTax());
        // The total is recorded as "0" whatever amount is later deducted.
        transactionModel.setActualTotalAmount("0");
        transactionModel.setTransactionId(String.valueOf(activity.bookingModel.getChargingStationBookingId()));
        return EVSPSingleton.getRestApi().savePromoCodeTransactionStatus(transactionModel).execute().body();
    }

    @Override
    public final void onComplete(Object result) {
        PayWithPaytm activity = this.activity;
        if (result != null) {
            try {
                // A body of another type fails this cast, so the deduction is skipped and only a
                // stack trace is printed.
                SavePromoCodeTransactionModel responseModel = (SavePromoCodeTransactionModel) result;
                if (!useCashWallet)
                    activity.deductMoneyFromWallet(amount);
                else
                    activity.deductMoneyFromCashWallet(amount);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // No deduction is attempted when the save returns no body.
            EVSPSingleton.getInstance().showToast(activity, "No response from the server");
        }
    }

    @Override
    public final void onError(Exception exception) {
        // Neither deduction method runs after an error.
        EVSPSingleton.getInstance().showToast(R.string.oops);
    }
}
