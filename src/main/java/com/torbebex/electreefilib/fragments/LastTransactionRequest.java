/*
 * Builds a CommonFilterModel for the current employee's last transaction from the static
 * UserDetails and starts LastTransactionTask2 with the please_wait message. refresh is not read in
 * this class; the task passes it on to OverViewFragmentFive.proceedWithBooking.
 */
package com.torbebex.electreefilib.fragments;

import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.models.CommonFilterModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

public final class LastTransactionRequest implements Runnable {
    public final OverViewFragmentFive fragment;
    public final boolean refresh;
    public LastTransactionRequest(OverViewFragmentFive fragment, boolean refresh) {
        this.fragment = fragment;
        this.refresh = refresh;
    }

    @Override
    public void run() {
        final CommonFilterModel filterModel = new CommonFilterModel();
        filterModel.setFilterKey(String.valueOf(UserDetails.EmployeeId));
        filterModel.setActionID(51);
        filterModel.setStatusID(1);
        filterModel.setMasterRoleID(UserDetails.MasterRoleId);
        filterModel.setRoleId(UserDetails.RoleID);
        filterModel.setOrganizationId(UserDetails.OrganizationId);
        // The activity, not the fragment's context, is passed to BackgroundWorker.run here.
        BackgroundWorker.run(fragment.getActivity(), R.string.please_wait, new LastTransactionTask2(this, filterModel));
    }
}
