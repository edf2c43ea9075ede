/*
 * Confirms the choice made in NotificationPayment's payment-method dialog. The radios are checked
 * in a fixed order and the first checked one wins. For the wallet, cash wallet, corporate wallet
 * and station options, a promoID of 0 proceeds directly. Any other promoID instead calls
 * savePromoCodeTransactionFailStatusForWallet with code 1, 2, 3 or 4 for that option. The gateway
 * option proceeds only when Paytm is enabled.
 */
package com.torbebex.electreefilib.PaymentGateway;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import com.torbebex.electreefilib.constants.ConfigurationSetting;
import com.torbebex.electreefilib.controller.PaymentAtStationActivity;

public final class PaymentOptionClickListener implements View.OnClickListener {
    public final NotificationPayment payment;
    public final RadioButton walletRadio;
    public final AlertDialog dialog;
    public final String orderId;
    public final RadioButton cashWalletRadio;
    public final RadioButton paytmRadio;
    public final RadioButton unavailableRadio;
    public final RadioButton corporateWalletRadio;
    public final RadioButton stationRadio;

    public PaymentOptionClickListener(
            final NotificationPayment payment,
            final RadioButton walletRadio,
            final AlertDialog dialog,
            final String orderId,
            final RadioButton cashWalletRadio,
            final RadioButton paytmRadio,
            final RadioButton unavailableRadio,
            final RadioButton corporateWalletRadio,
            final RadioButton stationRadio
    ) {
        this.payment = payment;
        this.walletRadio = walletRadio;
        this.dialog = dialog;
        this.orderId = orderId;
        this.cashWalletRadio = cashWalletRadio;
        this.paytmRadio = paytmRadio;
        this.unavailableRadio = unavailableRadio;
        this.corporateWalletRadio = corporateWalletRadio;
        this.stationRadio = stationRadio;
    }

    @Override
    public void onClick(View view) {
        if (walletRadio.isChecked()) {
            dialog.dismiss();
            // A promoID of 0 means no promo code is applied, so the wallet is charged directly.
            if (payment.promoID == 0)
                payment.deductMoneyFromWallet(orderId);
            else
                payment.savePromoCodeTransactionFailStatusForWallet(orderId, 1);
        } else if (cashWalletRadio.isChecked()) {
            dialog.dismiss();
            if (payment.promoID == 0)
                payment.deductMoneyFromCashWallet(orderId);
            else
                payment.savePromoCodeTransactionFailStatusForWallet(orderId, 2);
        } else if (paytmRadio.isChecked()) {
            dialog.dismiss();
            // The BillDesk branch and the final else both show the same "No gateway available."
            // toast.
            if (ConfigurationSetting.isPayByPaytm)
                payment.payNow();
            else if (ConfigurationSetting.isPayByBillDesk)
            {
                Toast.makeText(payment, "No gateway available.", Toast.LENGTH_LONG).show();            } else {
                Toast.makeText(payment, "No gateway available.", Toast.LENGTH_LONG).show();
            }
        } else if (unavailableRadio.isChecked()) {
            // The dialog is not dismissed here, so the user can pick another option.
            Toast.makeText(payment, "No gateway available.", Toast.LENGTH_LONG).show();
        } else if (corporateWalletRadio.isChecked()) {
            // The dialog is dismissed only when there is no promo; with a promo it stays open
            // while the status is saved. The station option below behaves the same way.
            if (payment.promoID == 0) {
                dialog.dismiss();
                payment.deductAmountFromCorporateWallet(orderId);
            } else
                payment.savePromoCodeTransactionFailStatusForWallet(orderId, 3);
        } else if (stationRadio.isChecked()) {
            if (payment.promoID == 0) {
                // Passes the station ID, starts PaymentAtStationActivity, then closes the dialog
                // and finishes the payment screen.
                Intent intent = new Intent(payment, PaymentAtStationActivity.class);
                intent.putExtra("stationId", payment.bookingModel.getChargingStationId());
                payment.startActivity(intent);
                dialog.dismiss();
                payment.finish();
            } else
                payment.savePromoCodeTransactionFailStatusForWallet(orderId, 4);
        } else {
            // Reached when no radio is checked; the dialog stays open.
            Toast.makeText(payment, "Please select a gateway.", Toast.LENGTH_LONG).show();
        }
    }
}
