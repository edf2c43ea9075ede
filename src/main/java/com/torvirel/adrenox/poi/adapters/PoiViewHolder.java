/*
 * Holds references to the views of one POI row. The fields start as null and are filled by
 * PoiRecyclerAdapter.onCreateViewHolder, so a holder built anywhere else must set them before it
 * is bound.
 */
package com.torvirel.adrenox.poi.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class PoiViewHolder extends RecyclerView.ViewHolder {
    public ConstraintLayout contentView;
    public TextView nameText;
    public TextView addressText;
    public TextView distanceText;
    public ImageView outletImage;
    public ConstraintLayout ratingLayout;
    public ImageView callIcon;
    public ImageView ratingStar1, ratingStar2, ratingStar3, ratingStar4, ratingStar5;

    public PoiViewHolder(View view) {
        super(view);
    }

}
