/*
 * Holds the name, address and distance text views of one search-result row. They are looked up
 * once from the item view, so SearchPlacesListAdapter can fill them on each bind without further
 * lookups.
 */
package com.torvirel.adrenox.journeyplanner.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;

public final class PlaceViewHolder extends RecyclerView.ViewHolder
{
    public final TextView nameText;
    public final TextView addressText;
    public final TextView distanceText;
  public PlaceViewHolder(View itemView)
    {
        super(itemView);
        nameText = itemView.findViewById(R.id.tvPlaceName);
        addressText = itemView.findViewById(R.id.tvAddress);
        distanceText = itemView.findViewById(R.id.tvSearchAwayDistance);
    }
}
