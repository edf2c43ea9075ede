/*
 * Builds the last-transaction filter for the current user from the static UserDetails fields and
 * starts LastTransactionHandler with a please-wait message. The filter uses the employee id as the
 * key, action 51 and status 1, along with the user's role and organization. The handler reads the
 * fragment and forceRefresh back from this runnable.
 */
package com.torbebex.electreefilib.fragments;

import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.models.CommonFilterModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

public final class LastTransactionRunnable implements Runnable {
  public final OverViewFragmentThree fragment;
  /**
   * Passed unchanged to continueAfterTransactionCheck when no outstanding payment blocks the flow.
   */
  public final boolean forceRefresh;

  public LastTransactionRunnable(OverViewFragmentThree fragment, boolean forceRefresh) {
    this.fragment = fragment;
    this.forceRefresh = forceRefresh;
  }

  @Override
  public final void run() {
    CommonFilterModel commonFilterModel = new CommonFilterModel();
    commonFilterModel.setFilterKey(String.valueOf(UserDetails.EmployeeId));
    commonFilterModel.setActionID(51);
    commonFilterModel.setStatusID(1);
    commonFilterModel.setMasterRoleID(UserDetails.MasterRoleId);
    commonFilterModel.setRoleId(UserDetails.RoleID);
    commonFilterModel.setOrganizationId(UserDetails.OrganizationId);
    BackgroundWorker.run(fragment.getActivity(), R.string.please_wait, new LastTransactionHandler(this, commonFilterModel));
  }
}
