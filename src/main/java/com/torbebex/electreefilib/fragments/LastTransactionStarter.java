/*
 * Builds the filter for the signed-in employee's last transaction from UserDetails and starts
 * LastTransactionTask in the background with a please-wait message. It passes itself to the task
 * so the result handler can reach the fragment and the flag given here.
 */
package com.torbebex.electreefilib.fragments;

import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.models.CommonFilterModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

public final class LastTransactionStarter implements Runnable {
    public final OverViewFragmentFour fragment;
    /**
     * Passed unchanged to startChargingFlow by the task.
     */
    public final boolean enabled;

    public LastTransactionStarter(OverViewFragmentFour fragment, boolean enabled) {
        this.fragment = fragment;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        CommonFilterModel filterModel = new CommonFilterModel();
        filterModel.setFilterKey(String.valueOf(UserDetails.EmployeeId));
        filterModel.setActionID(51);
        filterModel.setStatusID(1);
        filterModel.setMasterRoleID(UserDetails.MasterRoleId);
        filterModel.setRoleId(UserDetails.RoleID);
        filterModel.setOrganizationId(UserDetails.OrganizationId);
        BackgroundWorker.run(this.fragment.getActivity(), R.string.please_wait, new LastTransactionTask(this, filterModel));
    }
}
