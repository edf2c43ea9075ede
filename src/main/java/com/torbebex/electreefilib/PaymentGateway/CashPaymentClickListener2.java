/*
 * On click, clears the global cash-payment flag, stops the activity's timer, sets the booking's
 * received payment to 0.0 and then calls insertOtpForBooking(2, false) on the activity.
 */
package com.torbebex.electreefilib.PaymentGateway;

import android.view.View;

import com.torbebex.electreefilib.constants.ConfigurationSetting;

public final class CashPaymentClickListener2 implements View.OnClickListener {
    
    public final PayWithPaytm payWithPaytm;

    public CashPaymentClickListener2(PayWithPaytm payWithPaytm) {
        this.payWithPaytm = payWithPaytm;
    }

    @Override
    public void onClick(View v) {
        ConfigurationSetting.isCashPayment = false;
        payWithPaytm.stopTimer();
        payWithPaytm.bookingModel.setPaymentRecieved(0.0);
        payWithPaytm.insertOtpForBooking(2, false);
    }
}
