/*
 * Passes touch events from one of two screens to methods on that screen, with the branch picked by
 * the mode given at construction. onTouch always returns false, so the view still receives the
 * event and handles it as usual.
 */
package com.torbebex.electreefilib.controller;

import android.view.MotionEvent;
import android.view.View;

import com.torbebex.electreefilib.BaseActivity;

public final class ActionTouchListener implements View.OnTouchListener{

    public final int mode;
    public final BaseActivity activity;

    public ActionTouchListener(BaseActivity activity, int mode){
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        NotificationPreferences preferences;
        // Modes 0 and 1 cast the activity to NotificationPreferences, and any other mode casts it
        // to AddMoneyActivity, so a mismatched activity throws ClassCastException. Action 1 is
        // MotionEvent.ACTION_UP, so each preference branch runs once per finger lift.
        switch (mode){
            case 0:
                if (event.getAction() == 1) {
                    preferences = (NotificationPreferences)activity;
                    preferences.UserPreferenceAllNotificationsEnabledInsertUpdate(!preferences.enableAllNotifications.isChecked());
                }
                break;
            case 1:
                if (event.getAction() == 1) {
                    preferences = (NotificationPreferences)activity;
                    if (!preferences.enableStatusChangeAlert.isChecked()) {
                        preferences.selectCity();
                    } else {
                        preferences.UserPreferenceDisabledCSNotification(false);
                    }
                }
                break;
            default:
                ((AddMoneyActivity) activity).amount.setCursorVisible(true);
                break;
        }
        return false;
    }
}
