/*
 * Sends a click on a route row to one of three callbacks on the adapter's listener. The callback
 * is chosen by the mode, and the row index is also fixed when the listener is built.
 */
package com.torvirel.adrenox.routeandplace.adapter;

import android.view.View;

import com.torvirel.adrenox.routeandplace.interfaces.OnRouteAndPlaceMapClickListener;
import com.torvirel.adrenox.routeandplace.response.DateList;

public final class RoutesAdapterClickListener implements View.OnClickListener {
    public final int mode;
    public final RoutesAdapter adapter;
    public final int position;

    public RoutesAdapterClickListener(RoutesAdapter adapter, int position, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 sends the route at position to onMapClickSelected and does nothing if the adapter
        // has no listener. Mode 1 sends it to onItemClicked. Any other value, such as 2, passes
        // only the index to onMenuOptionClicked. The index is read against adapter.routes at click
        // time, so it must still be in range then.
        switch (this.mode) {
            case 0:
                OnRouteAndPlaceMapClickListener listener = adapter.listener;
                if (listener != null) {
                    listener.onMapClickSelected(adapter.routes.get(position));
                }
                break;
            case 1:
                DateList model = this.adapter.routes.get(position);
                this.adapter.listener.onItemClicked(model);
                break;
            default:
                this.adapter.listener.onMenuOptionClicked(position);
        }
    }
}
