/*
 * Restyles a home tab's label as it gains or loses selection, and passes selection to
 * EarthViewHomeActivity.showTabFragment. On select the label turns bold and the tab's fragment is
 * shown; on unselect the label turns light; reselect only shows the fragment again.
 */
package com.torvirel.adrenox.earthview.activity;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import com.google.android.material.tabs.TabLayout;
import com.torvirel.adrenox.R;

public final class EarthViewHomeTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final EarthViewHomeActivity activity;

    public EarthViewHomeTabSelectedListener(EarthViewHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // Clearing the custom view keeps the default tab view, whose label the view-tree walk
        // below relies on.
        tab.setCustomView(null);
        EarthViewHomeActivity activity = this.activity;
        ViewGroup viewGroup = activity.tabLayout;

        // Child 0 of the tab layout is taken as the strip holding one LinearLayout per tab in
        // position order, and child 1 of that tab view as its TextView label.
        ViewGroup tabStrip = (ViewGroup) viewGroup.getChildAt(0);
        LinearLayout tabView = (LinearLayout) tabStrip.getChildAt(tab.getPosition());
        TextView textView = (TextView) tabView.getChildAt(1);
        TextViewCompat.setTextAppearance(textView, R.style.AlertsBoldTextAppearance);
        EarthViewHomeActivity.showTabFragment(activity, tab);
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        EarthViewHomeActivity.showTabFragment(this.activity, tab);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        tab.setCustomView(null);
        EarthViewHomeActivity activity = this.activity;
        ViewGroup viewGroup = activity.tabLayout;

        ViewGroup tabStrip = (ViewGroup) viewGroup.getChildAt(0);
        LinearLayout tabView = (LinearLayout) tabStrip.getChildAt(tab.getPosition());
        TextView textView = (TextView) tabView.getChildAt(1);
        TextViewCompat.setTextAppearance(textView, R.style.AlertsLightTabTextAppearance);
    }
}
