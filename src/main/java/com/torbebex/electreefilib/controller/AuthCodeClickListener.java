/*
 * Checks the authorization-code field when the submit button is clicked. An empty field gets a
 * toast; any other text is read and passed on, together with the booking details and the open
 * dialog, to the booking-success screen.
 */
package com.torbebex.electreefilib.controller;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.models.ChargerBookingDetailsModel;

/**
 * Listener for the authorization code submit button in BookingSuccessActivity.
 * Validates the entered auth code and forwards it to
 * activity.authoriseCorporateCode().
 */
public final class AuthCodeClickListener implements View.OnClickListener {

    public final BookingSuccessActivity activity;
    public final EditText authCodeField;
    public final ChargerBookingDetailsModel chargerBookingDetails;
    public final AlertDialog dialog;

    public AuthCodeClickListener(BookingSuccessActivity activity,
                                 EditText authCodeField,
                                 ChargerBookingDetailsModel chargerBookingDetails,
                                 AlertDialog dialog) {
        this.activity = activity;
        this.authCodeField = authCodeField;
        this.chargerBookingDetails = chargerBookingDetails;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // An empty field stops here with a toast, and the dialog stays open so the user can type a
        // code.
        if (AlertViewHelper.getTextLength(authCodeField) == 0) {
            EVSPSingleton.getInstance().showToast(R.string.please_enter_authorization_code);
        } else {
            // The text is passed on untrimmed. The dialog is handed to authoriseCorporateCode
            // rather than dismissed here, so closing it is up to that method.
            String authCode = authCodeField.getText().toString();
            activity.authoriseCorporateCode(authCode, chargerBookingDetails, dialog);
        }
    }
}
