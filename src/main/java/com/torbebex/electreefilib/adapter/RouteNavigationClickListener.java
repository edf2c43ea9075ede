/*
 * Forwards a tap on a route row to the adapter's listener as a start-navigation request for the
 * captured row position; the listener is read from the adapter at click time, so it must be set by
 * then.
 */
package com.torbebex.electreefilib.adapter;

import android.view.View;

public final class RouteNavigationClickListener implements View.OnClickListener {
    public final MahindraRouteInfoAdapter adapter;
    public final int position;

    public RouteNavigationClickListener(MahindraRouteInfoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onClickStartNavegation(position);
    }
}
