/*
 * Forwards tab selections from a TabLayout to ContestSurveyActivity, passing the tab's label text
 * so the activity can pick which fragment to show; unselect and reselect events are ignored.
 */
package com.torvirel.adrenox.mycommunity.activity;

import com.google.android.material.tabs.TabLayout;

public final class ContestSurveyTabListener implements TabLayout.OnTabSelectedListener {

    public final ContestSurveyActivity activity;

    public ContestSurveyTabListener(final ContestSurveyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tabs) {
        // String.valueOf turns a null tab text into the string "null" rather than throwing.
        String title = String.valueOf(tabs.getText());
        activity.showTabFragment(title);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tabs) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tabs) {
    }
}
