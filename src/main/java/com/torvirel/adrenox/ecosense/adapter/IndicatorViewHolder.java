/*
 * Holds one inflated row view and adds nothing to RecyclerView.ViewHolder.
 */
package com.torvirel.adrenox.ecosense.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class IndicatorViewHolder extends RecyclerView.ViewHolder {

    public IndicatorViewHolder(View itemView) {
        super(itemView);
    }
}
