/*
 * Timer callback that performs one delayed step on one of several screens, chosen by an integer
 * mode set at construction. The creator passes the screen or listener as target, along with the
 * Timer that scheduled this task. run() casts both according to the mode, so mode and target type
 * must match or a ClassCastException is thrown. Every numbered case cancels the timer and then
 * finishes the screen, navigates elsewhere, or posts work to the UI thread through a runnable that
 * receives this task; the default case only posts work.
 */
package com.torvirel.adrenox.calendar;

import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;

import com.torvirel.adrenox.alerts.fragment.ActionRunnable;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.changepasswordandpin.activities.ChangePasswordAndPinActivity;
import com.torvirel.adrenox.common.interfaces.CommonAlertButtonsClickListener;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.eassist.w601.activity.SosActivityW601;
import com.torvirel.adrenox.featureawareness.activities.ComponentDetailsActivity;
import com.torvirel.adrenox.journeyplanner.activities.JourneyPlannerSummaryActivity;
import com.torvirel.adrenox.mlens.views.MLensCameraActivity;
import com.torvirel.adrenox.myaccount.activity.EditUserProfileActivity;
import com.torvirel.adrenox.requestaccess.activities.ForgotPasswordSetupActivity;
import com.torvirel.adrenox.requestaccess.activities.LoadingBarRunnable;
import com.torvirel.adrenox.requestaccess.activities.LoginSignActivity;
import com.torvirel.adrenox.requestaccess.activities.SplashActivity;
import com.torvirel.adrenox.requestaccess.activities.UserProfileActivity;
import com.torvirel.adrenox.routedeviation.activities.RouteDeviationConfigurationAddAndEditActivity;
import com.torvirel.adrenox.sharemycarrequestaccess.activity.RAMyVehicleListActivity;
import com.torvirel.adrenox.sharemycarrequestaccess.activity.RAShareMyCarActivity;
import com.torvirel.adrenox.sharemycarrequestaccess.activity.UiTaskRunnable;
import com.torvirel.adrenox.tripsummary.activity.W601TripReplayActivity;
import com.paytm.pgsdk.easypay.actions.OtpHelper;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public final class ActivityFinishTask extends TimerTask {
    /**
     * Selects the branch in run(). Values 0 to 14 each have their own case; any other value goes
     * to the default branch, which expects an OtpHelper target.
     */
    public final int mode;
    public final Object target;
    /**
     * Held as Object but cast to java.util.Timer in every numbered case. Cancelling it discards
     * any further scheduled runs on that timer.
     */
    public final Object timer;

    public ActivityFinishTask(int i, Object obj, Object timer) {
        this.mode = i;
        this.target = obj;
        this.timer = timer;
    }

    /**
     * Shortcut for mode 2. When the task fires, the shared alert dialog is dismissed and the
     * listener, if not null, gets a positive click.
     */
    public ActivityFinishTask(Timer timer, CommonAlertButtonsClickListener commonAlertButtonsClickListener) {
        this.mode = 2;
        this.timer = timer;
        this.target = commonAlertButtonsClickListener;
    }

    // The mode selects which screen the target is and what happens when the timer fires
    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        // run() executes on the Timer's own background thread rather than the main thread, which
        // is why several branches hand their work to runOnUiThread.
        Object timer = this.timer;
        Object target = this.target;
        switch (this.mode) {
            // Cancelling before posting keeps a repeating schedule from posting the same UI work
            // again.
            case 0:
                ((Timer) timer).cancel();
                CalendarActivity calendarActivity = (CalendarActivity) target;
                calendarActivity.runOnUiThread(new ActionRunnable(this, 1));
                return;
            case 1:
                ((ChangePasswordAndPinActivity) target).finish();
                ((Timer) timer).cancel();
                return;
            case 2:
                // Acts on whatever dialog the static CommonAlert.commonAlertDialog field refers to
                // when the timer fires, not on a dialog owned by this task.
                CommonAlert.commonAlertDialog.dismiss();
                ((Timer) timer).cancel();
                CommonAlertButtonsClickListener commonAlertButtonsClickListener = (CommonAlertButtonsClickListener) target;
                if (commonAlertButtonsClickListener != null) {
                    // The listener is called with argument 0 only after the dialog is already
                    // dismissed.
                    commonAlertButtonsClickListener.onPositiveButtonClick(0);
                    return;
                }
                return;
            case 3:
                ((Timer) timer).cancel();
                ((SosActivityW601) target).finish();
                return;
            case 4:
                ((Timer) timer).cancel();
                ComponentDetailsActivity componentDetailsActivity = (ComponentDetailsActivity) target;
                // The API failure dialog is dismissed first, before the activity finishes.
                CommonAlert.dismissApiFailureErrorDialog(componentDetailsActivity);
                componentDetailsActivity.finish();
                return;
            case 5:
                ((Timer) timer).cancel();
                // Clears the route point list kept on the application singleton so it does not
                // stay there after this screen closes.
                MahindraApplication.getInstance().setJourneyRouteLatLngList(null);
                Intent calendarIntent = new Intent((JourneyPlannerSummaryActivity) target, CalendarActivity.class);
                // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP. If a CalendarActivity already exists
                // in the task, it is brought forward and the activities above it are finished
                // instead of a new copy being stacked.
                calendarIntent.setFlags(67108864);
                ((JourneyPlannerSummaryActivity) target).startActivity(calendarIntent);
                ArrayList summaryItems = JourneyPlannerSummaryActivity.sightSeeingMarkers;
                ((JourneyPlannerSummaryActivity) target).getClass();
                ((JourneyPlannerSummaryActivity) target).setResult(9999, new Intent());
                ((JourneyPlannerSummaryActivity) target).finish();
                return;
            case 6:
                ((Timer) timer).cancel();
                ((MLensCameraActivity) target).finish();
                return;
            case 7:
                ((Timer) timer).cancel();
                Intent resultIntent = new Intent();
                ((EditUserProfileActivity) target).setResult(55, resultIntent);
                ((EditUserProfileActivity) target).finish();
                return;
            case 8:
                InputFilter emojiFilter = ForgotPasswordSetupActivity.EMOJI_FILTER;
                Context context = (ForgotPasswordSetupActivity) target;
                context.getClass();
                Intent loginIntent = new Intent(context, LoginSignActivity.class);
                // 268468224 is FLAG_ACTIVITY_NEW_TASK combined with FLAG_ACTIVITY_CLEAR_TASK
                // (0x10000000 | 0x8000). The login screen starts in a fresh task, and the existing
                // back stack, this screen included, is cleared.
                loginIntent.setFlags(268468224);
                context.startActivity(loginIntent);
                ((Timer) timer).cancel();
                return;
            case 9:
                ((Timer) timer).cancel();
                ((SplashActivity) target).openHomeScreen(((SplashActivity) target).user);
                return;
            case 10:
                ((Timer) timer).cancel();
                InputFilter profileEmojiFilter = UserProfileActivity.EMOJI_FILTER;
                UserProfileActivity userProfileActivity = (UserProfileActivity) target;
                userProfileActivity.getClass();
                // Posts LoadingBarRunnable in mode 3 to the UI thread first. The user info request
                // then goes out with the JWT held by the application singleton, and the activity
                // is passed as its second argument.
                userProfileActivity.runOnUiThread(new LoadingBarRunnable(userProfileActivity, 3));
                userProfileActivity.userInfoViewModel.userInfoApi(MahindraApplication.getInstance().getJwtToken(), userProfileActivity);
                return;
            case 11:
                ((Timer) timer).cancel();
                int i = RouteDeviationConfigurationAddAndEditActivity.NO_ROUTE_FLAG;
                ((RouteDeviationConfigurationAddAndEditActivity) target).openRouteDeviationList();
                return;
            case 12:
                ((Timer) timer).cancel();
                ((RAMyVehicleListActivity) target).runOnUiThread(new ActionRunnable(this, 29));
                return;
            case 13:
                ((Timer) timer).cancel();
                ((RAShareMyCarActivity) target).runOnUiThread(new UiTaskRunnable(this, 0));
                return;
            // Unlike the other numbered cases, the UI work is posted before the timer is
            // cancelled.
            case 14:
                ((W601TripReplayActivity) target).runOnUiThread(new UiTaskRunnable(this, 3));
                ((Timer) timer).cancel();
                return;
            default:
                ((OtpHelper) target).y.runOnUiThread(new com.bumptech.glide.load.engine.PostedUiTask(this, 26));
                return;
        }
    }
}
