/*
 * Builds a password change request from the fragment's current and new password fields, the
 * session organisation id and the current employee id. It then hands the request to
 * ChangePasswordTask through BackgroundWorker with a please-wait message.
 */
package com.torbebex.electreefilib.fragments;

import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.manager.SessionManager;
import com.torbebex.electreefilib.models.RegisterUserModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class ChangePasswordSubmitter implements Runnable {
    public final ChangePasswordFragment fragment;

    public ChangePasswordSubmitter(final ChangePasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        formatter.format(new Date());

        final RegisterUserModel model = new RegisterUserModel();
        model.setActionID(2);
        String organizationid = SessionManager.getInstance(fragment.getContext()).getOrganizationId();
        // The session organisation id is stored as a string. parseInt throws NumberFormatException
        // if it is null or not numeric, and then no request is sent.
        int organziationIds=Integer.parseInt(organizationid);
        model.setOrganizationId(organziationIds);

        model.setEmployeeId(UserDetails.EmployeeId);
        model.setStatusID(1);

        model.setNewLoginPassword(fragment.newpassword.getText().toString());
        model.setLoginPassword(fragment.currentpassword.getText().toString());

        BackgroundWorker.run(fragment.getActivity(), R.string.please_wait, new ChangePasswordTask(this, model));
    }
}
