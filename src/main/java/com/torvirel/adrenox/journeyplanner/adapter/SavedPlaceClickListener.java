/*
 * A click listener for a saved-place row that holds the adapter and a row position. In mode 0 it
 * passes the DateList at that position to the adapter's mapClickListener as an item click. In any
 * other mode it reports the position as a menu-option click.
 */
package com.torvirel.adrenox.journeyplanner.adapter;

import android.view.View;

import com.torvirel.adrenox.routeandplace.response.DateList;

public final class SavedPlaceClickListener implements View.OnClickListener
{
    public final int mode;
    public final SavedPlacesAdapter adapter;
    public final int position;
    public SavedPlaceClickListener(SavedPlacesAdapter adapter, int position , int mode) {

        this.mode = mode;
        this.adapter = adapter;
        this.position=position;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                // The position is fixed when the row is bound; removeItem rebinds the rows below a
                // removed one, so their listeners get the new positions.
                DateList place = (DateList) adapter.places.get(position);
                adapter.mapClickListener.onItemClicked(place);
            break;
        default:
            adapter.mapClickListener.onMenuOptionClicked(position);
        }
    }
}
