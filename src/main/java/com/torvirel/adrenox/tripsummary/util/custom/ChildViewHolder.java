package com.torvirel.adrenox.tripsummary.util.custom;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The row of a child item of an expandable list.
 */
public class ChildViewHolder extends RecyclerView.ViewHolder {

    public ChildViewHolder(View itemView) {
        super(itemView);
    }
}
