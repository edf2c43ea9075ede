/*
 * Passes a click on a row's action text to the adapter's listener, together with a view id and the
 * row's Datum. Type 0 reports R.id.tv_view_route, and any other type reports R.id.tv_navigate. The
 * adapter's listener must be set before a click arrives, because it is used without a null check.
 */
package com.torvirel.adrenox.routedeviation.adapters;

import android.view.View;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.routedeviation.model.Datum;

public final class RouteDeviationClickListener implements View.OnClickListener {

    public final RouteDeviationListAdapter adapter;
    public final Datum datum;
    public final int type;

    public RouteDeviationClickListener(RouteDeviationListAdapter adapter,Datum datum, int type) {
        this.type = type;
        this.adapter = adapter;
        this.datum = datum;
    }

    @Override
    public final void onClick(View v) {
        switch (type){
            case 0:
                adapter.listener.onListItemSelected(R.id.tv_view_route, datum);
                break;
            default:
                adapter.listener.onListItemSelected(R.id.tv_navigate, datum);
        }
    }
}
