/*
 * Builds a last-transaction filter for the signed-in employee and organization, with action 51 and
 * status 1. It hands the filter to BackgroundWorker with a please-wait message so
 * BookingStatusTaskHandler can fetch the user's latest booking and decide whether the fragment may
 * go ahead. The bookNow flag is stored here and passed to that decision.
 */
package com.torbebex.electreefilib.fragments;

import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.models.CommonFilterModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

public final class BookingCheckRunnable implements Runnable {

    public final OCPIOverViewFragment fragment;
    public final boolean bookNow;

    public BookingCheckRunnable(final OCPIOverViewFragment fragment, final boolean bookNow) {
        this.fragment = fragment;
        this.bookNow = bookNow;
    }

    @Override
    public void run() {
        CommonFilterModel filter = new CommonFilterModel();
        filter.setFilterKey(String.valueOf(UserDetails.EmployeeId));
        filter.setActionID(51);
        filter.setStatusID(1);
        // OrganizationId is turned into text and parsed back as a long. If that text is not a
        // whole number, parseLong throws here, before any request is sent.
        filter.setOrganizationId(Long.parseLong(String.valueOf(UserDetails.OrganizationId)));

        BackgroundWorker.run(fragment.getActivity(), R.string.please_wait, new BookingStatusTaskHandler(this, filter));
    }
}
