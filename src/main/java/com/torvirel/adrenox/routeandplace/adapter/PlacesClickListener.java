/*
 * Click listener for a place row that forwards to the adapter's listener by action code: 0 sends
 * the place at the stored position to onMapClickSelected, 1 sends it to onItemClicked, and any
 * other code sends only the position to onMenuOptionClicked.
 */
package com.torvirel.adrenox.routeandplace.adapter;

import android.view.View;

import com.torvirel.adrenox.routeandplace.interfaces.OnRouteAndPlaceMapClickListener;
import com.torvirel.adrenox.routeandplace.response.DateList;

public final class PlacesClickListener implements View.OnClickListener {
    public final int action;
    public final PlacesAdapter adapter;
    public final int position;

    public PlacesClickListener(PlacesAdapter adapter, int position, int action) {
        this.action = action;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0  -> {
                OnRouteAndPlaceMapClickListener listener = adapter.listener;
                // Here the call is skipped when no listener is set.
                if (listener != null)
                    adapter.listener.onMapClickSelected(adapter.places.get(position));
            }
            case 1 -> {
                DateList routeData = adapter.places.get(position);
                adapter.listener.onItemClicked(routeData);
            }
            default ->
                adapter.listener.onMenuOptionClicked(position);
        }
    }
}
