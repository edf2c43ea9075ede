/*
 * Switches the toll history screen between its recent and monthly lists when tabs change. It
 * styles the selected tab's label bold and the unselected one light by reaching into the
 * TabLayout's view tree. Picking the tab whose text matches the "recent" string shows the recent
 * list. Any other tab shows the loading bar and requests the monthly history, with the activity as
 * the listener. Each time the monthly tab is selected, the data is fetched again. Reselecting a
 * tab does nothing.
 */
package com.torvirel.adrenox.tollchargeassist.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import com.google.android.material.tabs.TabLayout;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;

public final class TollTabSelectionListener implements TabLayout.OnTabSelectedListener {

    public final TollRechargeHistoryActivity activity;

    public TollTabSelectionListener(TollRechargeHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        tab.setCustomView(null);
        TabLayout tabLayout = this.activity.tabLayout;
        int selectedTabPosition = tab.getPosition();
        // tabLayout var has reference of TabLayout view
        ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
        TextView textView = (TextView) ((LinearLayout) vg.getChildAt(selectedTabPosition)).getChildAt(1);
        TextViewCompat.setTextAppearance(textView, R.style.AlertsBoldTextAppearance);
        // The check compares the tab text with the string resource and ignores case, so the
        // "recent" resource and the tab text must match. A tab with null text throws here.
        if (tab.getText().toString().equalsIgnoreCase(this.activity.getResources().getString(R.string.recent))) {
            this.activity.recentListView.setVisibility(View.VISIBLE);
            this.activity.monthlyListView.setVisibility(View.GONE);
        } else {
            this.activity.showLoadingBar();
            this.activity.recentListView.setVisibility(View.GONE);
            this.activity.monthlyListView.setVisibility(View.VISIBLE);
            // The activity receives the result in onMonthlyTollRechargeSuccess or
            // onMonthlyTollRechargeFailure, and either one hides the loading bar.
            this.activity.tollViewModel.getMonthlyTollRechargeHistoryData(this.activity, MahindraApplication.getInstance().getUserMobileNumber(),
                12);
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        tab.setCustomView(null);
        TabLayout tabLayout = this.activity.tabLayout;
        int selectedTabPosition = tab.getPosition();
        ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
        TextView textView = (TextView) ((LinearLayout) vg.getChildAt(selectedTabPosition)).getChildAt(1);
        TextViewCompat.setTextAppearance(textView, R.style.AlertsLightTabTextAppearance);
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
