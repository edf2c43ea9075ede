/*
 * Handles a click on a dialog button by casting the owner to the screen that the construction-time
 * mode expects. On the expiry path a valid scanned date fills the detail screen's empty expiry
 * field, is stored in yyyy-MM-dd form and raises a warning if it falls on today. An invalid date,
 * with the field still empty, marks the field in error, clears the stored date, disables saving
 * and explains the problem in an alert. Every other mode passes the captured values and the
 * clicked view to the reminder fragment's static delete handler.
 */
package com.torvirel.adrenox.documentwallet.activities;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.documentwallet.utils.DWUtilities;
import com.torvirel.adrenox.pickupreminder.fragments.TodoReminderFragment;

import java.text.SimpleDateFormat;
import java.util.Locale;

// Dialog click listener: mode 0 applies a scanned expiry date on the document detail screen,
// any other mode hands the click to the to-do reminder fragment.
    public final class DocumentDialogClickListener implements View.OnClickListener {

        public final boolean isValidDate;
        public final Dialog dialog;
        public final String dateText;
        public final Object owner;
        /**
         * Only 0 selects the expiry path, so owner must be the detail activity for 0 and the
         * reminder fragment otherwise, or the cast in onClick throws ClassCastException.
         */
        public final int mode;

        public DocumentDialogClickListener (Object owner, Dialog dialog,
                                            boolean isValidDate, String dateText, int mode) {
            this.mode = mode;
            this.owner = owner;
            this.dialog = dialog;
            this.isValidDate = isValidDate;
            this.dateText = dateText;
        }


        @Override
        public final void onClick (View view) {
            Dialog dialog = this.dialog;
            Object owner = this.owner;
            boolean isValidDate = this.isValidDate;
            switch (mode) {
                case 0:
                    int i = DocumentWalletDetailActivity.CAMERA_REQUESTED;
                    DocumentWalletDetailActivity documentWalletDetailActivity = (DocumentWalletDetailActivity) owner;
                    // Dismissing before the branches closes the dialog on the valid and the
                    // invalid path alike.
                    dialog.dismiss();
                    String str = dateText;
                    if (isValidDate) {
                        // A date already in the field is never overwritten; with a non-empty field
                        // this click only closes the dialog.
                        if (TextUtils.isEmpty(documentWalletDetailActivity.expiryDateEdit.getText())) {
                            documentWalletDetailActivity.expiryDateEdit.setText(str);
                            documentWalletDetailActivity.expiryDateLayout.setErrorEnabled(false);
                            SimpleDateFormat parseFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
                            SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                            // Converts the display form to the stored form, e.g. 05-Mar-2030
                            // becomes 2030-03-05; month abbreviations are parsed under the device
                            // locale.
                            documentWalletDetailActivity.expiryDate = DWUtilities.parseDate(str, parseFormat, outputFormat);
                            // The alert is skipped while the activity is finishing, so no dialog
                            // is attached to a closing window.
                            if (DWUtilities.parseDateIsToday(str, parseFormat) && !documentWalletDetailActivity.isFinishing()) {
                                CommonAlert.showCommonAlertDialog(documentWalletDetailActivity, documentWalletDetailActivity.expiryWarningText,
                                        "", "", false, true, documentWalletDetailActivity.getString(R.string.cardetail_btn_close), false);
                            }
                        }
                    } else if (TextUtils.isEmpty(documentWalletDetailActivity.expiryDateEdit.getText())) {
                        // The rejected date text is inserted into the error message shown under
                        // the field.
                        String format = String.format(documentWalletDetailActivity.getString(R.string.doc_expiry), str);
                        documentWalletDetailActivity.expiryDateLayout.setError(format);
                        documentWalletDetailActivity.expiryDateEdit.setText("");
                        documentWalletDetailActivity.expiryDate = "";
                        // Save is disabled and dimmed to half opacity while no expiry date is
                        // held.
                        documentWalletDetailActivity.saveButton.setEnabled(false);
                        documentWalletDetailActivity.saveButton.setAlpha(0.5f);
                        if (!documentWalletDetailActivity.isFinishing()) {
                            CommonAlert.showCommonAlertDialog(documentWalletDetailActivity, documentWalletDetailActivity.getString(R.string.doc_expire_text_data), str,
                                    documentWalletDetailActivity.getString(R.string.doc_scan_document), false, true, documentWalletDetailActivity.getString(R.string.cardetail_btn_close), false);
                        }
                    }
                    break;
                default:
                    String str2 = this.dateText;
                    // The owner must be the reminder fragment here; it receives the stored flag
                    // and text together with the clicked view.
                    TodoReminderFragment.onDeleteConfirmed((TodoReminderFragment) owner, dialog, isValidDate, str2, view);
                    break;
            }
        }
    }
