/*
 * On every text change in the mobile-number field, asks NotificationPayment to look up an employee
 * by the field's current content. It hands over the name and email fields for that lookup to use.
 */
package com.torbebex.electreefilib.PaymentGateway;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

public final class EmployeeNumberTextWatcher implements TextWatcher{
    public final AutoCompleteTextView numberField;
    public final EditText nameField, emailField;
    public final NotificationPayment payment;

    public EmployeeNumberTextWatcher(NotificationPayment payment, AutoCompleteTextView numberField,
                                      EditText nameField, EditText emailField){
        this.payment = payment;
        this.numberField = numberField;
        this.nameField = nameField;
        this.emailField = emailField;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The text is read from the field rather than from s, so the lookup sees the whole current
        // number; it runs on every keystroke, including deletions down to an empty field.
        String mobile_number = numberField.getText().toString();
        EditText name = nameField;
        EditText email= emailField;
        payment.EmployeeDetailSearchByNumber(mobile_number, name, email);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }


}
