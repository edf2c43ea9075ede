/*
 * Shows the journey planner introduction. The get-started button records in preferences that it
 * was seen, then replaces this screen with the planned journey list. The title bar's back icon
 * just closes it.
 */
package com.torvirel.adrenox.journeyplanner.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.preferences.MahindraPreference;
import com.torvirel.adrenox.common.preferences.PreferenceException;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.databinding.ActivityJourneyPlannerGetStartedBinding;

/**
 * Introduction shown the first time the journey planner opens; getting started leads to the
 * planned journey list.
 */
public class JourneyPlannerGetStartedActivity extends BaseActivity implements TitleBarView.OnNavigationIconClickListener {

    public ActivityJourneyPlannerGetStartedBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_journey_planner_get_started);
        binding.setPresenter(this);
        binding.setLifecycleOwner(this);
    }

    public void onGetStartedButtonClick() {
        // Once seen, the home screen opens the list directly.
        try {
            // Written before navigating, so the flag is stored even though this screen closes
            // right after.
            MahindraPreference.getInstance().putBoolean(this, "isFirstJPlanLaunch", true);
        } catch (PreferenceException e) {
            // A failed write is only logged, and the list still opens.
            e.printStackTrace();
        }
        startActivity(new Intent(this, JourneyPlannedListActivity.class));
        // Finishing removes the introduction, so going back from the list does not return to it.
        finish();
    }

    @Override
    public void onNavigationIconClick() {
        finish();
    }
}
