/*
 * Inflates an alert occurrence details layout into plain IndicatorViewHolder rows, but binds no
 * data and reports zero items.
 */
package com.torvirel.adrenox.ecosense.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;

public class IndicatorAdapter extends RecyclerView.Adapter<IndicatorViewHolder> {

    @NonNull
    @Override
    public IndicatorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = AlertViewHelper.inflateLayout(parent, R.layout.alert_occur_details_view, parent, false);
        IndicatorViewHolder holder = new IndicatorViewHolder(view);
        TextView tvAlertDateTime = view.findViewById(R.id.tv_alert_date_time);
        TextView tvAlertLocation = view.findViewById(R.id.tv_alert_location);
        return holder;
    }

    /**
     * Leaves each row exactly as inflated.
     */
    @Override
    public void onBindViewHolder(@NonNull IndicatorViewHolder holder, int position) {
    }

    /**
     * With a count of zero, RecyclerView never calls onCreateViewHolder or onBindViewHolder for
     * this adapter.
     */
    @Override
    public int getItemCount() {
        return 0;
    }
}
