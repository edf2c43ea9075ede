/*
 * Click listener that forwards a tap to the payment screen's clearPromoButton and ignores which
 * view was clicked.
 */
package com.torbebex.electreefilib.PaymentGateway;

import android.view.View;

public final class ClearPromoClickListener implements View.OnClickListener {
    public final PayWithPaytm payWithPaytmScreen;

    public ClearPromoClickListener(PayWithPaytm payWithPaytmScreen) {
        this.payWithPaytmScreen = payWithPaytmScreen;
    }

    @Override
    public void onClick(View v) {
        payWithPaytmScreen.clearPromoButton();
    }
}
