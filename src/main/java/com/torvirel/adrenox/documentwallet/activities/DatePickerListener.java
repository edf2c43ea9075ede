/*
 * Handles the date picked in DocumentWalletDetailActivity's expiry picker: it stores the date in
 * the activity's expiryDate field, shows it in the edit text, clears any expiry error and enables
 * saving. It writes the activity's fields directly, so they must be set up before the dialog can
 * report a date.
 */
package com.torvirel.adrenox.documentwallet.activities;

import android.widget.DatePicker;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.documentwallet.utils.DWUtilities;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class DatePickerListener implements android.app.DatePickerDialog.OnDateSetListener {
    public final DocumentWalletDetailActivity activity;

    public DatePickerListener(DocumentWalletDetailActivity documentWalletDetailActivity) {
        this.activity = documentWalletDetailActivity;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        DocumentWalletDetailActivity documentWalletDetailActivity = this.activity;
        // DatePicker months count from 0, hence the +1: the first month arrives as 0 and is
        // written as "1".
        documentWalletDetailActivity.expiryDate = Util.formatdate(year + "-" + (month + 1) + "-" + dayOfMonth);
        documentWalletDetailActivity.expiryDateLayout.setErrorEnabled(false);
        documentWalletDetailActivity.errorTextView.setVisibility(8);
        documentWalletDetailActivity.expiryDateEdit.setText(DWUtilities.parseDate(year + "-" + (month + 1) + "-" + dayOfMonth, new SimpleDateFormat("yyy-MM-dd", Locale.getDefault()), new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())));
        new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
        // A picked date makes the form savable, so the button is enabled, made fully opaque and
        // given its active background.
        documentWalletDetailActivity.saveButton.setEnabled(true);
        documentWalletDetailActivity.saveButton.setAlpha(1.0f);
        documentWalletDetailActivity.saveButton.setBackground(documentWalletDetailActivity.getDrawable(R.drawable.alert_dialog_button_gradient));
    }
}
