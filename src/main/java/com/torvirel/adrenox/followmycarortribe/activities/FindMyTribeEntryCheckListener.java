/*
 * Reacts to the two role checkboxes on the tribe entry screen, with one instance per box chosen by
 * mode. It keeps the boxes exclusive and updates the activity's request type, box backgrounds,
 * user row and selected contacts. Mode 0 is the leader box and sets requestType to 0. Any other
 * mode is the follower box: it sets requestType to 1 and adds the user's own number to the
 * selected contacts. Unchecking the other box fires that box's own listener with false when it was
 * checked, so the other box's else branch runs as well.
 */
package com.torvirel.adrenox.followmycarortribe.activities;

import android.view.View;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.pushtocar.model.PushToCarContacts;

public final class FindMyTribeEntryCheckListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * 0 selects the leader behaviour and every other value the follower behaviour.
     */
    public final int mode;

    public final FindMyTribeEntryActivity activity;

    public FindMyTribeEntryCheckListener(FindMyTribeEntryActivity activity, int mode) {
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
                    activity.requestType = 0;
                    // If the follower box was checked, this runs the follower listener's else
                    // branch, which also removes the user's number and hides the user row and
                    // leader parent.
                    activity.binding.checkboxFollower.setChecked(false);
                    activity.binding.ltFollower.setBackground(null);
                    activity.binding.etUserLayout.setVisibility(View.GONE);
                    activity.binding.ltLeaderParent.setVisibility(View.GONE);
                    // The user's own number must not stay in the selected contacts once they are
                    // the leader.
                    activity.removeContactByNumber(activity.userMobileNumber);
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
                    activity.requestType = 1;
                    activity.binding.checkboxLeader.setChecked(false);
                    activity.binding.ltLeader.setBackground(null);
                    activity.binding.ltLeaderParent.setVisibility(View.VISIBLE);
                    // The user joins the selected contacts as a follower entry. The follower box's
                    // else branch, or checking leader, removes it again by number.
                    activity.selectedContacts.add(new PushToCarContacts(activity.displayName, activity.userMobileNumber, "", false, false));
                    activity.binding.etUserLayout.setVisibility(View.VISIBLE);
                    activity.binding.ltFollower.setBackground(ContextCompat.getDrawable(activity.getApplicationContext(),
                            R.drawable.fmt_checkbox_bg));
                } else {
                    activity.removeContactByNumber(activity.userMobileNumber);
                    activity.binding.etUserLayout.setVisibility(View.GONE);
                    activity.binding.ltFollower.setBackground(null);
                    activity.binding.ltLeaderParent.setVisibility(View.GONE);
                }
        }
    }
}
