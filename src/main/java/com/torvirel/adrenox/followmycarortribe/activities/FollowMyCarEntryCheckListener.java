/*
 * Handles the leader and follower checkboxes on the follow-my-car entry screen, with one listener
 * per box picked by mode. It keeps the two boxes exclusive, highlights the checked box and
 * relabels the contact field's hint. Here the leader box sets requestType to 1 and the follower
 * box sets it to 0, the reverse of the values used on the tribe entry screen.
 */
package com.torvirel.adrenox.followmycarortribe.activities;

import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;

import com.torvirel.adrenox.R;

public final class FollowMyCarEntryCheckListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * 0 is the leader box and any other value is the follower box.
     */
    public final int mode;

    public final FollowMyCarEntryActivity activity;

    public FollowMyCarEntryCheckListener(FollowMyCarEntryActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (mode) {
            case 0:
                // Leader checkbox
                activity.hideKeyboard();
                activity.setSaveBtnState();
                if (isChecked) {
                    activity.requestType = 1;
                    // This fires the follower box's listener with false only if that box was
                    // checked, and that call just clears its background.
                    activity.binding.checkboxFollower.setChecked(false);
                    activity.binding.ltFollower.setBackground(null);
                    activity.binding.etContactLayout.setHint("");
                    // The hint is blanked and then set again, so the contact field always ends up
                    // labelled with the leader string after this box is checked.
                    activity.binding.etContactLayout.setHint(activity.getString(R.string.leader));
                    activity.binding.ltLeader.setBackground(ContextCompat.getDrawable(activity.getApplicationContext(),
                            R.drawable.fmt_checkbox_bg));
                } else {
                    activity.binding.ltLeader.setBackground(null);
                }
                return;
            default:
                // Follower checkbox
                activity.hideKeyboard();
                activity.setSaveBtnState();
                if (isChecked) {
                    activity.requestType = 0;
                    // This fires the leader box's listener with false only if that box was
                    // checked, which clears the leader background.
                    activity.binding.checkboxLeader.setChecked(false);
                    activity.binding.ltLeader.setBackground(null);
                    activity.binding.etContactLayout.setHint("");
                    // The contact field's hint switches to the follower string whenever this box
                    // is checked.
                    activity.binding.etContactLayout.setHint(activity.getString(R.string.follower));
                    activity.binding.ltFollower.setBackground(ContextCompat.getDrawable(activity.getApplicationContext(),
                            R.drawable.fmt_checkbox_bg));
                } else {
                    activity.binding.ltFollower.setBackground(null);
                }
        }
    }
}
