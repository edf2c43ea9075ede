/*
 * Holds the name and address text views of one place search row, plus the adapter that built it.
 * Clicks on the row view go to an ActionClickListener made from this holder and the code 9.
 */
package com.torvirel.adrenox.tbtnavigation.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.routeandplace.fragment.ActionClickListener;

public final class SearchPlaceViewHolder extends RecyclerView.ViewHolder {
    public final TextView placeName;
    public final TextView placeAddress;
    public final CommonSearchPlaceListAdapter adapter;

    public SearchPlaceViewHolder(CommonSearchPlaceListAdapter adapter1, View view) {
        super(view);
        this.adapter = adapter1;
        this.placeName = (TextView) view.findViewById(R.id.text_place);
        this.placeAddress = (TextView) view.findViewById(R.id.tv_address);
        // Set once when the holder is built, not on each bind, so the same listener serves every
        // item the holder is recycled to show.
        view.setOnClickListener(new ActionClickListener(this, 9));
    }

}
