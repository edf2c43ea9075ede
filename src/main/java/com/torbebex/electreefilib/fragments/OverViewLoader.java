/*
 * Starts the overview's last-transaction check. It builds a filter keyed by the current employee
 * id with action 51 and status 1, then runs LastTransactionCheckTask in the background. The
 * refresh flag is kept as bookNowTarget, which that task can read through this loader.
 */
package com.torbebex.electreefilib.fragments;

import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.models.CommonFilterModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

public final class OverViewLoader implements Runnable {
    public final boolean bookNowTarget;
    public final OverViewFragment fragment;

    public OverViewLoader(final OverViewFragment fragment, final boolean refresh) {
        this.fragment = fragment;
        this.bookNowTarget = refresh;
    }

    @Override
    public void run() {
        final CommonFilterModel model = new CommonFilterModel();
        model.setFilterKey(String.valueOf(UserDetails.EmployeeId));
        model.setActionID(51);
        model.setStatusID(1);
        // The organisation id goes through its string form so it can be parsed into the long the
        // model expects.
        model.setOrganizationId(Long.parseLong(String.valueOf(UserDetails.OrganizationId)));

        BackgroundWorker.run(fragment.getActivity(), R.string.please_wait, new LastTransactionCheckTask(this, model));
    }
}
