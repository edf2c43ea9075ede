/*
 * Passes an alert switch toggle from a route deviation row to the adapter's listener. The listener
 * gets the row position and the adapter activity's localized enable string when checked, or its
 * disable string when unchecked. When the adapter has no listener, the toggle is ignored.
 */
package com.torvirel.adrenox.routedeviation.adapters;

import android.widget.CompoundButton;

import com.torvirel.adrenox.R;

public final class RouteDeviationCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * This is the row position from the bind that created this listener; it is not looked up again
     * when the switch is toggled.
     */
    public final int position;
    public final RouteDeviationListAdapter adapter;

    public RouteDeviationCheckedChangeListener(RouteDeviationListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (adapter.listener != null) {
            final int position = this.position;
            if (isChecked) {
                adapter.listener.onListItemSelected(position, adapter.activity.getString(R.string.isenable));
            } else {
                adapter.listener.onListItemSelected(position, adapter.activity.getString(R.string.isdisable));
            }
        }
    }
}
