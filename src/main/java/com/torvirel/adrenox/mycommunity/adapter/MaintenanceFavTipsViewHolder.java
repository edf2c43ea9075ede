/*
 * Row holder for MaintenanceFavTipsAdapter; the adapter assigns binding right after construction,
 * and binding uses its ivTipsIcon.
 */
package com.torvirel.adrenox.mycommunity.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.databinding.FavMaintenanceTipsLayoutBinding;

public final class MaintenanceFavTipsViewHolder extends RecyclerView.ViewHolder {

    public FavMaintenanceTipsLayoutBinding binding;

    public MaintenanceFavTipsViewHolder(View view) {
        super(view);
    }
}
