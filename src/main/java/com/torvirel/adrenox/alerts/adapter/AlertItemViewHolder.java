/*
 * Holds an alert item's title, icon and container fields, which the constructor leaves unset, so
 * whoever creates the holder must assign them before they are read.
 */
package com.torvirel.adrenox.alerts.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class AlertItemViewHolder extends RecyclerView.ViewHolder {
    public TextView titleText;
    public ImageView iconImage;
    public ConstraintLayout container;
    public AlertItemViewHolder(View itemView) {
        super(itemView);
    }
}
