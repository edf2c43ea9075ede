package com.torvirel.adrenox.journeyplanner.alarm.receiver;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.torvirel.adrenox.batteryChargeReminder.model.BedTimeDataRequest;
import com.torvirel.adrenox.batteryChargeReminder.utils.ScheduleBedTimeChargeAlarm;
import com.torvirel.adrenox.common.models.User;
import com.torvirel.adrenox.myaccount.activity.EditUserProfileActivity;
import com.torvirel.adrenox.requestaccess.activities.AccountVerifiedObserver;
import com.torvirel.adrenox.requestaccess.activities.SignUpActivity;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Follow-up run a little after a confirmation: kind 1 closes the profile edit screen with the
 * saved user, kind 3 takes a newly verified user on to the terms, and the bed-time form sets the
 * bed-time charge alarm again. The task cancels its own timer when it runs.
 */
public final class ScheduledActionTask extends TimerTask {

    // Kind of the (timer, context, request) constructor.
    private static final int KIND_BED_TIME_ALARM = -1;

    public final Object target;
    public final Timer timer;
    public final int kind;
    public final User user;
    public final Context context;
    public final BedTimeDataRequest request;

    public ScheduledActionTask(Object target, Timer timer, int kind, User user) {
        this.target = target;
        this.timer = timer;
        this.kind = kind;
        this.user = user;
        this.context = null;
        this.request = null;
    }

    public ScheduledActionTask(Timer timer, Context context, BedTimeDataRequest request) {
        this.target = null;
        this.timer = timer;
        this.kind = KIND_BED_TIME_ALARM;
        this.user = null;
        this.context = context;
        this.request = request;
    }

    @Override
    public void run() {
        timer.cancel();
        switch (kind) {
            case KIND_BED_TIME_ALARM:
                ScheduleBedTimeChargeAlarm.INSTANCE.createAlarm(context, request);
                break;
            case 1: {
                // The account screen fetches the profile again when it gets a result back.
                EditUserProfileActivity activity = (EditUserProfileActivity) target;
                activity.runOnUiThread(() -> {
                    Intent data = new Intent();
                    data.putExtra("userObj", user);
                    activity.setResult(Activity.RESULT_OK, data);
                    activity.finish();
                });
                break;
            }
            case 3: {
                SignUpActivity activity = ((AccountVerifiedObserver) target).activity;
                activity.runOnUiThread(() -> activity.openUserConsent(user));
                break;
            }
            default:
                break;
        }
    }
}
