/*
 * Handles touches on a contact name field: lifting a finger over the field's trailing drawable
 * hides the contact row and drops that contact from the activity's selected contacts and blocked
 * numbers. The contact's number is kept in the field's tag.
 */
package com.torvirel.adrenox.followmycarortribe.activities;

import android.view.MotionEvent;
import android.view.View;

import com.torvirel.adrenox.databinding.LayoutFmtContactsViewBinding;

public final class ContactClearTouchListener implements View.OnTouchListener {
    public final FindMyTribeEntryActivity activity;
    public final LayoutFmtContactsViewBinding binding;

    public ContactClearTouchListener(FindMyTribeEntryActivity activity, LayoutFmtContactsViewBinding binding){
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // This runs for every event type, including down and move, before the ACTION_UP test
        // below.
        view.performClick();
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            // A touch on the end drawable removes the contact
            if (motionEvent.getRawX() >= binding.etContactName.getRight()
                    - binding.etContactName.getCompoundDrawables()[2].getBounds().width()) {
                binding.etContactLayout.setVisibility(View.GONE);
                // With no tag, only the row is hidden. The tag's text is the number used both for
                // removal and as the blocked-list key.
                if (binding.etContactName.getTag() != null) {
                    activity.removeContactByNumber("" + binding.etContactName.getTag());
                    String tag = "" + binding.etContactName.getTag();
                    activity.blockedNumbers.remove(tag);
                }
                // Returning true consumes the lift, so the field does not also handle it.
                return true;
            }
        }
        return false;
    }
}
