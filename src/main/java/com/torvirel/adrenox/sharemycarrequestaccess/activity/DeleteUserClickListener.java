/*
 * Handles the Yes tap of the delete-user confirmation dialog. It closes the dialog, shows the
 * shared progress indicator if the activity is not finishing and the indicator is not already up,
 * then asks the activity's view model to delete the user. A registered user is deleted by mobile
 * number, vehicle id and user type; an unregistered one by mobile number and VIN. The activity is
 * the listener for the result.
 */
package com.torvirel.adrenox.sharemycarrequestaccess.activity;

import android.app.Dialog;
import android.view.View;

import com.torvirel.adrenox.R;

/* Click listener for the confirm button of the delete-user dialog */
public final class DeleteUserClickListener implements View.OnClickListener {
    public final int id;
    public final String vin;
    public final String userType;
    public final RAShareMyCarActivity activity;
    public final boolean registered;
    public final String mobileNumber;
    public final Dialog dialog;


    /**
     * The boolean named userType is stored as registered, and the string uType is the user type.
     * The parameter order differs from the field order, so callers must pass the registered flag
     * third and the VIN last.
     */
    public DeleteUserClickListener(RAShareMyCarActivity act, Dialog alertDialog, boolean userType,
                                   String mobile, int vehicleId, String uType, String VIN) {
        activity = act;
        dialog = alertDialog;
        registered = userType;
        mobileNumber = mobile;
        id = vehicleId;
        this.userType = uType;
        vin = VIN;
    }

    @Override
    public final void onClick(View it) {
        // The dialog is closed before either request starts.
        dialog.dismiss();
        if (registered) {
            if (!activity.isFinishing()) {
                if (!activity.progressIndicator.isShowing) {
                    activity.progressIndicator.showProgress(activity, activity.getResources().getString(
                            R.string.please_wait), false, true);
                }
            }
            // On success the activity's callback removes the row at its selectedPosition, so that
            // position must still point at this user.
            activity.shareMyCarViewModel.deleteRegisteredUser(mobileNumber, id, userType, activity);
        } else {
            if (!activity.isFinishing()) {
                if (!activity.progressIndicator.isShowing) {
                    activity.progressIndicator.showProgress(activity, activity.getResources().getString(
                            R.string.please_wait), false, true);
                }
            }
            // The unregistered path sends the VIN instead of the vehicle id and user type.
            activity.shareMyCarViewModel.deleteUnRegisteredUser(mobileNumber, vin, activity);
        }
    }

}
