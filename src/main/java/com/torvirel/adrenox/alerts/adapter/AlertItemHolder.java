/*
 * Holds the item view of a RecyclerView alert row; the constructor only passes the view up, so the
 * icon and four text slots start null.
 */
package com.torvirel.adrenox.alerts.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class AlertItemHolder extends RecyclerView.ViewHolder {

    public ImageView iconImage;
    public TextView timeText;
    public TextView titleText;
    public TextView bodyText;
    public TextView actionText;

    public AlertItemHolder(View view) {
        super(view);
    }
}
