/*
 * Holds one log row's status, date and time text views, found once from the inflated item view so
 * each bind fills them without searching again.
 */
package com.torvirel.adrenox.valetmode.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;

public final class PinResetLogViewHolder extends RecyclerView.ViewHolder {
    public final TextView statusText;
    public final TextView dateText;
    public final TextView timeText;

    public PinResetLogViewHolder(View itemView) {
        super(itemView);
        statusText = itemView.findViewById(R.id.tv_valet_pin_success_failure);
        dateText = itemView.findViewById(R.id.tv_valet_pin_reset_date);
        timeText = itemView.findViewById(R.id.tv_valet_pin_reset_time);
    }
}
