/*
 * Text watcher shared by several screens, with the constructor's type choosing the behaviour for
 * each callback. Types 1 and 2 search for a corporate driver's vehicles. Types 3 and 4 recompute
 * the estimated price as units are typed. Type 0 limits the add-money amount to two decimals. The
 * default branch debounces NotificationPreferences. The activity is cast to the class each type
 * expects, so a mismatched pair throws ClassCastException on the first edit.
 */
package com.torbebex.electreefilib.controller;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.torbebex.electreefilib.BaseActivity;

public final class TextInputWatcher implements TextWatcher {
    // Selects which screen this watcher serves
    public final int type;
    public final BaseActivity activity;

    public TextInputWatcher(BaseActivity baseActivity, int i) {
        this.type = i;
        this.activity = baseActivity;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        int i = this.type;
        BaseActivity baseActivity = this.activity;
        switch (i) {
            case 1:
                // The search starts only from three characters on: "AB" does nothing, "ABC"
                // queries. Each query resets vehicleId to 0 so an earlier selection is not kept
                // for the new text.
                if (editable.toString().length() > 2) {
                    String editable2 = editable.toString();
                    BookChargerActivity bookChargerActivity = (BookChargerActivity) baseActivity;
                    bookChargerActivity.getCorporateDriverAssignedVehicles(editable2);
                    bookChargerActivity.vehicleId = 0;
                    return;
                }
                return;
            case 2:
                // Same rule as type 1 for the book-now screen: three or more characters query
                // vehicles and reset vehicleId to 0.
                if (editable.toString().length() > 2) {
                    String editable3 = editable.toString();
                    BookChargerNowActivity bookChargerNowActivity = (BookChargerNowActivity) baseActivity;
                    bookChargerNowActivity.getCorporateDriverAssignedVehicles(editable3);
                    bookChargerNowActivity.vehicleId = 0;
                    return;
                }
                return;
            case 3:
                InstantBookingActivity instantBookingActivity = (InstantBookingActivity) baseActivity;
                try {
                    // Units and cost are parsed as doubles. For example, units "10" at cost "12.5"
                    // give amountToPay 125.0. Empty or non-numeric text throws
                    // NumberFormatException, which is caught below and leaves the shown price
                    // unchanged.
                    instantBookingActivity.unitConsume = Double.parseDouble(instantBookingActivity.consumedUnit.getText().toString());
                    instantBookingActivity.amountToPay = Double.parseDouble(instantBookingActivity.consumedUnit.getText().toString()) * Double.parseDouble(instantBookingActivity.cost);
                    InstantBookingActivity.round(instantBookingActivity.amountToPay, 2);
                    // The shown price comes from PriceCalculate with units, cost, the minimum
                    // consumption for the transaction fee and the fee itself, prefixed with the
                    // rupee sign.
                    instantBookingActivity.estimatedprice.setText("₹ " + instantBookingActivity.estimatedPriceCalculate.PriceCalculate(Double.valueOf(instantBookingActivity.unitConsume), Double.valueOf(Double.parseDouble(instantBookingActivity.cost)), Double.valueOf(instantBookingActivity.MinConsumptionForTransactionFee), Double.valueOf(instantBookingActivity.TransactionFeeShow)));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 4:
                InstantBookingOCPIActivity instantBookingOCPIActivity = (InstantBookingOCPIActivity) baseActivity;
                try {
                    // Same calculation as type 3 on the OCPI instant booking screen: units times
                    // cost into amountToPay, then PriceCalculate for the displayed text.
                    instantBookingOCPIActivity.unitConsume = Double.parseDouble(instantBookingOCPIActivity.consumedUnit.getText().toString());
                    instantBookingOCPIActivity.amountToPay = Double.parseDouble(instantBookingOCPIActivity.consumedUnit.getText().toString()) * Double.parseDouble(instantBookingOCPIActivity.cost);
                    InstantBookingOCPIActivity.round(instantBookingOCPIActivity.amountToPay, 2);
                    instantBookingOCPIActivity.estimatedprice.setText("₹ " + instantBookingOCPIActivity.estimatedPriceCalculate.PriceCalculate(Double.valueOf(instantBookingOCPIActivity.unitConsume), Double.valueOf(Double.parseDouble(instantBookingOCPIActivity.cost)), Double.valueOf(instantBookingOCPIActivity.MinConsumptionForTransactionFee), Double.valueOf(instantBookingOCPIActivity.TransactionFeeShow)));
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
            // Type 0 and any other value do nothing once the text has changed.
            default:
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int i4 = this.type;
        BaseActivity baseActivity = this.activity;
        switch (i4) {
            case 0:
                // The amount cursor is forced visible before each edit so it stays shown while
                // typing even if focus handling hid it.
                try {
                    ((AddMoneyActivity) baseActivity).amount.setCursorVisible(true);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int i4 = this.type;
        BaseActivity baseActivity = this.activity;
        switch (i4) {
            case 0:
                String charSequence2 = charSequence.toString();
                AddMoneyActivity addMoneyActivity = (AddMoneyActivity) baseActivity;
                // Keep at most two digits after the decimal point
                if (charSequence2.contains(".") && charSequence2.substring(charSequence2.indexOf(".") + 1).length() > 2) {
                    addMoneyActivity.amount.setText(charSequence2.substring(0, charSequence2.length() - 1));
                    EditText editText = addMoneyActivity.amount;
                    editText.setSelection(editText.getText().length());
                }
                try {
                    addMoneyActivity.amount.setCursorVisible(true);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 1:
            case 2:
            case 3:
            // The vehicle and price watchers react only in afterTextChanged.
            case 4:
                return;
            default:
                // Any type outside 0 to 4 is treated as the notification preferences screen.
                // Message 100 is removed and re-sent with a 300 ms delay, so it fires once, 300 ms
                // after the last keystroke in a burst.
                NotificationPreferences notificationPreferences = (NotificationPreferences) baseActivity;
                notificationPreferences.handler.removeMessages(100);
                notificationPreferences.handler.sendEmptyMessageDelayed(100, 300L);
                return;
        }
    }

    private final void afterEditableUpdate(Editable editable) {
    }

    private final void afterEditableReset(Editable editable) {
    }

    private final void onSequenceStarted(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void onSequenceUpdated(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void onSequenceCommitted(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void onSequenceCleared(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void onSequenceFiltered(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void onSequenceSpanChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void onSequenceLayoutChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void onSequenceReplaced(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void onSequenceFinished(CharSequence charSequence, int i, int i2, int i3) {
    }
}
