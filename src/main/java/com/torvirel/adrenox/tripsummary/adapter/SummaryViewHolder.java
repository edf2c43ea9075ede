/*
 * Holds one trip-summary row's views. The constructor sets none of them, so
 * TripSummaryListAdapter.onCreateViewHolder assigns each field after construction and before any
 * bind.
 */
package com.torvirel.adrenox.tripsummary.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class SummaryViewHolder extends RecyclerView.ViewHolder {

    public TextView distanceText;
    public TextView startTimeText;
    public TextView startTitleText;
    public TextView endTimeText;
    public TextView endTitleText;
    public View parentLayout;
    public ConstraintLayout liveTag;

    public SummaryViewHolder(View itemView) {
        super(itemView);
    }
}
