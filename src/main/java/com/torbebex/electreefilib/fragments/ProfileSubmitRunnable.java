/*
 * Collects the profile form (name, email, address and date of birth) together with the stored
 * mobile number, employee id and session organisation id into an update request. It stamps the
 * request with the current time and runs ProfileUpdateTask in the background.
 */
package com.torbebex.electreefilib.fragments;

import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.manager.SessionManager;
import com.torbebex.electreefilib.models.RegisterUserModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.text.SimpleDateFormat;

import com.torvirel.adrenox.alerts.activity.AlertViewHelper;

public final class ProfileSubmitRunnable implements Runnable {
    public final ProfileViewFragment fragment;

    public ProfileSubmitRunnable(final ProfileViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {


        String dobText = fragment.dob.getText().toString();
        String Dobdata;
        // An empty field is sent as the placeholder "0001-01-01", the same value that the
        // user-info load turns back into an empty date of birth.
        if (dobText.equals(null) || dobText.equals("")) {
            Dobdata = "0001-01-01";
        } else {
            Dobdata = dobText;
        }

        final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");

        String currentDateTime = AlertViewHelper.formatCurrentDate(formatter);

        final RegisterUserModel model = new RegisterUserModel();
        model.setActionID(1);
        String organizationid = SessionManager.getInstance(fragment.getContext()).getOrganizationId();
        // parseInt throws NumberFormatException if the stored organisation id is missing or not
        // numeric, and then the update is never sent.
        int organziationIds = Integer.parseInt(organizationid);
        model.setOrganizationId(organziationIds);

        model.setEmployeeId(UserDetails.EmployeeId);
        model.setStatusID(1);

        // The field holds dd-MM-yyyy as written by the date picker; it is converted to yyyy-MM-dd
        // for the server.
        model.setDOB(EVSPSingleton.convertDateFormat("dd-MM-yyyy", "yyyy-MM-dd", Dobdata));
        model.setEmailID(fragment.email.getText().toString());
        model.setCreatedOn(currentDateTime);
        model.setEmployeeDisplayName(fragment.username.getText().toString());
        model.setMobileNumber(UserDetails.MobileNumber);
        model.setAddress(fragment.userAddress.getText().toString());

        BackgroundWorker.run(fragment.getActivity(), R.string.please_wait, new ProfileUpdateTask(this, model));
    }
}
