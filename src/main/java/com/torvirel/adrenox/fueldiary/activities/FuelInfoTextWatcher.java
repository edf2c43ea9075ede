/*
 * Keeps the bill amount, quantity and fuel rate fields of the fuel-entry screen consistent with
 * each other. Each instance watches one field chosen by mode: it caches input and refreshes the
 * confirm button as the text changes, then recomputes one of the other two values from the cached
 * ones. Which value is derived depends on the isLocationSet, isDateSet and isImageLoaded flags,
 * set by FuelInfoFocusListener and by this class. Each branch acts only while its own field has
 * focus, so text that code writes into an unfocused field is not treated as user input.
 */
package com.torvirel.adrenox.fueldiary.activities;

import android.text.Editable;
import android.text.TextWatcher;

public final class FuelInfoTextWatcher implements TextWatcher {
    public final int mode;
    public final FuelInfoEditActivity activity;

    public FuelInfoTextWatcher(FuelInfoEditActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int before, int s) {
        switch (mode) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {

        FuelInfoEditActivity editActivity = activity;
        switch (mode) {
            case 0:
                editActivity.cacheInputs();
                editActivity.updateConfirmButton();
                return;
            // Mode 1 skips updateConfirmButton here; afterTextChanged calls it for this mode
            // instead.
            case 1:
                editActivity.cacheInputs();

                return;
            default:
                editActivity.cacheInputs();
                editActivity.updateConfirmButton();
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        String amountWithoutCommas;
        FuelInfoEditActivity owner = activity;
        FuelInfoEditActivity editActivity;
        switch (mode) {
            case 0:

                // A NumberFormatException from any step abandons the rest of this branch and
                // leaves the other fields as they were.
                try {
                    // Billingamount
                    editActivity = owner;

                    if (editActivity.billingAmountEdit.hasFocus()) {

                        amountWithoutCommas = "";
                        if (editActivity.billingAmountEdit.getText() != null) {
                            amountWithoutCommas = editActivity.billingAmountEdit.getText().toString();
                        }

                        if (!amountWithoutCommas.isEmpty()) {
                            // When PerfectDecimal changes the text, setText fires this watcher
                            // again on the same field. The rewritten text then matches, which ends
                            // the repeat, and the cursor moves to the end so typing continues
                            // after the last character.
                            String formattedAmount = FuelInfoEditActivity.PerfectDecimal(amountWithoutCommas, 4, 2);
                            if (!formattedAmount.equals(amountWithoutCommas)) {
                                editActivity.billingAmountEdit.setText(formattedAmount);
                                int cursorPos = editActivity.billingAmountEdit.getText().length();
                                editActivity.billingAmountEdit.setSelection(cursorPos);
                            }
                        }

                        // A zero amount, a zero or missing rate, or a raised isLocationSet skips
                        // this path; otherwise the amount and rate give the quantity.
                        if (!"0".equals(editActivity.billAmount) &&
                                !"0.0".equals(editActivity.billAmount) &&
                                !"0.0".equals(editActivity.fuelRate) &&
                                !"0".equals(editActivity.fuelRate) &&
                                editActivity.fuelRate != null && !editActivity.fuelRate.isEmpty() &&
                                !editActivity.isLocationSet) {
                            editActivity.quantityEdit.setText(FuelInfoEditActivity.calculateQuantity(editActivity, editActivity.billAmount, editActivity.fuelRate));

                            // The quantity is written twice: first the raw calculated value, then
                            // that text passed through formatDecimal.
                            amountWithoutCommas = FuelInfoEditActivity.formatDecimal(editActivity, editActivity.quantityEdit.getText().toString());
                            editActivity.quantityEdit.setText(amountWithoutCommas);
                        } else {
                            // With a nonzero amount and quantity, isLocationSet is raised here, so
                            // later amount edits keep deriving the fuel rate until a focus change
                            // clears the flag.
                            if (!"0".equals(editActivity.billAmount) &&
                                    !"0.0".equals(editActivity.billAmount) &&
                                    !"0.0".equals(editActivity.quantity) &&
                                    !"0".equals(editActivity.quantity)) {
                                editActivity.isLocationSet = true;
                                editActivity.fuelRateEdit.setText(FuelInfoEditActivity.calculateFuelRate(editActivity, editActivity.billAmount, editActivity.quantity));

                                amountWithoutCommas = FuelInfoEditActivity.formatDecimal(editActivity, editActivity.fuelRateEdit.getText().toString());
                                editActivity.fuelRateEdit.setText(amountWithoutCommas);
                            }
                        }

                    }
                } catch (NumberFormatException ignored) {
                }
                return;
            case 1:
                try {
                    editActivity = owner;

                    // Only edits made while the quantity field has focus drive this. While
                    // isDateSet is false and a usable rate exists, the quantity and rate give the
                    // bill amount.
                    if (editActivity.quantityEdit.hasFocus()) {

                        if (editActivity.fuelRate != null && !editActivity.fuelRate.isEmpty() && !editActivity.fuelRate.equals(".")
                                && !editActivity.isDateSet) {
                            editActivity.billingAmountEdit.setText(FuelInfoEditActivity.calculateBillAmount(editActivity, editActivity.quantity, editActivity.fuelRate));

                            amountWithoutCommas = FuelInfoEditActivity.formatDecimal(editActivity, editActivity.billingAmountEdit.getText().toString());
                            editActivity.billingAmountEdit.setText(amountWithoutCommas);
                        } else {
                            // With no usable rate, or once isDateSet is raised here, quantity
                            // changes derive the fuel rate from the bill amount instead.
                            editActivity.isDateSet = true;
                            editActivity.fuelRateEdit.setText(FuelInfoEditActivity.calculateFuelRate(editActivity, editActivity.billAmount, editActivity.quantity));

                            amountWithoutCommas = FuelInfoEditActivity.formatDecimal(editActivity, editActivity.fuelRateEdit.getText().toString());
                            editActivity.fuelRateEdit.setText(amountWithoutCommas);
                        }

                    }

                    // Called whether or not the quantity field has focus.
                    editActivity.updateConfirmButton();
                } catch (NumberFormatException ignored) {
                }
                return;
            default:
                try {
                    editActivity = owner;

                    if (editActivity.fuelRateEdit.hasFocus()) {

                        amountWithoutCommas = "";
                        if (editActivity.fuelRateEdit.getText() != null) {
                            amountWithoutCommas = editActivity.fuelRateEdit.getText().toString();
                        }
                        if (!amountWithoutCommas.isEmpty()) {
                            // Same rewrite-and-move-cursor step as for the amount, with arguments
                            // 3 and 2 instead of 4 and 2.
                            String formattedAmount = FuelInfoEditActivity.PerfectDecimal(amountWithoutCommas, 3, 2);
                            if (!formattedAmount.equals(amountWithoutCommas)) {
                                editActivity.fuelRateEdit.setText(formattedAmount);
                                int cursorPos = editActivity.fuelRateEdit.getText().length();
                                editActivity.fuelRateEdit.setSelection(cursorPos);
                            }
                        }

                        // For the rate field, isImageLoaded decides the direction: if it is raised
                        // and the amount and rate are nonzero, the quantity is derived; otherwise
                        // the quantity and rate give the bill amount.
                        if (!"0".equals(editActivity.billAmount) &&
                                !"0.0".equals(editActivity.billAmount) &&
                                !"0.0".equals(editActivity.fuelRate) &&
                                !"0".equals(editActivity.fuelRate) &&
                                editActivity.isImageLoaded) {
                            editActivity.quantityEdit.setText(FuelInfoEditActivity.calculateQuantity(editActivity, editActivity.billAmount, editActivity.fuelRate));

                            amountWithoutCommas = FuelInfoEditActivity.formatDecimal(editActivity, editActivity.quantityEdit.getText().toString());
                            editActivity.quantityEdit.setText(amountWithoutCommas);
                        } else {
                            editActivity.billingAmountEdit.setText(FuelInfoEditActivity.calculateBillAmount(editActivity, editActivity.quantity, editActivity.fuelRate));

                            amountWithoutCommas = FuelInfoEditActivity.formatDecimal(editActivity, editActivity.billingAmountEdit.getText().toString());
                            editActivity.billingAmountEdit.setText(amountWithoutCommas);
                        }

                    }
                } catch (NumberFormatException ignored) {
                }
                return;
        }

    }

    private void skipTextChangeC(CharSequence sequence, int start, int before, int count) {
    }

    private void skipTextChangeA(CharSequence sequence, int start, int before, int count) {
    }

    private void skipTextChangeB(CharSequence sequence, int start, int before, int count) {
    }

}
