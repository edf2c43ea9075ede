/*
 * Holds the views of one saved-place row: the name and address texts, a sign icon, the clickable
 * place area and the menu area. SavedPlacesAdapter fills the texts, chooses the icon, attaches a
 * SavedPlaceClickListener to each area and shows or hides the menu area.
 */
package com.torvirel.adrenox.journeyplanner.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;

public final class SavedPlaceViewHolder extends RecyclerView.ViewHolder
{
    public final TextView nameText;
    public final TextView addressText;
    public final ImageView signIcon;
    public final ConstraintLayout placeLayout;
   public final ConstraintLayout menuLayout;

    public SavedPlaceViewHolder(View itemView)
    {
        super(itemView);
        nameText = itemView.findViewById(R.id.tvSavedPlaceName);
        addressText = itemView.findViewById(R.id.tvSavedAddress);
        signIcon = itemView.findViewById(R.id.ivSavedPlaceSign);
        placeLayout = itemView.findViewById(R.id.clPlaceList);
      menuLayout = itemView.findViewById(R.id.clMenuIcon);
    }
}
