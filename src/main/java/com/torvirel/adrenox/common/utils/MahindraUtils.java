/*
 * Shows two kinds of dialog: an error alert inflated from dialog_custom_alert with a title,
 * message and OK button, and a cancelable progress dialog with a custom layout. Each method
 * returns right after show(), leaving dismissal to separate listener classes,
 * AlertDialogDismissClickListener for the OK button and ProgressDialogBackKeyListener for key
 * events. The nested interface declares a single back-press callback.
 */
package com.torvirel.adrenox.common.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.torvirel.adrenox.R;

public class MahindraUtils {
    public MahindraUtils() {
    }

    public static void showErrorDialog(Context context, String message, String title) {
        try {
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View popupView = layoutInflater.inflate(R.layout.dialog_custom_alert, null);

            TextView textMessage = popupView.findViewById(R.id.textView_alert_message);
            textMessage.setText(message);

            final TextView btnOk = popupView.findViewById(R.id.textView_alert_okbutton);
            TextView textTitle = popupView.findViewById(R.id.textView_alert_title);
            textTitle.setText(title);

            AlertDialog.Builder alert = new AlertDialog.Builder(context);
            alert.setView(popupView);
            alert.setCancelable(true);
            final AlertDialog dialog = alert.create();
            dialog.show();

            // The listener receives the created dialog and an int argument of 0, so it can dismiss
            // the dialog that is already showing.
            btnOk.setOnClickListener(new AlertDialogDismissClickListener(dialog, 0));
        } catch (Exception e) {
            // Any failure, such as a view id missing from the layout, is only logged.
            e.printStackTrace();
        }
    }

    public static ProgressDialog showLoadingDialog(final Context context) {
        ProgressDialog progressDialog = new ProgressDialog(context, R.style.LoaderDialogThemeStatusBar);
        progressDialog.show();
        // The layout is set after show() because show() runs the dialog's onCreate, which installs
        // the default progress content; setting it earlier would be overwritten.
        progressDialog.setContentView(R.layout.progress_dialog);
        progressDialog.setCancelable(true);
        // Back can cancel the dialog but touches outside it cannot; the key listener attached
        // below also receives Back presses.
        progressDialog.setCanceledOnTouchOutside(false);

        progressDialog.setIndeterminate(false);

        ProgressDialogBackKeyListener listener = new ProgressDialogBackKeyListener(context, progressDialog);
        progressDialog.setOnKeyListener(listener);

        return progressDialog;
    }

    public interface OnAlertProgressBackKeyListener {

        void onDialogBackPressed();
    }
}
