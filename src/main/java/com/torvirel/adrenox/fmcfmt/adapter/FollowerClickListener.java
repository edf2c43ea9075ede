/*
 * Forwards a tap on a follower row to the hosting activity. Action 0 calls its delete handler and
 * any other action calls its add handler, each with the row position fixed at bind time. If the
 * adapter's activity is not an FmcFmtConfigureJourneyActivity, the tap does nothing.
 */
package com.torvirel.adrenox.fmcfmt.adapter;

import android.app.Activity;
import android.view.View;

import com.torvirel.adrenox.fmcfmt.activity.FmcFmtConfigureJourneyActivity;

public final class FollowerClickListener implements View.OnClickListener {
    public final int action;
    public final FmtConfigureFollowerAdapter adapter;
    public final int position;

    /**
     * i is the action code; FmtConfigureFollowerAdapter passes 0 for delete and 1 for add.
     */
    public FollowerClickListener(FmtConfigureFollowerAdapter fmtConfigureFollowerAdapter, int position, int i) {
        this.action = i;
        this.adapter = fmtConfigureFollowerAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        FmtConfigureFollowerAdapter fmtConfigureFollowerAdapter = this.adapter;
        // Only 0 is tested, so 1 and any other value take the add branch.
        switch (i) {
            case 0:
                Activity activity = fmtConfigureFollowerAdapter.activity;
                if (activity instanceof FmcFmtConfigureJourneyActivity) {
                    ((FmcFmtConfigureJourneyActivity) activity).OnDeleteContactClick(this.position);
                    return;
                }
                return;
            default:
                Activity activity2 = fmtConfigureFollowerAdapter.activity;
                if (activity2 instanceof FmcFmtConfigureJourneyActivity) {
                    ((FmcFmtConfigureJourneyActivity) activity2).OnAddContactClick(this.position);
                    return;
                }
                return;
        }
    }
}
