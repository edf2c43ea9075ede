package com.torvirel.adrenox.alerts.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Section holder: the day header and the nested list of that day; the adapter binds the views.
 */
public final class AlertSectionViewHolder extends RecyclerView.ViewHolder {
    public ConstraintLayout parentViewGroupLayout;
    public TextView dateOfAlertRaised;
    public RecyclerView rvNestedListProducts;
    public AlertSectionViewHolder(View itemView) {
        super(itemView);
    }
}
