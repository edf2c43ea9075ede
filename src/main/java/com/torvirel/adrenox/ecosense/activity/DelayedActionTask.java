package com.torvirel.adrenox.ecosense.activity;

import com.torbebex.electreefilib.PaymentGateway.PaymentDetails;
import com.torbebex.electreefilib.PaymentGateway.UiActionRunnable;
import com.torbebex.electreefilib.controller.InstantBookingActivity;
import com.torvirel.adrenox.alerts.fragment.ActionRunnable;
import com.torvirel.adrenox.findmycar.activities.FindMyCarActivity;
import com.torvirel.adrenox.remote.fragments.RemoteFragmentW601;
import com.torvirel.adrenox.requestaccess.activities.SplashActivity;
import com.torvirel.adrenox.sharemycarrequestaccess.activity.UiTaskRunnable;
import com.torvirel.adrenox.tripsummary.activity.TripSummaryDetailActivity;

import java.util.TimerTask;

/**
 * Timer task shared by several screens; kind selects what happens when the delay ends and target
 * must be the screen that kind casts it to. View work is posted to the UI thread with this task
 * as the runnable's target, which reads the screen back through {@link #target}.
 */
public final class DelayedActionTask extends TimerTask {

    public final Object target;
    public final int kind;

    public DelayedActionTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                // The one-minute refresh lockout of find my car is over.
                ((FindMyCarActivity) target).runOnUiThread(new ActionRunnable(this, 8));
                break;
            case 3:
                // Five minutes without interaction: the next remote command asks for the PIN again.
                ((RemoteFragmentW601) target).pinRequired = true;
                break;
            case 5: {
                // After the start-up failure dialog has been seen, go on to the home screen.
                SplashActivity activity = (SplashActivity) target;
                activity.runOnUiThread(() -> activity.openHomeScreen(activity.user));
                break;
            }
            case 7:
                // The trip route is drawn once the map has had time to load.
                ((TripSummaryDetailActivity) target).runOnUiThread(new UiTaskRunnable(this, 2));
                break;
            case 12:
                // The travelogue trip route is drawn once the map has had time to load.
                ((com.torvirel.adrenox.travelogue.activites.TravelogueRouteActivity) target)
                        .runOnUiThread(new UiTaskRunnable(this, 1));
                break;
            case 10:
                ((PaymentDetails) target).runOnUiThread(new UiActionRunnable(this, 0));
                break;
            case 11:
                ((InstantBookingActivity) target).runOnUiThread(
                        new com.torbebex.electreefilib.controller.UiActionRunnable(this, 2));
                break;
            default:
                break;
        }
    }
}
