/*
 * Handles the confirm button of the cash payment dialog. It checks that the mobile number has ten
 * characters, then packs the dialog fields together with the user, organization, booking and
 * employee ids into one JSON object. That object and the dialog go to
 * NotificationPayment.paymentViaCash. While the length is wrong, no request is built; the field
 * gets focus and an error instead.
 */
package com.torbebex.electreefilib.PaymentGateway;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.manager.SessionManager;

public final class CashPaymentClickListener implements View.OnClickListener {

    public final NotificationPayment payment;
    public final AutoCompleteTextView mobileNumberInput;
    public final EditText nameInput;
    public final TextView paymentMadeView;
    public final EditText emailInput;
    public final AutoCompleteTextView vehicleNumberInput;
    public final AlertDialog dialog;

    public CashPaymentClickListener(
            final NotificationPayment payment,
            final AutoCompleteTextView mobileNumberInput,
            final EditText nameInput,
            final TextView paymentMadeView,
            final EditText emailInput,
            final AutoCompleteTextView vehicleNumberInput,
            final AlertDialog dialog) {
        this.payment = payment;
        this.mobileNumberInput = mobileNumberInput;
        this.nameInput = nameInput;
        this.paymentMadeView = paymentMadeView;
        this.emailInput = emailInput;
        this.vehicleNumberInput = vehicleNumberInput;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        AutoCompleteTextView mobileNumberInput = this.mobileNumberInput;

        // Length is the only test: a nine-character entry is rejected, and any ten-character entry
        // passes.
        if (mobileNumberInput.getText().toString().length() != 10) {
            mobileNumberInput.requestFocus();
            mobileNumberInput.setError(Constants.invalidVehicleNumber);
        } else {

            JsonObject jsondata = new JsonObject();
            NotificationPayment payment = this.payment;
            int employeeId = UserDetails.EmployeeId;
            String orgId = SessionManager.getInstance(payment).getOrganizationId();
            // Integer.parseInt throws NumberFormatException if the stored organization id is not a
            // plain integer, and the exception propagates out of onClick.
            int organizationId = Integer.parseInt(orgId);

            // payment.userId and payment.bookingModel are read at click time. They hold whatever
            // EmployeeSearchTask and BookingDetailsTask last stored, including the userId of 0 set
            // when a search finds no match.
            jsondata.addProperty("UserId", payment.userId);
            jsondata.addProperty("OrganizationId", organizationId);
            jsondata.addProperty("BookingId", payment.bookingModel.getChargingStationBookingId());
            jsondata.addProperty(Constants.Name, nameInput.getText().toString());
            jsondata.addProperty(Constants.PaymentMade, paymentMadeView.getText().toString());
            jsondata.addProperty(Constants.EmailID, emailInput.getText().toString());
            jsondata.addProperty(Constants.VehicleNumber, vehicleNumberInput.getText().toString());
            // The employee id goes out as text, unlike the numeric UserId and OrganizationId.
            jsondata.addProperty("CreatedBy", String.valueOf(employeeId));
            jsondata.addProperty(Constants.MobileNumber, mobileNumberInput.getText().toString());
            // The dialog is passed on so that PaymentViaCashTask closes it only after the server
            // confirms the payment.
            payment.paymentViaCash(jsondata, dialog);
        }
    }
}
