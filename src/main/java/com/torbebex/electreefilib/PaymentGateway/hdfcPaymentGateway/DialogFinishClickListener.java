/*
 * Closes the activity that showed the error dialog once its button is pressed. Variant 0 expects
 * an AddMoneyWithHDFCActivity and any other value expects an HDFCPaymentGatewayActivity. If the
 * pair does not match, the click throws ClassCastException.
 */
package com.torbebex.electreefilib.PaymentGateway.hdfcPaymentGateway;

import android.content.DialogInterface;

import com.torbebex.electreefilib.BaseActivity;

public final class DialogFinishClickListener
        implements DialogInterface.OnClickListener {
    public final int variant;
    public final BaseActivity activity;

    public DialogFinishClickListener(BaseActivity adderRef, int variant) {
        this.variant = variant;
        this.activity = adderRef;
    }

    public final void onClick(DialogInterface dialog, int which) {
        switch (variant) {
            case 0:
                ((AddMoneyWithHDFCActivity) activity).finish();
                return;
            default:
                ((HDFCPaymentGatewayActivity) activity).finish();
                return;
        }
    }
}
