/*
 * Chooses which journey-planner screen to open once the list of planned journeys is delivered. A
 * non-empty list opens the planned list. An empty or null list opens either the get-started screen
 * or the planned list, depending on a stored first-launch preference.
 */
package com.torvirel.adrenox.requestaccess.activities;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.torvirel.adrenox.common.preferences.MahindraPreference;
import com.torvirel.adrenox.common.preferences.PreferenceException;
import com.torvirel.adrenox.journeyplanner.activities.JourneyPlannedListActivity;
import com.torvirel.adrenox.journeyplanner.activities.JourneyPlannerGetStartedActivity;

import java.util.List;

public final class JourneyPlanObserver implements Observer<List<?>> {

    public final HomeActivity activity;

    public JourneyPlanObserver(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(List<?> data) {
        if (data != null && data.size() > 0) {
            Intent intent = new Intent(activity, JourneyPlannedListActivity.class);
            activity.startActivity(intent);
        } else if (!MahindraPreference.getInstance().isFirstTimeJPlannerLaunched(activity)) {
            Intent intent = new Intent(activity, JourneyPlannerGetStartedActivity.class);
            activity.startActivity(intent);
        } else {
            // Otherwise the isFirstJPlanLaunch flag is set to true. A failed write is only
            // printed, and the list still opens.
            try {
                MahindraPreference.getInstance().putBoolean(activity, "isFirstJPlanLaunch", true);
            } catch (PreferenceException e) {
                e.printStackTrace();
            }
            Intent intent = new Intent(activity, JourneyPlannedListActivity.class);
            activity.startActivity(intent);
        }
    }
}
