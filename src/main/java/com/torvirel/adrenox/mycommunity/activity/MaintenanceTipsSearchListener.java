/*
 * Filters MaintenanceTipsActivity's tip adapter live as the search text changes, and tells the
 * activity whether a query is present; submitting adds nothing.
 */
package com.torvirel.adrenox.mycommunity.activity;

import android.text.TextUtils;

import androidx.appcompat.widget.SearchView;

public final class MaintenanceTipsSearchListener implements SearchView.OnQueryTextListener {

    public final MaintenanceTipsActivity activity;

    public MaintenanceTipsSearchListener(final MaintenanceTipsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onQueryTextChange(String s) {
        activity.tipsAdapter.getFilter().filter(s);
        activity.showHideTipFound(!TextUtils.isEmpty(s));
        return true;
    }

    @Override
    public final boolean onQueryTextSubmit(String s) {


        // Returning false leaves submit handling to the SearchView's default behaviour.
        return false;
    }
}
