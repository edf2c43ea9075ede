/*
 * Holds the views of one place row; the constructor only passes the row to the base class, and
 * PlacesAdapter assigns every field right after creating the holder.
 */
package com.torvirel.adrenox.routeandplace.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class PlacesViewHolder extends RecyclerView.ViewHolder {

    public TextView nameText, addressText, showMapText;
    public ConstraintLayout container;
    public ImageView menuIcon;

    public PlacesViewHolder(View itemView) {
        super(itemView);

    }
}
