/*
 * Restyles tab labels in the alerts-and-notification TabLayout as the selection changes. The newly
 * selected tab's text gets the bold appearance, and the tab losing selection gets the light one.
 * Both callbacks clear any custom view first, then reach into the TabLayout's own view hierarchy
 * to find the label. Reselecting a tab does nothing.
 */
package com.torvirel.adrenox.alerts.activity;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import com.google.android.material.tabs.TabLayout;
import com.torvirel.adrenox.R;

/*
 Description : Listener added to handle select and deselect state of tab layout
*/
public final class AlertsTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final AlertsAndNotificationActivity activity;

    public final TabLayout tabLayout;

    public AlertsTabSelectedListener(AlertsAndNotificationActivity activity, TabLayout tabLayout) {
        this.activity = activity;
        this.tabLayout = tabLayout;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // Clearing the custom view puts the tab back on its default layout, which the child lookup
        // below expects.
        tab.setCustomView(null);
        int tabPositionSelected = tab.getPosition();

        //selected tab text gets the bold appearance
        int defaultTab = AlertsAndNotificationActivity.DEFAULT_TAB;
        // Child 0 of the TabLayout is the strip holding one view per tab, indexed by tab position,
        // and child 1 of that tab view is taken as its label. A different hierarchy makes these
        // casts throw ClassCastException.
        ViewGroup tabHeader = (ViewGroup) this.tabLayout.getChildAt(0);
        LinearLayout tabToChange = (LinearLayout) tabHeader.getChildAt(tabPositionSelected);
        TextView tabText = (TextView) tabToChange.getChildAt(1);
        TextViewCompat.setTextAppearance(tabText, R.style.AlertsBoldTextAppearance);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        tab.setCustomView(null);
        //unselected tab text gets the light appearance
        int tabPosition = tab.getPosition();
        int defaultTab = AlertsAndNotificationActivity.DEFAULT_TAB;
        ViewGroup tabHeader = (ViewGroup) this.tabLayout.getChildAt(0);
        // Uses the same lookup as onTabSelected, so both callbacks must change together if the tab
        // layout changes.
        LinearLayout tabToChange = (LinearLayout) tabHeader.getChildAt(tabPosition);
        TextView tabText = (TextView) tabToChange.getChildAt(1);
        TextViewCompat.setTextAppearance(tabText, R.style.AlertsLightTabTextAppearance);
    }
}
