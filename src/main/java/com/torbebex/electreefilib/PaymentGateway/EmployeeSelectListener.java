/*
 * When an entry is picked from the number suggestions, fills the name, email and vehicle fields
 * from the matching employee and locks name and email against editing. The chosen id is written
 * into NotificationPayment.userId, which VehicleAndPromoTextWatcher later passes to
 * getVehicleList.
 */
package com.torbebex.electreefilib.PaymentGateway;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import com.torbebex.electreefilib.adapter.AutoCompleteNumberAdapter;

public final class EmployeeSelectListener implements AdapterView.OnItemClickListener{
    public final AutoCompleteTextView searchField;
    public final EditText nameField, emailField;
    public final AutoCompleteTextView vehicleField;
    public final NotificationPayment payment;

    public EmployeeSelectListener(NotificationPayment payment, AutoCompleteTextView searchField,
                                   EditText nameField, EditText emailField,
                                   AutoCompleteTextView vehicleField){
        this.payment = payment;
        this.searchField = searchField;
        this.nameField = nameField;
        this.emailField = emailField;
        this.vehicleField =vehicleField;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The id comes from the adapter's item, but the details below come from payment.numberList
        // at the same position, so the adapter and numberList must hold the same entries in the
        // same order.
        int employeeId = ((AutoCompleteNumberAdapter) searchField.getAdapter())
                .getItem(position).getEmployeeId();
        // An id of zero or below leaves userId and all fields untouched.
        if (employeeId > 0) {
            NotificationPayment payment= this.payment;
            payment.userId = employeeId;
            String employeeName = payment.numberList.get(position).getEmployeeDisplayName();
            nameField.setText(employeeName);
            String employeeEmail = payment.numberList.get(position).getEmailID();
            emailField.setText(employeeEmail);
            String vehicleNumber = payment.numberList.get(position).getVehicleNumber();
            vehicleField.setText(vehicleNumber);
            nameField.setEnabled(false);
            emailField.setEnabled(false);
        }
    }
}
