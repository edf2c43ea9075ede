package com.torvirel.adrenox.alerts.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Section header holder; the constructor binds no views, so all three fields start null.
 */
public final class AlertSectionViewHolder extends RecyclerView.ViewHolder {
    public ConstraintLayout container;
    public TextView headerText;
    public RecyclerView nestedList;
    public AlertSectionViewHolder(View itemView) {
        super(itemView);
    }
}
