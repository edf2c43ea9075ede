/*
 * Builds and shows the app's alert and error dialogs from static helpers: each one inflates one of
 * a few layouts into a Dialog, fills its texts and icon from the arguments, wires button listeners
 * and shows it. Three static fields keep the latest API-failure, splash-error and common alert
 * dialogs, so that the dismiss and hide helpers can close them later; the other dialogs are held
 * only by the caller or a local variable. Icons are picked by comparing the passed titles against
 * string resources and fixed literals, and vehicle pictures by the Util model checks. Several
 * paths schedule a java.util.Timer task to run after
 * Constants.DIALOG_AUTO_DISMISS_TIME_IN_MILLI_SECONDS. Most methods discard any exception, so a
 * bad argument usually means no dialog rather than a crash.
 */
package com.torvirel.adrenox.common.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.DispatchingClickListener;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertDialogActivity;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.alerts.activity.SnoozeFromNotificationActivity;
import com.torvirel.adrenox.alerts.activity.SubscriptionExpiredDetailActivity;
import com.torvirel.adrenox.alexa.activities.TimerDismissTask;
import com.torvirel.adrenox.calendar.ActivityFinishTask;
import com.torvirel.adrenox.calendar.DialogClickListener;
import com.torvirel.adrenox.chargelimit.views.ChargeLimitActivity;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.interfaces.CommonAlertButtonsClickListener;
import com.torvirel.adrenox.poi.interfaces.OnDriverOnCallCheckBoxListener;
import com.torvirel.adrenox.remote.activities.RemoteActivity;
import com.torvirel.adrenox.requestaccess.activities.HomeActivity;

import java.util.Timer;

/**
 * All members are static and hold no per-screen state. The three Dialog fields below are shared by
 * every caller in the process, so a show call from one screen replaces the reference that another
 * screen stored.
 */
public class CommonAlert {

    /**
     * Set by showCommonAlertDialog, showCommonAlertDialogWithAction and
     * showCommonAlertDialogWithCustomAction, each of which replaces it with a new Dialog before
     * setting it up. hideCommonFailureDialog dismisses only the dialog held here at that moment,
     * so an earlier one that is still showing can no longer be reached through this field.
     */
    public static Dialog commonAlertDialog;
    /**
     * Replaced on each showSplashApiErrorAlert call and closed by dismissSplashErrorAlertDialog.
     */
    public static Dialog splashErrorDialog;
    /**
     * Replaced on each showApiFailureErrorDialog call, even when that call later fails inside its
     * try block, and closed by dismissApiFailureErrorDialog.
     */
    public static Dialog apiFailureErrorDialog;

    /**
     * Gives view a CommonAlertDismissClickListener with argument 0; showApiFailureErrorDialog uses
     * this on the error background for most failure types. A null or finishing activity makes it
     * do nothing, and any exception, for example from a null view, is discarded.
     */
    public static void attachNoOpClickListener(Activity activity, View view) {
        try {
            if (activity == null || activity.isFinishing())
                return;
            view.setOnClickListener(new CommonAlertDismissClickListener(0));
        } catch (Exception e) {

        }
    }

    /**
     * Dismisses the dialog in apiFailureErrorDialog if one is stored and showing. A null or
     * finishing activity skips the dismiss and leaves the dialog as it is. The activity is only
     * checked for state and is not compared with the one that showed the dialog.
     */
    public static void dismissApiFailureErrorDialog(final Activity activity) {
        try {
            if (activity == null || activity.isFinishing())
                return;
            if (apiFailureErrorDialog != null && apiFailureErrorDialog.isShowing()) {
                apiFailureErrorDialog.dismiss();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Same pattern as dismissApiFailureErrorDialog but for splashErrorDialog, and without a null
     * check. A null activity throws at isFinishing, the exception is discarded, and nothing is
     * dismissed.
     */
    public static void dismissSplashErrorAlertDialog(Activity activity) {
        try {
            if (activity.isFinishing())
                return;
            if (splashErrorDialog != null && splashErrorDialog.isShowing()) {
                splashErrorDialog.dismiss();
            }
        } catch (Exception e) {

        }
    }

    /**
     * Dismisses commonAlertDialog when it is showing. A null activity ends in the catch below, as
     * in dismissSplashErrorAlertDialog.
     */
    public static void hideCommonFailureDialog(Activity activity) {
        try {
            if (activity.isFinishing())
                return;
            if (commonAlertDialog != null && commonAlertDialog.isShowing()) {
                commonAlertDialog.dismiss();
            }
        } catch (Exception e) {
            // Only reads the stack trace and logs nothing, so failures here are as silent as in
            // the other helpers.
            e.getStackTrace();
        }
    }

    /**
     * Opens the charge limit screen from a remote screen's charge limit alert, marked as opened
     * from the remote screen so that it offers to start charging. screenName only names the caller.
     */
    public static void openChargeLimitFragment(Context context, Fragment fragment, String screenName) {
        // context only supplies the package for this explicit Intent, while the start goes through
        // the fragment. The fragment must therefore be attached to a host, or
        // Fragment.startActivity throws IllegalStateException, which nothing here catches.
        Intent intent = new Intent(context, ChargeLimitActivity.class);
        intent.putExtra("is_Remote", true);
        fragment.startActivity(intent);
    }

    /**
     * Shows a full-screen translucent error overlay for an API failure and stores it in
     * apiFailureErrorDialog. The message and whether the overlay can be cancelled come from
     * failureType. autoDismiss only decides whether an outside touch cancels it, and it is passed
     * on to the OK button's listener. errorMsg is shown only for NON_CANCELABLE, AUTO_DISMISS and
     * NONE.
     */
    public static void showApiFailureErrorDialog(final Activity activity, String errorMsg, boolean regenError, boolean autoDismiss, EnumFailureType failureType) {
        try {
            // Checked before any Dialog is built, so a finishing screen leaves the stored field
            // unchanged.
            if (activity == null || activity.isFinishing())
                return;

            // The field is replaced before any view is looked up. If a later step throws, the
            // field keeps a dialog that was never shown.
            apiFailureErrorDialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
            apiFailureErrorDialog.setContentView(R.layout.layout_common_error_dialog_transparent);
            ConstraintLayout errorAlertDialogLayout = apiFailureErrorDialog.findViewById(R.id.layout_error_transparent_dialog);
            TextView textViewErrorMessage = apiFailureErrorDialog.findViewById(R.id.tv_error_message);
            TextView buttonOk = apiFailureErrorDialog.findViewById(R.id.tv_retry);
            View viewErrorBackground = apiFailureErrorDialog.findViewById(R.id.viewErrorBackground);
            // These are the defaults for every type. The NETWORK_NOT_AVAILABLE and NON_CANCELABLE
            // cases below set both to false, so back presses and outside touches cannot close
            // those two.
            apiFailureErrorDialog.setCancelable(true);
            apiFailureErrorDialog.setCanceledOnTouchOutside(autoDismiss);

            // A null failureType throws NullPointerException here, the catch discards it, and
            // nothing is shown. Types with no case, such as AUTO_DISMISS_RVD, keep the layout's
            // own message text and attach no listener to the background view.
            switch (failureType) {
                case REQUEST_FAILED:
                    // The four fixed-message failures, AUTO_DISMISS and NONE all put the
                    // attachNoOpClickListener listener on the background view. The two
                    // non-cancelable types leave the background without one.
                    attachNoOpClickListener(activity, viewErrorBackground);
                    textViewErrorMessage.setText("Request failed, try again later.");
                    break;
                case REQUEST_INCOMPLETE:
                    attachNoOpClickListener(activity, viewErrorBackground);
                    textViewErrorMessage.setText("Request incomplete, try again later.");
                    break;
                case REQUEST_TIMEOUT:
                    attachNoOpClickListener(activity, viewErrorBackground);
                    textViewErrorMessage.setText("Request timeout, try again later.");
                    break;
                case SERVER_ERROR:
                    attachNoOpClickListener(activity, viewErrorBackground);
                    textViewErrorMessage.setText("Server not reachable, try again later.");
                    break;
                case NETWORK_NOT_AVAILABLE:
                    textViewErrorMessage.setText("No Internet Connection");
                    apiFailureErrorDialog.setCancelable(false);
                    apiFailureErrorDialog.setCanceledOnTouchOutside(false);
                    break;
                case NON_CANCELABLE:
                    textViewErrorMessage.setText(errorMsg);
                    apiFailureErrorDialog.setCancelable(false);
                    apiFailureErrorDialog.setCanceledOnTouchOutside(false);
                    break;
                // AUTO_DISMISS falls through to NONE, so both show errorMsg as given.
                case AUTO_DISMISS:
                case NONE:
                    attachNoOpClickListener(activity, viewErrorBackground);
                    textViewErrorMessage.setText(errorMsg);
                    break;
            }
            // Branch order matters: a RemoteActivity takes this branch for AUTO_DISMISS as well,
            // so it gets a visible OK button and no timer. Example: on a RemoteActivity,
            // REQUEST_TIMEOUT shows the button, while NETWORK_NOT_AVAILABLE skips every branch and
            // the button keeps the layout's visibility. Using equals on an enum behaves like ==.
            if (activity instanceof RemoteActivity && !failureType.equals(EnumFailureType.NETWORK_NOT_AVAILABLE) && !failureType.equals(EnumFailureType.AUTO_DISMISS_RVD)) {
                buttonOk.setVisibility(View.VISIBLE);
                buttonOk.setText(activity.getResources().getString(R.string.ok));
            } else if (failureType.equals(EnumFailureType.AUTO_DISMISS)) {
                if (activity instanceof AlertDialogActivity || activity instanceof SnoozeFromNotificationActivity || activity instanceof SubscriptionExpiredDetailActivity) {
                    // Each call creates its own Timer. The task runs on that Timer's background
                    // thread, not the UI thread, after
                    // Constants.DIALOG_AUTO_DISMISS_TIME_IN_MILLI_SECONDS. The Timer itself is
                    // passed to the task, together with the activity and the selector 0.
                    Timer timer = new Timer();
                    timer.schedule(new AlertDismissTimerTask(timer, activity, 0), Constants.DIALOG_AUTO_DISMISS_TIME_IN_MILLI_SECONDS);
                } else if (activity instanceof HomeActivity) {
                    Timer timer = new Timer();
                    // HomeActivity uses TimerDismissTask with selector 4 and passes no activity,
                    // unlike the branch above.
                    timer.schedule(new TimerDismissTask(timer, 4), Constants.DIALOG_AUTO_DISMISS_TIME_IN_MILLI_SECONDS);
                }
            } else if (failureType.equals(EnumFailureType.AUTO_DISMISS_RVD)) {
                if (activity instanceof RemoteActivity) {
                    Timer timer = new Timer();
                    timer.schedule(new AlertDismissTimerTask(timer, activity, 1), Constants.DIALOG_AUTO_DISMISS_TIME_IN_MILLI_SECONDS);
                }
            }

            // Guards only the show call. When the activity is finishing, the listener below is
            // still attached to a dialog that never appears.
            if (!activity.isFinishing()) {
                apiFailureErrorDialog.show();
            }
            // Attached after show, which works because clicks are delivered later on the UI
            // thread. The listener gets the activity, autoDismiss and the selector 0.
            buttonOk.setOnClickListener(new ActivityFinishClickListener(activity, autoDismiss, 0));
        } catch (Exception ex) {

        }
    }

    /**
     * Variant of showApiFailureErrorDialog for a dialog the caller holds, with fewer types
     * handled. NON_CANCELABLE, AUTO_DISMISS and AUTO_DISMISS_RVD have no case and keep the
     * layout's default text, and every type stays cancelable. No timer and no background listener
     * are set.
     */
    public static void showApiFailureErrorWithDialog(Activity activity, Dialog errorDialog, String errorMsg, boolean regenError, boolean autoDismiss, EnumFailureType failureType) {
        try {
            if (activity == null || activity.isFinishing())
                return;
            // Java passes the reference by value, so this assignment changes only the local
            // variable. The dialog the caller passed is neither configured nor shown, and the
            // caller gets no reference to the new one.
            errorDialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
            errorDialog.setContentView(R.layout.layout_common_error_dialog_transparent);
            ConstraintLayout errorAlertDialogLayout = errorDialog.findViewById(R.id.layout_error_transparent_dialog);
            TextView textViewErrorMessage = errorDialog.findViewById(R.id.tv_error_message);
            TextView buttonOk = errorDialog.findViewById(R.id.tv_retry);

            switch (failureType) {
                case REQUEST_FAILED:
                    textViewErrorMessage.setText("Request failed, try again later.");
                    break;
                case REQUEST_INCOMPLETE:
                    textViewErrorMessage.setText("Request incomplete, try again later.");
                    break;
                case REQUEST_TIMEOUT:
                    textViewErrorMessage.setText("Request timeout, try again later.");
                    break;
                case SERVER_ERROR:
                    textViewErrorMessage.setText("Server not reachable, try again later.");
                    break;
                case NETWORK_NOT_AVAILABLE:
                    textViewErrorMessage.setText("No Internet Connection");
                    break;
                case NONE:
                    textViewErrorMessage.setText(errorMsg);
                    break;
            }
            // Set after the switch and never dependent on failureType in this method.
            errorDialog.setCancelable(true);
            errorDialog.setCanceledOnTouchOutside(autoDismiss);
            if (!activity.isFinishing()) {
                errorDialog.show();
            }
            // The OK view always gets DialogDismissClickListener with the new dialog and selector
            // 4. Its visibility stays as the layout defines it.
            buttonOk.setOnClickListener(new DialogDismissClickListener(errorDialog, 4));
        } catch (Exception ex) {

        }
    }

    /**
     * Shows the shared alert dialog with an icon chosen by matching alertTextDate against known
     * messages. A null alertTextDate or alertSubText is treated as empty text.
     */
    public static void showCommonAlertDialog(Activity activity, String alertText, String alertTextDate, String alertSubText, boolean isSuccess, boolean showCloseButton, String closeButtonText, boolean cancelable) {
        // Any exception, for example from a null activity or a missing view, is discarded at the
        // end. In that case no dialog is shown, and commonAlertDialog may hold a dialog that was
        // only partly set up.
        try {
            // Stored in the shared field before setup so that hideCommonFailureDialog can close it
            // later.
            commonAlertDialog = new Dialog(activity);
            commonAlertDialog.setContentView(R.layout.layout_common_alert_dialog);

            ConstraintLayout layout = commonAlertDialog.findViewById(R.id.clLayout);
            TextView tvAlert = commonAlertDialog.findViewById(R.id.tv_alert_text);
            TextView tvDate = commonAlertDialog.findViewById(R.id.tv_alert_text_date);
            TextView tvAlertSubText = commonAlertDialog.findViewById(R.id.tv_alert_sub_text);
            Button btnOK = commonAlertDialog.findViewById(R.id.btn_common_alert_close);
            ImageView failureIcon = commonAlertDialog.findViewById(R.id.iv_common_alert_failure_icon);
            // Normalised before any equalsIgnoreCase call. alertText is not normalised, so its
            // checks further down test for null separately.
            if (alertTextDate == null) alertTextDate = "";
            if (alertSubText == null) alertSubText = "";
            // Success layout: the window is stretched to full screen, the icon sits at 35% of the
            // height instead of 10%, and a TimerDismissTask is scheduled at the end of this
            // branch.
            if (isSuccess) {
                WindowManager.LayoutParams lp = commonAlertDialog.getWindow().getAttributes();
                commonAlertDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                commonAlertDialog.getWindow().setAttributes(lp);
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) failureIcon.getLayoutParams();
                params.verticalBias = 0.35F;
                failureIcon.setLayoutParams(params);
                layout.setBackgroundResource(R.color.alert_bg_color_transparent);
                // The first match wins. This branch compares against a fixed literal, while the
                // failure branch below compares against R.string.deleted_successfully. Any text
                // that matches nothing here gets the green success icon.
                if (alertTextDate.equalsIgnoreCase("Deleted Successfully")) {
                    failureIcon.setBackgroundResource(R.drawable.ic_success_icon_green_64);
                } else if (alertTextDate.equals(activity.getResources().getString(R.string.alert_dialog_upload_latest_document))
                        || alertTextDate.equals(activity.getResources().getString(R.string.todo_remind_later))
                        || alertTextDate.equals(activity.getResources().getString(R.string.todo_remind_later))) {
                    failureIcon.setBackgroundResource(R.drawable.ic_info_dialog);
                } else if (alertTextDate.equalsIgnoreCase(activity.getResources().getString(R.string.recharge_successful))) {
                    failureIcon.setBackgroundResource(R.drawable.ic_payment_success);
                } else {
                    failureIcon.setBackgroundResource(R.drawable.ic_success_icon_green_64);
                }
                // Scheduled on every success, whatever showCloseButton or cancelable say.
                // TimerDismissTask receives the Timer and the selector 2, and runs on the Timer's
                // thread after Constants.DIALOG_AUTO_DISMISS_TIME_IN_MILLI_SECONDS.
                Timer timer = new Timer();
                timer.schedule(new TimerDismissTask(timer, 2), Constants.DIALOG_AUTO_DISMISS_TIME_IN_MILLI_SECONDS);
            } else {
                // Failure or information layout. Checks run top to bottom and stop at the first
                // match: alertTextDate is tried against each known title, then alertSubText
                // against delete_account_msg, then alertText against two transaction literals, and
                // anything else gets ic_error_64. Example: an alertTextDate equal to
                // pin_reset_successful, in any case, gives ic_success_64 even though isSuccess is
                // false.
                layout.setBackgroundResource(R.drawable.alert_dialog_gradient);
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) failureIcon.getLayoutParams();
                params.verticalBias = 0.1F;
                failureIcon.setLayoutParams(params);
                if (alertTextDate.equalsIgnoreCase(activity.getResources().getString(R.string.deleted_successfully))) {
                    failureIcon.setBackgroundResource(R.drawable.ic_delete_popup_64);

                } else if (alertTextDate.equalsIgnoreCase("Something went wrong") ||
                        alertTextDate.equalsIgnoreCase(activity.getResources().getString(R.string.device_disconnected_due_to_network))) {

                    failureIcon.setBackgroundResource(R.drawable.ic_error_64);

                } else if (alertTextDate.equalsIgnoreCase(activity.getResources().getString(R.string.on_snooze_info_title))) {
                    failureIcon.setBackgroundResource(R.drawable.ic_info_dialog);

                } else if (alertTextDate.equalsIgnoreCase(activity.getResources().getString(R.string.pin_reset_request_generated))
                        || alertTextDate.equalsIgnoreCase(activity.getResources().getString(R.string.pin_reset_duplicate_request))
                        || alertTextDate.equalsIgnoreCase(activity.getResources().getString(R.string.de_link_under_process))) {

                    failureIcon.setBackgroundResource(R.drawable.ic_info_dialog);

                } else if (alertTextDate.equalsIgnoreCase(activity.getResources().getString(R.string.pin_reset_successful))) {
                    failureIcon.setBackgroundResource(R.drawable.ic_success_64);

                } else if (alertTextDate.equalsIgnoreCase(activity.getResources().getString(R.string.event_expired_message))) {
                    failureIcon.setBackgroundResource(R.drawable.ic_info_dialog);

                } else if (alertTextDate.equalsIgnoreCase(activity.getResources().getString(R.string.checklist_expired_message))
                        || alertTextDate.equalsIgnoreCase(activity.getResources().getString(R.string.eassist_contact_list_limit_exceed_msg))) {
                    failureIcon.setBackgroundResource(R.drawable.ic_info_dialog);

                } else if (alertTextDate.equalsIgnoreCase(activity.getResources().getString(R.string.remote_command_exceeded_error_message_title))) {
                    failureIcon.setBackgroundResource(R.drawable.ic_info_dialog);

                } else if (alertTextDate.equalsIgnoreCase(activity.getResources().getString(R.string.text_string_service_mode))) {
                    failureIcon.setBackgroundResource(R.drawable.ic_remote_service_mode);

                } else if (alertSubText.equalsIgnoreCase(activity.getResources().getString(R.string.delete_account_msg))) {
                    failureIcon.setBackgroundResource(R.drawable.ic_info_dialog);

                } else if (alertText != null && (alertText.equalsIgnoreCase("Transaction Initiated") || alertText.equalsIgnoreCase("Transaction Pending"))) {
                    failureIcon.setBackgroundResource(R.drawable.ic_info_dialog);

                } else {
                    failureIcon.setBackgroundResource(R.drawable.ic_error_64);
                }
            }
            // Empty fields are hidden with GONE, so the remaining views close up.
            // showCommonAlertDialogWithCustomAction uses INVISIBLE instead, which keeps their
            // space.
            if (TextUtils.isEmpty(alertText)) {
                tvAlert.setVisibility(View.GONE);
            } else {
                tvAlert.setText(alertText);
            }

            if (TextUtils.isEmpty(alertTextDate)) {
                tvDate.setVisibility(View.GONE);
            } else {
                // && binds tighter than ||, but alertTextDate is already non-null here, so the
                // test only asks whether it matches either title. On a match the main text is
                // hidden even when alertText was given. Example: an alertTextDate equal to
                // sign_up_dialog_title shows only the title and the sub-text.
                if (alertTextDate != null && alertTextDate.equalsIgnoreCase(activity.getResources().getString(R.string.on_snooze_info_title)) ||
                        alertTextDate.equalsIgnoreCase(activity.getResources().getString(R.string.sign_up_dialog_title))) {
                    tvAlert.setVisibility(View.GONE);
                }
                tvDate.setText(alertTextDate);
            }
            if (TextUtils.isEmpty(alertSubText)) {
                tvAlertSubText.setVisibility(View.GONE);
            } else {
                tvAlertSubText.setText(alertSubText);
            }
            // Only the button's visibility depends on showCloseButton; the listener below is
            // attached either way.
            if (showCloseButton) {
                btnOK.setVisibility(View.VISIBLE);
            } else {
                btnOK.setVisibility(View.GONE);
            }
            // An empty or null closeButtonText keeps the layout's default label.
            if (!TextUtils.isEmpty(closeButtonText)) {
                btnOK.setText(closeButtonText);
            }
            commonAlertDialog.setCancelable(cancelable);
            // The listener gets the activity, the cancelable flag and the selector 1.
            btnOK.setOnClickListener(new ActivityFinishClickListener(activity, cancelable, 1));
            // getWindow can return null, so the background is set only when a window exists. The
            // success branch above calls getWindow without this check, and a null there ends in
            // the catch.
            if (commonAlertDialog.getWindow() != null) {
                if (isSuccess) {
                    commonAlertDialog.getWindow().setBackgroundDrawableResource(R.color.alert_bg_color_transparent);
                } else {
                    commonAlertDialog.getWindow().setBackgroundDrawable(
                            new ColorDrawable(Color.TRANSPARENT));
                }
            }
            // Guards only the show call. All views and the success timer are set up even when the
            // activity is finishing, so that timer can still fire for a dialog that never
            // appeared.
            if (activity != null && !activity.isFinishing()) {
                commonAlertDialog.show();
            }
        } catch (Exception ex) {

        }
    }

    /**
     * Two-button information dialog whose buttons report to commonAlertButtonsClickListener: the
     * main button, labelled with otherButtonText, sends selector 1, and the cancel button sends 2.
     * showCloseButton controls the cancel button, not the main one, and isNoButton changes its
     * label to no_button_text. The dialog replaces commonAlertDialog.
     */
    public static void showCommonAlertDialogWithAction(Context context, String closeButtonText, String alertTextDate, String alertSubText, boolean isSuccess, boolean showCloseButton, String otherButtonText, boolean cancelable, CommonAlertButtonsClickListener commonAlertButtonsClickListener, boolean isNoButton) {
        try {
            commonAlertDialog = new Dialog(context);
            commonAlertDialog.setContentView(R.layout.layout_common_alert_dialog);

            ConstraintLayout layout = commonAlertDialog.findViewById(R.id.clLayout);
            TextView tvAlert = commonAlertDialog.findViewById(R.id.tv_alert_text);
            TextView tvDate = commonAlertDialog.findViewById(R.id.tv_alert_text_date);
            TextView tvAlertSubText = commonAlertDialog.findViewById(R.id.tv_alert_sub_text);
            TextView tvAlertTitle = commonAlertDialog.findViewById(R.id.tv_alert_title);

            Button btnOK = commonAlertDialog.findViewById(R.id.btn_common_alert_close);
            btnOK.setText(otherButtonText);
            Button btnCancel = commonAlertDialog.findViewById(R.id.btn_common_alert_cancel);
            ImageView failureIcon = commonAlertDialog.findViewById(R.id.iv_common_alert_failure_icon);
            // The icon always sits at 10% of the height; this method has no full-screen success
            // layout.
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) failureIcon.getLayoutParams();
            params.verticalBias = 0.1F;
            failureIcon.setLayoutParams(params);
            // Procedure titles move alertTextDate into the separate tv_alert_title view and hide
            // the date view. Other titles, including null or empty ones, go to the date view with
            // the info icon, and a null text shows as empty.
            if (!TextUtils.isEmpty(alertTextDate) && alertTextDate.equalsIgnoreCase(context.getString(R.string.alert_dialog_battery_change_procedure))) {
                failureIcon.setBackgroundResource(R.drawable.ic_battery_change_proc_171);
                tvDate.setVisibility(View.GONE);
                tvAlertTitle.setVisibility(View.VISIBLE);
                tvAlertTitle.setText(alertTextDate);
            } else if (!TextUtils.isEmpty(alertTextDate) && alertTextDate.equalsIgnoreCase(context.getString(R.string.regen_procedure))) {
                tvAlertTitle.setText(alertTextDate);
                tvAlertTitle.setVisibility(View.VISIBLE);
                tvDate.setVisibility(View.GONE);
                // The model checks run in this order, and the first true one wins. A model that
                // matches none of them gets the ic_regen_procedure_xuv700 picture. This chain
                // checks different models from the one in showDialogWithCheckBox.
                if (Util.isZ101Model()) {
                    failureIcon.setBackgroundResource(R.drawable.ic_regen_procedure_scorpio);
                } else if (Util.isS237Model()) {
                    failureIcon.setBackgroundResource(R.drawable.ic_regen_procedure_s237);
                } else if (Util.isS220Model()) {
                    failureIcon.setBackgroundResource(R.drawable.ic_regen_procedure_s220);
                } else if (Util.isW502Model()) {
                    failureIcon.setBackgroundResource(R.drawable.ic_regen_procedure_w502);
                } else {
                    failureIcon.setBackgroundResource(R.drawable.ic_regen_procedure_xuv700);
                }
            } else {
                tvAlertTitle.setVisibility(View.GONE);
                tvDate.setVisibility(View.VISIBLE);
                tvDate.setText(alertTextDate);
                failureIcon.setBackgroundResource(R.drawable.ic_info_dialog);
            }
            // The main text view is always hidden here, since this method has no alertText
            // parameter.
            tvAlert.setVisibility(View.GONE);
            if (showCloseButton) {
                if (isNoButton)
                    btnCancel.setText(R.string.no_button_text);
                btnCancel.setVisibility(View.VISIBLE);
            } else {
                btnCancel.setVisibility(View.GONE);
            }
            // The sub-text view is shown even when alertSubText is empty or null.
            tvAlertSubText.setText(alertSubText);
            tvAlertSubText.setVisibility(View.VISIBLE);
            commonAlertDialog.setCancelable(cancelable);
            btnOK.setOnClickListener(new CommonAlertButtonClickListener(commonAlertButtonsClickListener, 1));
            btnCancel.setOnClickListener(new CommonAlertButtonClickListener(commonAlertButtonsClickListener, 2));
            // getWindow is used without a null check, so a null window ends in the catch and
            // nothing is shown. No finishing check guards show either, so a context that cannot
            // host a window makes show throw, and that exception is also discarded.
            commonAlertDialog.getWindow().setBackgroundDrawable(
                    new ColorDrawable(Color.TRANSPARENT));
            commonAlertDialog.show();
        } catch (Exception ex) {

        }
    }

    /**
     * Alert with a single button that reports selector 0 to commonAlertButtonsClickListener. The
     * icon starts as ic_error_64 rotated 180 degrees. Only the share-done success path resets the
     * rotation, so every other icon in this method is drawn rotated, including the success icons.
     * The dialog replaces commonAlertDialog.
     */
    public static void showCommonAlertDialogWithCustomAction(Context context, String alertText, String alertTextDate, String alertSubText, boolean isSuccess, boolean showCloseButton, String closeButtonText, boolean cancelable, CommonAlertButtonsClickListener commonAlertButtonsClickListener) {
        try {
            commonAlertDialog = new Dialog(context);
            commonAlertDialog.setContentView(R.layout.layout_common_alert_dialog);

            ConstraintLayout layout = commonAlertDialog.findViewById(R.id.clLayout);
            TextView tvAlert = commonAlertDialog.findViewById(R.id.tv_alert_text);
            TextView tvDate = commonAlertDialog.findViewById(R.id.tv_alert_text_date);
            TextView tvAlertSubText = commonAlertDialog.findViewById(R.id.tv_alert_sub_text);
            Button btnOK = commonAlertDialog.findViewById(R.id.btn_common_alert_close);
            ImageView failureIcon = commonAlertDialog.findViewById(R.id.iv_common_alert_failure_icon);
            failureIcon.setBackgroundResource(R.drawable.ic_error_64);
            failureIcon.setRotation(180f);
            // alertTextDate is dereferenced without a null check in this branch. A null value
            // throws, the catch discards it, and nothing is shown.
            if (isSuccess) {
                WindowManager.LayoutParams lp = commonAlertDialog.getWindow().getAttributes();
                commonAlertDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                commonAlertDialog.getWindow().setAttributes(lp);
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) failureIcon.getLayoutParams();
                params.verticalBias = 0.35F;
                failureIcon.setLayoutParams(params);
                if (alertTextDate.equalsIgnoreCase("Deleted Successfully")) {
                    failureIcon.setBackgroundResource(R.drawable.ic_delete_popup_64);
                } else if (alertTextDate.equals("We have notified your emergency contacts")) {
                    failureIcon.setBackgroundResource(R.drawable.emergency_contact);
                } else {
                    failureIcon.setBackgroundResource(R.drawable.ic_success_icon_green_64);
                }
                // Both conditions must hold: alertTextDate equals common_alert_done_msg and
                // alertText equals the share string, both ignoring case. Then the icon is set
                // upright and ActivityFinishTask gets the listener after a fixed 2000 ms.
                // Otherwise TimerDismissTask with selector 3 runs after
                // Constants.DIALOG_AUTO_DISMISS_TIME_IN_MILLI_SECONDS. Each Timer runs its task on
                // its own background thread.
                if (alertTextDate.equalsIgnoreCase(context.getResources().getString(R.string.common_alert_done_msg)) && context.getResources().getString(R.string.share).equalsIgnoreCase(alertText)) {
                    failureIcon.setRotation(0);
                    Timer timer = new Timer();
                    timer.schedule(new ActivityFinishTask(timer, commonAlertButtonsClickListener), 2000L);

                } else {
                    Timer timer = new Timer();
                    timer.schedule(new TimerDismissTask(timer, 3), Constants.DIALOG_AUTO_DISMISS_TIME_IN_MILLI_SECONDS);
                }

            } else {
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) failureIcon.getLayoutParams();
                params.verticalBias = 0.1F;
                failureIcon.setLayoutParams(params);
            }
            // Hidden views use INVISIBLE, which keeps their space in the layout. An alertText
            // equal to the share string is hidden as if it were empty, though it still drives the
            // share-done check above.
            if (TextUtils.isEmpty(alertText)) {
                tvAlert.setVisibility(View.INVISIBLE);
            } else if (context.getResources().getString(R.string.share).equalsIgnoreCase(alertText)) {
                tvAlert.setVisibility(View.INVISIBLE);
            } else {
                tvAlert.setText(alertText);
            }

            if (TextUtils.isEmpty(alertTextDate)) {
                tvDate.setVisibility(View.INVISIBLE);
            } else {
                tvDate.setText(alertTextDate);
            }
            if (TextUtils.isEmpty(alertSubText)) {
                tvAlertSubText.setVisibility(View.INVISIBLE);
            } else {
                tvAlertSubText.setText(alertSubText);
            }
            if (showCloseButton) {
                btnOK.setVisibility(View.VISIBLE);
            } else {
                btnOK.setVisibility(View.INVISIBLE);
            }
            if (!TextUtils.isEmpty(closeButtonText)) {
                btnOK.setText(closeButtonText);
            }
            commonAlertDialog.setCancelable(cancelable);
            btnOK.setOnClickListener(new CommonAlertButtonClickListener(commonAlertButtonsClickListener, 0));
            if (commonAlertDialog.getWindow() != null) {
                if (isSuccess) {
                    commonAlertDialog.getWindow().setBackgroundDrawableResource(R.color.alert_bg_color_transparent);
                } else {
                    commonAlertDialog.getWindow().setBackgroundDrawable(
                            new ColorDrawable(Color.TRANSPARENT));
                }
            }
            // Shown with no finishing check, unlike showCommonAlertDialog.
            commonAlertDialog.show();
        } catch (Exception ex) {

        }
    }

    /**
     * Fills and shows a dialog the caller owns instead of the shared field, so closing it is left
     * to the caller or its OK button. There is no try block, so a missing view or a null window
     * throws to the caller. The icon depends only on isSuccess, with no text matching.
     */
    public static void showCommonAlertWithDialog(Context context, Dialog dialog, String alertText, String alertTextDate, String alertSubText, boolean isSuccess, boolean showCloseButton, boolean cancelable) {

        // Each call sets the content view again, so reusing one Dialog rebuilds its views and
        // listeners from scratch.
        dialog.setContentView(R.layout.layout_common_alert_dialog);

        ConstraintLayout layout = dialog.findViewById(R.id.clLayout);
        TextView tvAlert = dialog.findViewById(R.id.tv_alert_text);
        TextView tvDate = dialog.findViewById(R.id.tv_alert_text_date);
        TextView tvAlertSubText = dialog.findViewById(R.id.tv_alert_sub_text);
        Button btnOK = dialog.findViewById(R.id.btn_common_alert_close);
        ImageView failureIcon = dialog.findViewById(R.id.iv_common_alert_failure_icon);
        if (isSuccess) {
            // getWindow is dereferenced here without a null check, before the guarded use further
            // down.
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setAttributes(lp);
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) failureIcon.getLayoutParams();
            params.verticalBias = 0.35F;
            failureIcon.setLayoutParams(params);
            failureIcon.setBackgroundResource(R.drawable.ic_success_64);
        } else {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) failureIcon.getLayoutParams();
            params.verticalBias = 0.1F;
            failureIcon.setLayoutParams(params);
            failureIcon.setBackgroundResource(R.drawable.ic_error_64);
        }
        if (TextUtils.isEmpty(alertText)) {
            tvAlert.setVisibility(View.INVISIBLE);
        } else {
            tvAlert.setText(alertText);
        }

        if (TextUtils.isEmpty(alertTextDate)) {
            tvDate.setVisibility(View.INVISIBLE);
        } else {
            tvDate.setText(alertTextDate);
        }
        if (TextUtils.isEmpty(alertSubText)) {
            tvAlertSubText.setVisibility(View.INVISIBLE);
        } else {
            tvAlertSubText.setText(alertSubText);
        }
        if (showCloseButton) {
            btnOK.setVisibility(View.VISIBLE);
        } else {
            btnOK.setVisibility(View.INVISIBLE);
        }
        dialog.setCancelable(cancelable);
        // DialogDismissClickListener gets this dialog and the selector 3. No timer is scheduled
        // here, even on success.
        btnOK.setOnClickListener(new DialogDismissClickListener(dialog, 3));
        if (dialog.getWindow() != null) {
            if (isSuccess) {
                dialog.getWindow().setBackgroundDrawableResource(R.color.alert_bg_color_transparent);
            } else {
                // The failure background goes through AlertViewHelper with 0, rather than a
                // ColorDrawable as in the other methods.
                AlertViewHelper.setWindowBackgroundColor(dialog.getWindow(), 0);
            }
        }
        dialog.show();
    }

    /**
     * Update prompt that is not stored in any field, so only its own listeners can act on it. With
     * isForceUpdate the skip button is invisible and back presses or outside touches cannot cancel
     * the dialog. Otherwise both ways of cancelling are allowed.
     */
    public static void showDialogForAppUpdate(Context context, String messageForAppUpdate,
                                              String message, boolean isForceUpdate,
                                              String url) {
        try {

            Dialog appUpdateDialog = new Dialog(context);
            appUpdateDialog.setContentView(R.layout.layout_app_update_ui);
            ConstraintLayout layout = appUpdateDialog.findViewById(R.id.clLayout);
            layout.setBackgroundResource(R.drawable.alert_dialog_gradient);
            TextView tvAlertFirstLine = appUpdateDialog.findViewById(R.id.tv_alert_text_first_line);
            TextView tvAlertSecondLine = appUpdateDialog.findViewById(R.id.tv_alert_text_second_line);
            TextView tvAlertThirdLine = appUpdateDialog.findViewById(R.id.tv_alert_third_line_text);
            ImageView infoIcon = appUpdateDialog.findViewById(R.id.iv_common_alert_info_icon);
            Button btnOk = appUpdateDialog.findViewById(R.id.btn_app_update);
            Button btnSkip = appUpdateDialog.findViewById(R.id.btn_app_update_skip_button);
            if (isForceUpdate) {
                btnSkip.setVisibility(View.INVISIBLE);
                appUpdateDialog.setCancelable(false);
                appUpdateDialog.setCanceledOnTouchOutside(false);
            } else {
                btnSkip.setVisibility(View.VISIBLE);
                appUpdateDialog.setCancelable(true);
                appUpdateDialog.setCanceledOnTouchOutside(true);
            }
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) infoIcon.getLayoutParams();
            params.verticalBias = 0.1F;
            infoIcon.setLayoutParams(params);
            infoIcon.setBackgroundResource(R.drawable.ic_info_dialog);
            tvAlertFirstLine.setVisibility(View.GONE);
            tvAlertSecondLine.setText(messageForAppUpdate);
            tvAlertThirdLine.setText(message);
            tvAlertThirdLine.setVisibility(View.VISIBLE);
            // The update button gets ViewClickDispatcher with the context and selector 8. The skip
            // button's listener receives isForceUpdate, url and the dialog together.
            btnOk.setOnClickListener(new androidx.navigation.ViewClickDispatcher(context, 8));
            btnSkip.setOnClickListener(new DialogClickListener(isForceUpdate, url, appUpdateDialog));
            // getWindow is used without a null check. A failure here or anywhere above is
            // discarded, and no prompt appears.
            appUpdateDialog.getWindow().setBackgroundDrawable(
                    new ColorDrawable(Color.TRANSPARENT));
            appUpdateDialog.show();
        } catch (Exception ex) {

        }
    }

    /**
     * Region notice with a single close button that cannot be cancelled by back or an outside
     * touch. The local is named appUpdateDialog but uses layout_dr_region. There is no try block,
     * so failures reach the caller.
     */
    public static void showDialogForDR(Context context, String messageForCountryChange,
                                       String message) {

        Dialog appUpdateDialog = new Dialog(context);
        appUpdateDialog.setContentView(R.layout.layout_dr_region);
        ConstraintLayout layout = appUpdateDialog.findViewById(R.id.clLayout);
        layout.setBackgroundResource(R.drawable.alert_dialog_gradient);
        TextView tvAlertFirstLine = appUpdateDialog.findViewById(R.id.tv_alert_text_first_line);
        TextView tvAlertSecondLine = appUpdateDialog.findViewById(R.id.tv_alert_text_second_line);
        TextView tvAlertThirdLine = appUpdateDialog.findViewById(R.id.tv_alert_third_line_text);
        ImageView infoIcon = appUpdateDialog.findViewById(R.id.iv_common_alert_info_icon);
        Button btnOk = appUpdateDialog.findViewById(R.id.btn_close);
        appUpdateDialog.setCancelable(false);
        appUpdateDialog.setCanceledOnTouchOutside(false);

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) infoIcon.getLayoutParams();
        params.verticalBias = 0.1F;
        infoIcon.setLayoutParams(params);
        infoIcon.setBackgroundResource(R.drawable.ic_error_64);
        tvAlertFirstLine.setVisibility(View.GONE);
        tvAlertSecondLine.setText(messageForCountryChange);
        tvAlertThirdLine.setText(message);
        tvAlertThirdLine.setVisibility(View.VISIBLE);
        // Because setCancelable(false) blocks the other exits, closing depends on this
        // DialogDismissClickListener with selector 0.
        btnOk.setOnClickListener(new DialogDismissClickListener(appUpdateDialog, 0));
        appUpdateDialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        appUpdateDialog.show();
    }

    /**
     * Reuses the app update layout for a notice about a non-registered account. The primary button
     * is hidden with GONE yet still gets its label and a DispatchingClickListener with selector 2.
     * The visible skip button is relabelled with closetxt and dismisses the dialog. Cancelability
     * is never set, so the Dialog default applies and the dialog can be cancelled.
     */
    public static void showDialogForNonRegisteredAccount(Context context, String messageForCountryChange,
                                                         String message) {

        Dialog appUpdateDialog = new Dialog(context);
        appUpdateDialog.setContentView(R.layout.layout_app_update_ui);
        ConstraintLayout layout = appUpdateDialog.findViewById(R.id.clLayout);
        layout.setBackgroundResource(R.drawable.alert_dialog_gradient);
        TextView tvAlertFirstLine = appUpdateDialog.findViewById(R.id.tv_alert_text_first_line);
        TextView tvAlertSecondLine = appUpdateDialog.findViewById(R.id.tv_alert_text_second_line);
        TextView tvAlertThirdLine = appUpdateDialog.findViewById(R.id.tv_alert_third_line_text);
        ImageView infoIcon = appUpdateDialog.findViewById(R.id.iv_common_alert_info_icon);
        Button btnOk = appUpdateDialog.findViewById(R.id.btn_app_update);
        btnOk.setVisibility(View.GONE);
        btnOk.setText(context.getResources().getString(R.string.open_with_you_hamesha));
        Button btnSkip = appUpdateDialog.findViewById(R.id.btn_app_update_skip_button);
        btnSkip.setText(context.getResources().getString(R.string.closetxt));
        // The fixed colour replaces whatever background the layout gave the skip button.
        btnSkip.setBackground(new ColorDrawable(Color.parseColor("#1A60A9")));

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) infoIcon.getLayoutParams();
        params.verticalBias = 0.1F;
        infoIcon.setLayoutParams(params);
        infoIcon.setBackgroundResource(R.drawable.ic_info_64);
        tvAlertFirstLine.setVisibility(View.GONE);
        tvAlertSecondLine.setText(messageForCountryChange);
        tvAlertThirdLine.setText(message);
        tvAlertThirdLine.setVisibility(View.VISIBLE);
        btnOk.setOnClickListener(new DispatchingClickListener(2, appUpdateDialog, context));
        btnSkip.setOnClickListener(new DialogDismissClickListener(appUpdateDialog, 1));
        appUpdateDialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        appUpdateDialog.show();
    }

    /**
     * Non-cancelable notice with a model-specific picture, a checkbox that reports to
     * onDriverOnCallCheckBoxListener, and a button wired to DispatchingClickListener with selector
     * 3, the dialog and commonAlertButtonsClickListener. That button is the only exit wired here,
     * and there is no try block.
     */
    public static void showDialogWithCheckBox(Context context, OnDriverOnCallCheckBoxListener onDriverOnCallCheckBoxListener, CommonAlertButtonsClickListener commonAlertButtonsClickListener) {

        Dialog appUpdateDialog = new Dialog(context);
        appUpdateDialog.setContentView(R.layout.layout_driver_on_call);
        ConstraintLayout layout = appUpdateDialog.findViewById(R.id.clLayout_driver_on_call);
        layout.setBackgroundResource(R.drawable.alert_dialog_gradient);
        ImageView infoIcon = appUpdateDialog.findViewById(R.id.iv_common_alert_failure_icon);
        appUpdateDialog.setCancelable(false);
        appUpdateDialog.setCanceledOnTouchOutside(false);
        Button btnOk = appUpdateDialog.findViewById(R.id.btn_common_alert_close);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) infoIcon.getLayoutParams();
        params.verticalBias = 0.1F;
        infoIcon.setLayoutParams(params);
        // setImageResource sets the image content, whereas the other methods here set the icon as
        // the background. The order is Z101, XUV300, W502, S220, and any other model gets the
        // xuv700 picture.
        if (Util.isZ101Model()) {
            infoIcon.setImageResource(R.drawable.ic_driver_on_call_alert_scorpio);
        } else if (Util.isXUV300Model()) {
            infoIcon.setImageResource(R.drawable.ic_driver_on_call_alert_xuv300);
        } else if (Util.isW502Model()) {
            infoIcon.setImageResource(R.drawable.ic_driver_on_call_alert_w502);
        } else if (Util.isS220Model()) {
            infoIcon.setImageResource(R.drawable.ic_driver_on_call_alert_s220);
        } else {
            infoIcon.setImageResource(R.drawable.ic_driver_on_call_alert_xuv700);
        }
        CheckBox checkBox = appUpdateDialog.findViewById(R.id.checkBox);
        // This is a click listener, so it fires on user taps but not on programmatic setChecked
        // calls.
        checkBox.setOnClickListener(new DriverOnCallCheckBoxClickListener(onDriverOnCallCheckBoxListener));
        btnOk.setOnClickListener((new DispatchingClickListener(3, appUpdateDialog, commonAlertButtonsClickListener)));
        appUpdateDialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        appUpdateDialog.show();
    }

    /**
     * Small hint dialog closed by its OK button (DialogDismissClickListener with selector 2), by
     * back, or by an outside touch. It is not stored in any field and not wrapped in a try block.
     */
    public static void showLiveTrackHintInfoAlertDialog(Activity activity, String hintText) {
        Dialog hintDialog = new Dialog(activity);
        hintDialog.setContentView(R.layout.dialog_info_hint);
        ConstraintLayout layout = hintDialog.findViewById(R.id.layout_info_hint);
        TextView tvHintText = hintDialog.findViewById(R.id.tv_live_track_info_hint_text);
        Button okButton = hintDialog.findViewById(R.id.btn_info_hint_ok);
        hintDialog.setCancelable(true);
        hintDialog.setCanceledOnTouchOutside(true);
        // The window background is set through AlertViewHelper with 0, and only when a window
        // exists.
        if (hintDialog.getWindow() != null) {
            AlertViewHelper.setWindowBackgroundColor(hintDialog.getWindow(), 0);
        }
        okButton.setOnClickListener(new DialogDismissClickListener(hintDialog, 2));
        hintDialog.show();
    }

    /**
     * Blocking error overlay for the splash flow, stored in splashErrorDialog and closed by
     * dismissSplashErrorAlertDialog. Its cancel flags are off, and key events go to
     * CancelOnBackKeyListener with selector 0. activity is not null-checked, so a null activity
     * fails inside the try and nothing is shown.
     */
    public static void showSplashApiErrorAlert(final Activity activity, String errorMsg, boolean regenError, boolean autoDismiss, EnumFailureType failureType) {
        try {
            splashErrorDialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
            splashErrorDialog.setContentView(R.layout.layout_common_error_dialog_transparent);
            ConstraintLayout errorAlertDialogLayout = splashErrorDialog.findViewById(R.id.layout_error_transparent_dialog);
            TextView textViewErrorMessage = splashErrorDialog.findViewById(R.id.tv_error_message);
            TextView buttonOk = splashErrorDialog.findViewById(R.id.tv_retry);
            // Types with no case here, such as NON_CANCELABLE or AUTO_DISMISS, keep the layout's
            // message text. A null failureType throws, and nothing is shown.
            switch (failureType) {
                case REQUEST_FAILED:
                    textViewErrorMessage.setText("Request failed, try again later.");
                    break;
                case REQUEST_INCOMPLETE:
                    textViewErrorMessage.setText("Request incomplete, try again later.");
                    break;
                case REQUEST_TIMEOUT:
                    textViewErrorMessage.setText("Request timeout, try again later.");
                    break;
                case SERVER_ERROR:
                    textViewErrorMessage.setText("Server not reachable, try again later.");
                    break;
                case NETWORK_NOT_AVAILABLE:
                    textViewErrorMessage.setText("No Internet Connection");
                    break;
                case NONE:
                    textViewErrorMessage.setText(errorMsg);
                    break;
            }
            // The retry button is hidden with GONE, yet its label and listener
            // (ViewClickDispatcher with selector 9) are still set below.
            buttonOk.setVisibility(View.GONE);
            buttonOk.setText(activity.getResources().getString(R.string.retry));
            splashErrorDialog.setCancelable(false);
            splashErrorDialog.setCanceledOnTouchOutside(false);
            if (!activity.isFinishing()) {
                splashErrorDialog.show();
            }
            buttonOk.setOnClickListener(new androidx.navigation.ViewClickDispatcher(activity, 9));
            splashErrorDialog.setOnKeyListener(new CancelOnBackKeyListener(0));
            // Runs whether or not the activity is finishing, and after the key listener is in
            // place. For a dialog that is already showing, Dialog.show does not add a second
            // window.
            splashErrorDialog.show();

        } catch (Exception ex) {
        }
    }
}
