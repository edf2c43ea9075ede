/*
 * Handles the confirm click of a payment-option dialog for the PayWithPaytm activity. It acts on
 * the first checked radio button in a fixed order and pays selectedAmount through the matching
 * activity method. Most options dismiss the dialog and stop the timer, and a click with nothing
 * checked does nothing.
 */
package com.torbebex.electreefilib.PaymentGateway;

import android.app.AlertDialog;
import android.view.View;
import android.widget.RadioButton;

import com.torbebex.electreefilib.constants.ConfigurationSetting;

public final class WalletPaymentOptionClickListener implements View.OnClickListener {
    
    public final PayWithPaytm paytm;
    public final RadioButton cashWalletButton;
    public final AlertDialog alertDialog;
    public final String selectedAmount;
    public final RadioButton paytmWalletButton;
    public final RadioButton payNowButton;
    public final RadioButton payUMoneyButton;
    public final RadioButton corporateWalletButton;
    public final RadioButton cashButton;
    public final RadioButton billDeskButton;

    public WalletPaymentOptionClickListener(PayWithPaytm paytm, RadioButton cashWalletButton, AlertDialog alertDialog, String selectedAmount, RadioButton paytmWalletButton, RadioButton payNowButton, RadioButton payUMoneyButton, RadioButton corporateWalletButton, RadioButton cashButton, RadioButton billDeskButton) {
        this.paytm = paytm;
        this.cashWalletButton = cashWalletButton;
        this.alertDialog = alertDialog;
        this.selectedAmount = selectedAmount;
        this.paytmWalletButton = paytmWalletButton;
        this.payNowButton = payNowButton;
        this.payUMoneyButton = payUMoneyButton;
        this.corporateWalletButton = corporateWalletButton;
        this.cashButton = cashButton;
        this.billDeskButton = billDeskButton;
    }

    @Override
    public void onClick(View v) {
        if (cashWalletButton.isChecked()) {
            alertDialog.dismiss();
            // With promoID 0 the amount is deducted at once; any other promoID goes through
            // savePromoCodeTransactionFailStatusForWallet, with false for this button.
            if (paytm.promoID == 0) {
                paytm.deductMoneyFromWallet(selectedAmount);
            } else {
                paytm.savePromoCodeTransactionFailStatusForWallet(selectedAmount,false);
            }
            paytm.stopTimer();
        } else if (paytmWalletButton.isChecked()) {
            alertDialog.dismiss();
            // This button deducts through deductMoneyFromCashWallet and passes true on the promo
            // path.
            if (paytm.promoID == 0) {
                paytm.deductMoneyFromCashWallet(selectedAmount);
            } else {
                paytm.savePromoCodeTransactionFailStatusForWallet(selectedAmount,true);
            }
            paytm.stopTimer();
        } else if (payNowButton.isChecked()) {
            alertDialog.dismiss();
            // The timer stops before the gateway starts; isPayByPaytm is checked first, then
            // isPayByBillDesk, and payWithHDFC is used otherwise.
            paytm.stopTimer();
            if (ConfigurationSetting.isPayByPaytm) {
                paytm.payNow(selectedAmount);
            } else if (ConfigurationSetting.isPayByBillDesk) {
                paytm.payWithBillDesk(selectedAmount);
            } else {
                paytm.payWithHDFC(selectedAmount);
            }
        }else if (payUMoneyButton.isChecked()) {
            // This option leaves the dialog open and the timer running.
            paytm.payWithPayUMoney(selectedAmount);
        } else if (corporateWalletButton.isChecked()) {
            alertDialog.dismiss();
            paytm.deductAmountFromCorporateWallet(selectedAmount);
            paytm.stopTimer();
        } else if (cashButton.isChecked()) {
            alertDialog.dismiss();
            // The cash flag is set to true before the OTP insert; CashPaymentClickListener2 makes
            // the same insertOtpForBooking(2, false) call with the flag cleared.
            ConfigurationSetting.isCashPayment = true;
            paytm.insertOtpForBooking(2, false);
            paytm.stopTimer();
        } else if (billDeskButton.isChecked()) {
            alertDialog.dismiss();
            // Only the dialog is dismissed; the timer is not stopped here.
            paytm.billDeskPaymentTwo();
        }
    }
}
