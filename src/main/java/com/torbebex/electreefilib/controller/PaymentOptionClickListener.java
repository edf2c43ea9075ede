/*
 * Handles the payment dialog click by checking the radios in a fixed order: wallet, cash wallet,
 * online gateway, PayUMoney, corporate wallet. It starts the first checked option's payment on
 * PaymentActivity with the given amount. If no radio is checked, nothing happens and the dialog
 * stays open.
 */
package com.torbebex.electreefilib.controller;

import android.app.AlertDialog;
import android.view.View;
import android.widget.RadioButton;

import com.torbebex.electreefilib.constants.ConfigurationSetting;

/**
 * <p>Routes the payment dialog click to the wallet, cash wallet, online
 * gateway (Paytm, BillDesk or HDFC), PayUMoney or corporate wallet flow
 * depending on the selected radio.</p>
 */
public final class PaymentOptionClickListener implements android.view.View.OnClickListener {

    public final RadioButton walletRadio;
    public final AlertDialog paymentDialog;
    public final String amount;
    public final PaymentActivity activity;
    public final RadioButton corporateWalletRadio;
    public final RadioButton paytmRadio;
    public final RadioButton cashWalletRadio;
    public final RadioButton payUMoneyRadio;

    public PaymentOptionClickListener(PaymentActivity activity, RadioButton walletRadio,
                               AlertDialog paymentDialog, String amount,
                               RadioButton cashWalletRadio, RadioButton paytmRadio,
                               RadioButton payUMoneyRadio, RadioButton corporateWalletRadio) {
        this.activity = activity;
        this.walletRadio = walletRadio;
        this.paymentDialog = paymentDialog;
        this.amount = amount;
        this.cashWalletRadio = cashWalletRadio;
        this.paytmRadio = paytmRadio;
        this.payUMoneyRadio = payUMoneyRadio;
        this.corporateWalletRadio = corporateWalletRadio;
    }

    @Override
    public void onClick(View view) {
        if (walletRadio.isChecked()) {
            paymentDialog.dismiss();
            // With promoID 0 the amount is deducted directly. Any other promoID goes to
            // savePromoCodeTransactionFailStatusForWallet instead, with false here and true in the
            // cash-wallet branch.
            if (activity.promoID == 0) {
                activity.deductMoneyFromWallet(amount);
            } else {
                activity.savePromoCodeTransactionFailStatusForWallet(amount, false);
            }
            activity.stopTimer();
        } else if (cashWalletRadio.isChecked()) {
            paymentDialog.dismiss();
            if (activity.promoID == 0) {
                activity.deductMoneyFromCashWallet(amount);
            } else {
                activity.savePromoCodeTransactionFailStatusForWallet(amount, true);
            }
            activity.stopTimer();
        } else if (paytmRadio.isChecked()) {
            paymentDialog.dismiss();
            // The static flags set by CpoSettingsHandler choose the gateway in order: Paytm, then
            // BillDesk, then HDFC whenever neither of the first two is set, whatever isPayByHDFC
            // holds. Here the timer stops before payment starts, unlike the wallet branches.
            activity.stopTimer();
            if (ConfigurationSetting.isPayByPaytm) {
                activity.payNow(amount);
            } else if (ConfigurationSetting.isPayByBillDesk) {
                activity.payWithBillDesk(amount);
            } else {
                activity.payWithHDFC(amount);
            }
        } else if (payUMoneyRadio.isChecked()) {
            // This branch neither dismisses the dialog nor stops the timer.
            activity.payWithPayUMoney(amount);
        } else if (corporateWalletRadio.isChecked()) {
            paymentDialog.dismiss();
            activity.deductAmountFromCorporateWallet(amount);
            activity.stopTimer();
        }
    }
}
