/*
 * On the leader screen, each newly selected pager page refreshes both the car status and the user
 * status for the participant at that index. The index is used directly, so it must lie within
 * participants.
 */
package com.torvirel.adrenox.followmycarortribe.activities;

import androidx.viewpager2.widget.ViewPager2;

public final class FindMyTribeLeaderPageListener extends ViewPager2.OnPageChangeCallback {
    public final FindMyTribeLeaderActivity activity;

    public FindMyTribeLeaderPageListener(FindMyTribeLeaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int index) {
        super.onPageSelected(index);
        activity.bindCarStatus(activity.participants.get(index));
        activity.updateUserStatus(activity.participants.get(index));
    }
}
