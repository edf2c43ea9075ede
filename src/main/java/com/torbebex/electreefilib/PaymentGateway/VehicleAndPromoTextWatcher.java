/*
 * Serves two fields, chosen by mode: 0 for the vehicle field and any other value for the promo
 * code field. In mode 0 each text change reloads the vehicle list for NotificationPayment.userId;
 * otherwise a promo field that becomes empty clears the applied promo code. The before-change and
 * after-change hooks send modes 0 and 1 to private methods with empty bodies.
 */
package com.torbebex.electreefilib.PaymentGateway;

import android.text.Editable;
import android.text.TextWatcher;

public final class VehicleAndPromoTextWatcher implements TextWatcher{
    public final int mode;
    public final NotificationPayment payment;

    public VehicleAndPromoTextWatcher(NotificationPayment payment, int mode){
        this.mode = mode;
        this.payment = payment;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        switch(mode){
            case 0:
                onBeforeTextVehicleEdited(s, start, count,after);
                break;
            case 1:
                onBeforeTextPromoEdited(s, start, count,after);
                break;
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // The promo branch is the default, so a mode other than 0 or 1 acts as promo here but does
        // nothing in the other two hooks.
        switch(mode){
            case 0:
                NotificationPayment payment = this.payment;
                // userId is set by EmployeeSelectListener when an employee is picked; the reload
                // runs on every keystroke.
                payment.getVehicleList(payment.userId);
                break;
            default:
                NotificationPayment payment1 = this.payment;
                try {
                    // Only an empty field triggers the clearing, and any exception thrown here is
                    // ignored.
                    if (payment1.promoCode.getText().toString().equals("")) {
                        payment1.clearPromoCode("");
                    }
                } catch (Exception e) {

                }
                break;
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
        switch(mode){
            case 0:
                onAfterTextVehicleEdited(s);
                break;
            case 1:
                onAfterTextPromoEdited(s);
                break;
        }
    }

    private void onBeforeTextVehicleEdited(CharSequence s, int start, int count, int after) {

    }

    private void onBeforeTextPromoEdited(CharSequence s, int start, int count, int after) {

    }

    private void onAfterTextVehicleEdited(Editable s) {

    }

    private void onAfterTextPromoEdited(Editable s) {

    }

}
