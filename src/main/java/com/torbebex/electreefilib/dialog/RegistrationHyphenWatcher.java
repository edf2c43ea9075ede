/*
 * Rewrites every hyphen in a dialog's registration EditText as a space once an edit finishes, then
 * moves the caret to the end. The type given at construction decides which dialog class the stored
 * AlertDialog is cast to, so the two must match or afterTextChanged throws ClassCastException;
 * only afterTextChanged acts, and the other two callbacks do nothing.
 */
package com.torbebex.electreefilib.dialog;

import android.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

// Replaces hyphens typed into a registration field with spaces
public final class RegistrationHyphenWatcher implements TextWatcher {
    // 0 for AddVehicleForQuickChargeDialog, otherwise AddVehicleRegistrationDialog
    public final int type;
    public final AlertDialog dialog;

    /**
     * The dialog passed here must be an AddVehicleForQuickChargeDialog when i is 0 and an
     * AddVehicleRegistrationDialog otherwise.
     */
    public RegistrationHyphenWatcher(AlertDialog alertDialog, int i) {
        type = i;
        this.dialog = alertDialog;
    }

    private final void handleChangeEvent(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void handleDeleteEvent(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void handleInsertEvent(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void handleReplaceEvent(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (type) {
            case 0:
                AddVehicleForQuickChargeDialog addVehicleForQuickChargeDialog = (AddVehicleForQuickChargeDialog) this.dialog;
                // The check matters when this watcher sits on the same field: setText below
                // re-enters it, and the second pass finds no hyphen and stops.
                if (addVehicleForQuickChargeDialog.registration.getText().toString().contains("-")) {
                    EditText editText = addVehicleForQuickChargeDialog.registration;
                    // Every hyphen is replaced, so "AB-12-CD" becomes "AB 12 CD".
                    editText.setText(editText.getText().toString().replace("-", " "));
                    EditText editText2 = addVehicleForQuickChargeDialog.registration;
                    // setText resets the caret, so it is put back after the last character, index
                    // 8 in the example above.
                    editText2.setSelection(editText2.getText().length());
                }
                break;
            default:
                // Same rewrite as case 0, for the other dialog class.
                AddVehicleRegistrationDialog addVehicleRegistrationDialog = (AddVehicleRegistrationDialog) this.dialog;
                if (addVehicleRegistrationDialog.registration.getText().toString().contains("-")) {
                    EditText editText3 = addVehicleRegistrationDialog.registration;
                    editText3.setText(editText3.getText().toString().replace("-", " "));
                    EditText editText4 = addVehicleRegistrationDialog.registration;
                    editText4.setSelection(editText4.getText().length());
                }
                break;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (type) {
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (type) {
        }
    }
}
