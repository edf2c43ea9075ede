/*
 * Lists health-card titles, each row showing the title and an icon chosen by matching the title
 * against localized string resources. The adapter keeps a reference to the list passed to its
 * constructor and reads it for both the count and the binding. A tap on a row reports the row's
 * adapter position to the listener given through setListener, which must be set before any row is
 * tapped.
 */
package com.torvirel.adrenox.remotevehiclediagnostic.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.myaccount.interfaces.OnItemClickListener;

import java.util.List;

public class HealthCardAdapter extends RecyclerView.Adapter<HealthCardAdapter.HealthViewHolder> {
    public final Context context;
    public final List<String> items;
    public OnItemClickListener listener;

    public HealthCardAdapter(Context context, List<String> alerts) {
        this.context = context;
        this.items = alerts;
    }

    @NonNull
    @Override
    public HealthViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = AlertViewHelper.inflateLayout(parent, R.layout.item_health_info, parent, false);
        return new HealthCardAdapter.HealthViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HealthViewHolder holder, int position) {
        String title = items.get(position);
        // A null entry skips binding altogether, so that row's text and icon are left as the
        // holder already had them.
        if (title != null) {
            holder.name.setText(title);

            // Matching ignores case and compares against the current locale's strings. A title
            // equal to the R.string.safety text, for instance, gets ic_rvd_safety_32. A title that
            // matches none of the five keeps the holder's current icon.
            if (items.get(position).equalsIgnoreCase(context.getString(R.string.vehicle_statistics))) {
                holder.icon.setImageResource(R.drawable.ic_rvd_vehicle_statistics_32);
            } else if (items.get(position).equalsIgnoreCase(context.getString(R.string.drive_analytics))) {
                holder.icon.setImageResource(R.drawable.ic_rvd_drive_analytics_32);
            } else if (items.get(position).equalsIgnoreCase(context.getString(R.string.safety))) {
                holder.icon.setImageResource(R.drawable.ic_rvd_safety_32);
            } else if (items.get(position).equalsIgnoreCase(context.getString(R.string.controllers_status))) {
                holder.icon.setImageResource(R.drawable.ic_rvd_controllers_status_32);
            } else if (items.get(position).equalsIgnoreCase(context.getString(R.string.prognosis))) {
                holder.icon.setImageResource(R.drawable.ic_rvd_prognosis_32);
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class HealthViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final TextView name;
        public final ImageView icon;

        public HealthViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.ivIcon);
            name = itemView.findViewById(R.id.tvName);
            // The holder handles its own row clicks and forwards them through onClick.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition gives the row's current position, or RecyclerView.NO_POSITION
            // (-1) while the item is being removed.
            listener.onIemClicked(getAdapterPosition());
        }
    }

    public void setListener(OnItemClickListener listener) {
        // Replaces any earlier listener. Holders read this field only at click time, so it can be
        // set after rows are already bound.
        this.listener = listener;
    }
}
