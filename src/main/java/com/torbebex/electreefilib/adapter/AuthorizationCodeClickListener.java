/*
 * Handles the confirm tap of an authorization-code dialog for one charging booking. It checks that
 * the code field is not empty, then hands the typed code, the booking and the dialog to the list
 * adapter, which performs the authorization.
 */
package com.torbebex.electreefilib.adapter;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.models.ChargerBookingDetailsModel;

public final class AuthorizationCodeClickListener implements View.OnClickListener {
    public final ChargingBookingListAdapter adapter;
    public final EditText codeInput;
    public final ChargerBookingDetailsModel bookingDetails;
    public final AlertDialog dialog;

    public AuthorizationCodeClickListener(ChargingBookingListAdapter chargingBookingListAdapter, EditText editText, ChargerBookingDetailsModel bookingDetails, AlertDialog dialog) {
        this.adapter = chargingBookingListAdapter;
        this.codeInput = editText;
        this.bookingDetails = bookingDetails;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {

        // An empty field stops here with a prompt toast, so the adapter is never called with a
        // blank code.
        if(AlertViewHelper.getTextLength(codeInput) == 0){
            EVSPSingleton.getInstance().showToast(R.string.please_enter_authorization_code);
        } else {
            String authCode = codeInput.getText().toString();
            // The dialog is passed on, not dismissed here.
            adapter.authoriseCorporateCode(authCode, bookingDetails, dialog);
        }
    }
}
