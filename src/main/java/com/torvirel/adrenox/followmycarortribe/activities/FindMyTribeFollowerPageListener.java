/*
 * When the follower screen's pager selects a participant, binds that participant's status and sets
 * the request button's label and visibility. For the current user, the button reads cancel while
 * status is 0 and leave for any other status. For everyone else it reads remove and is shown only
 * when status is 0 or 1.
 */
package com.torvirel.adrenox.followmycarortribe.activities;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.torvirel.adrenox.R;

public final class FindMyTribeFollowerPageListener extends ViewPager2.OnPageChangeCallback {
    public final FindMyTribeFollowerActivity activity;

    public FindMyTribeFollowerPageListener(FindMyTribeFollowerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int index) {
        super.onPageSelected(index);
        activity.bindParticipantStatus(activity.participants.get(index));
        // The username is compared with the user's mobile number, ignoring case. A null username
        // falls through to the other branches.
        if (activity.participants.get(index).getUsername() != null
                && activity.participants.get(index).getUsername().equalsIgnoreCase(activity.userMobileNumber)) {
            // The selected page is the current user
            if (activity.participants.get(index).getStatus() == 0) {
                activity.binding.btRequest.setText(R.string.cancel);
            } else {
                activity.binding.btRequest.setText(R.string.fmt_leave);
            }
            activity.binding.btRequest.setVisibility(View.VISIBLE);
        } else if (activity.participants.get(index).getStatus() != 1 && activity.participants.get(index).getStatus() != 0) {
            activity.binding.btRequest.setText(R.string.fmt_remove);
            activity.binding.btRequest.setVisibility(View.GONE);
        } else {
            activity.binding.btRequest.setText(R.string.fmt_remove);
            activity.binding.btRequest.setVisibility(View.VISIBLE);
        }
    }
}
