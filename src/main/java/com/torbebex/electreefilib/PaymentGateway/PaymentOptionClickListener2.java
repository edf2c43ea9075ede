/*
 * Handles the confirm click of a payment-option dialog on a PaymentDetails screen. Options are
 * tested in a fixed order and the first checked radio button decides the action. With no promo
 * applied (promoID 0) the listener starts the deduction or cash booking directly. With a promo it
 * first asks the screen to record the promo attempt as failed, passing a mode code for the chosen
 * option. Some branches dismiss the dialog and stop the screen's timer; others leave both alone.
 */
package com.torbebex.electreefilib.PaymentGateway;

import android.app.AlertDialog;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import com.torbebex.electreefilib.constants.ConfigurationSetting;

public final class PaymentOptionClickListener2 implements View.OnClickListener {
    public final PaymentDetails details;
    public final RadioButton walletOption;
    public final AlertDialog dialog;
    public final String amount;
    public final RadioButton cashWalletOption;
    public final RadioButton paytmOption;
    public final RadioButton billDeskOption;
    public final RadioButton corporateOption;
    public final RadioButton cashOption;
    public final RadioButton billDeskTwoOption;

    public PaymentOptionClickListener2(PaymentDetails details, RadioButton walletOption, AlertDialog dialog, String amount,
                                       RadioButton cashWalletOption, RadioButton paytmOption, RadioButton billDeskOption,
                                       RadioButton corporateOption, RadioButton cashOption, RadioButton billDeskTwoOption) {
        this.details = details;
        this.walletOption = walletOption;
        this.dialog = dialog;
        this.amount = amount;
        this.cashWalletOption = cashWalletOption;
        this.paytmOption = paytmOption;
        this.billDeskOption = billDeskOption;
        this.corporateOption = corporateOption;
        this.cashOption = cashOption;
        this.billDeskTwoOption = billDeskTwoOption;
    }

    @Override
    public void onClick(View v) {
        if (walletOption.isChecked()) {
            dialog.dismiss();
            // Mode codes 1 to 4 used below match those PromoTransactionFailHandler.onComplete
            // dispatches on: wallet, cash wallet, corporate wallet and cash.
            if(details.promoID==0)
                details.deductMoneyFromWallet(amount);
            else
                details.savePromoCodeTransactionFailStatusForWallet(amount,1);
            details.stopTimer();
        }else if (cashWalletOption.isChecked()) {
            dialog.dismiss();
            if(details.promoID==0)
                details.deductMoneyFromCashWallet(amount);
            else
                details.savePromoCodeTransactionFailStatusForWallet(amount,2);
            details.stopTimer();
        } else if (paytmOption.isChecked()) {
            dialog.dismiss();
            // Only the Paytm setting leads to payNow; with BillDesk or no gateway configured the
            // same message is shown.
            if (ConfigurationSetting.isPayByPaytm) {
                details.payNow(amount);
            } else if (ConfigurationSetting.isPayByBillDesk) {
                Toast.makeText(details, "No gateway available.", Toast.LENGTH_LONG).show();
            }else{
                Toast.makeText(details, "No gateway available.", Toast.LENGTH_LONG).show();
            }
            details.stopTimer();
        } else if (billDeskOption.isChecked()) {
            // This option shows a message only; the dialog is not dismissed and stopTimer is not
            // called.
            Toast.makeText(details, "No gateway available.", Toast.LENGTH_LONG).show();
        } else if (corporateOption.isChecked()) {
            // With a promo, the dialog stays open and the timer is not stopped here.
            if (details.promoID == 0) {
                dialog.dismiss();
                details.deductAmountFromCorporateWallet(amount);
                details.stopTimer();
            } else
                details.savePromoCodeTransactionFailStatusForWallet(amount, 3);
        } else if (cashOption.isChecked()) {
            // isCash is set before the promo check, so it is true on both paths.
            details.isCash = true;
            if (details.promoID == 0) {
                dialog.dismiss();
                details.insertOtpForBooking(2, false);
                details.stopTimer();
            } else
                details.savePromoCodeTransactionFailStatusForWallet(amount, 4);
        } else if (billDeskTwoOption.isChecked()) {
            dialog.dismiss();
            // This path dismisses the dialog but does not call stopTimer.
            details.billDeskPaymentTwo(amount);
        }else{
            Toast.makeText(details, "Please select a gateway.", Toast.LENGTH_LONG).show();
        }
    }
}
