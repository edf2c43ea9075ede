/*
 * Row holder for MaintenanceTipsAdapter; binding stays null until the adapter assigns it right
 * after construction.
 */
package com.torvirel.adrenox.mycommunity.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.databinding.MaintenanceTipsLayoutBinding;

public final class MaintenanceTipsViewHolder extends RecyclerView.ViewHolder {

    public MaintenanceTipsLayoutBinding binding;

    public MaintenanceTipsViewHolder(View view) {
        super(view);
    }
}
