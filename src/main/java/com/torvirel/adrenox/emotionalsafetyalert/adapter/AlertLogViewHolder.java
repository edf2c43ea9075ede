/*
 * Holds the date, location and address text views of one alert log row. The fields start null, and
 * ESAlertLogsAdapter fills them right after it creates the holder.
 */
package com.torvirel.adrenox.emotionalsafetyalert.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class AlertLogViewHolder extends RecyclerView.ViewHolder {

    public TextView dateText;
    public TextView locationText;
    public TextView addressText;

    public AlertLogViewHolder(View itemView) {
        super(itemView);
    }
}
