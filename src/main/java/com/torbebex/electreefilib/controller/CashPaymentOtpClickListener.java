/*
 * Checks the code the user typed against the activity's expected message text before the
 * pay-at-station step. An empty field and a mismatch each show a toast. Only a matching code calls
 * PaymentOnStation.
 */
package com.torbebex.electreefilib.controller;

import android.view.View;
import android.widget.EditText;

import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;

public final class CashPaymentOtpClickListener implements View.OnClickListener {

    public final CashPaymentActivity activity;
    public final EditText codeField;

    public CashPaymentOtpClickListener(CashPaymentActivity activity, EditText codeField) {
        this.activity = activity;
        this.codeField = codeField;
    }

    @Override
    public void onClick(View v) {
        if (AlertViewHelper.getTextLength(codeField) == 0) {
            EVSPSingleton.getInstance().showToast(R.string.please_enter_authorization_code);
        } else if (activity.messageText.equalsIgnoreCase(codeField.getText().toString())) {
            activity.PaymentOnStation();
        } else {
            EVSPSingleton.getInstance().showToast(activity, "Please enter valid otp.");
        }
    }

}
