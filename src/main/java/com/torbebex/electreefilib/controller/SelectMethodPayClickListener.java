/*
 * Handles the Pay button of the payment options dialog. If no option is checked it shows a toast
 * and leaves the dialog open. Otherwise it closes the dialog, stops the activity's timer and hands
 * the amount to exactly one PaymentActivity payment method. The radio buttons are tested in a
 * fixed order: wallet, cash wallet, corporate, PayUMoney. If none of these four is checked, the
 * configuration flags choose the gateway: Paytm first, then BillDesk, and HDFC when neither flag
 * is set.
 */
package com.torbebex.electreefilib.controller;

import android.app.AlertDialog;
import android.view.View;
import android.widget.RadioButton;

import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.ConfigurationSetting;

/**
 * "Pay" in the payment options dialog: pays the amount the way the user chose (wallet, cash
 * wallet, corporate wallet, PayUMoney, or the organisation's other gateway).
 */
public final class SelectMethodPayClickListener implements View.OnClickListener {
    public final PaymentActivity activity;
    public final RadioButton usingWallet, usingCashWallet, usingOther, usingPayUMoney, usingCorporate;
    public final AlertDialog dialog;
    public final String amount;

    public SelectMethodPayClickListener(PaymentActivity activity, RadioButton usingWallet, AlertDialog dialog, String amount,
                                        RadioButton usingCashWallet, RadioButton usingOther, RadioButton usingPayUMoney,
                                        RadioButton usingCorporate) {
        this.activity = activity;
        this.usingWallet = usingWallet;
        this.dialog = dialog;
        this.amount = amount;
        this.usingCashWallet = usingCashWallet;
        this.usingOther = usingOther;
        this.usingPayUMoney = usingPayUMoney;
        this.usingCorporate = usingCorporate;
    }

    @Override
    public void onClick(View view) {
        // All five unchecked means nothing was chosen; returning here keeps the dialog open and
        // the timer running.
        if (!usingWallet.isChecked() && !usingCashWallet.isChecked() && !usingOther.isChecked()
                && !usingPayUMoney.isChecked() && !usingCorporate.isChecked()) {
            EVSPSingleton.getInstance().showToast(activity, activity.getResources().getString(R.string.select_payment_option));
            return;
        }
        dialog.dismiss();
        // The timer is stopped only after a valid choice, and before any payment starts.
        activity.stopTimer();
        if (usingWallet.isChecked()) {
            activity.deductMoneyFromWallet(amount);
        } else if (usingCashWallet.isChecked()) {
            activity.deductMoneyFromCashWallet(amount);
        } else if (usingCorporate.isChecked()) {
            activity.deductAmountFromCorporateWallet(amount);
        } else if (usingPayUMoney.isChecked()) {
            activity.payWithPayUMoney(amount);
        } else if (ConfigurationSetting.isPayByPaytm) {
            activity.payNow(amount);
        } else if (ConfigurationSetting.isPayByBillDesk) {
            activity.payWithBillDesk(amount);
        } else {
            activity.payWithHDFC(amount);
        }
    }
}
