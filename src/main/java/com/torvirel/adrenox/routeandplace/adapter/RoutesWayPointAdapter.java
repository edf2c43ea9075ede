/*
 * RecyclerView adapter listing a saved route's stop names, drawing the first with a start layout,
 * the last with an end layout and the rest with a middle layout. getItemViewType picks the type
 * from the position, onCreateViewHolder inflates the matching layout, and each layout holds one of
 * the three name views, so binding fills whichever the holder found.
 */
package com.torvirel.adrenox.routeandplace.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;

import java.util.List;

public class RoutesWayPointAdapter extends RecyclerView.Adapter<RoutesWayPointAdapter.WayPointHolder> {

    public final List<String> waypoints;

    public RoutesWayPointAdapter(List<String> waypoints) {
        this.waypoints = waypoints;
    }

    @NonNull
    @Override
    public WayPointHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView;
        switch (viewType) {
            case 1:
                itemView = AlertViewHelper.inflateLayout(parent, R.layout.item_start_way_point_saveroute, parent, false);
                return new WayPointHolder(itemView);
            case 2:
                itemView = AlertViewHelper.inflateLayout(parent, R.layout.item_way_point_middle_saveroute, parent, false);
                return new WayPointHolder(itemView);
            case 3:
                itemView = AlertViewHelper.inflateLayout(parent, R.layout.item_end_way_point_saveroute, parent, false);
                return new WayPointHolder(itemView);
            default:
                // Not reached through getItemViewType, which returns only 1, 2 or 3.
                throw new RuntimeException("The type has to be ");
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RoutesWayPointAdapter.WayPointHolder holder, int position) {
        // findViewById returns null for ids absent from the inflated layout, so only one of these
        // three checks passes for a row.
        if (holder.startPointView != null) {
            holder.startPointView.setText(waypoints.get(position));
        }
        if (holder.endPointView != null) {
            holder.endPointView.setText(waypoints.get(position));
        }
        if (holder.middlePointView != null) {
            holder.middlePointView.setText(waypoints.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return waypoints.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With four stops the types are 1, 2, 2, 3 and with two they are 1 and 3; a single stop is
        // only a start, since position 0 is checked first.
        int type = 2;
        if (position == 0) {
            type = 1;
        } else if (position == waypoints.size() - 1) {
            type = 3;
        }
        return type;
    }

    public class WayPointHolder extends RecyclerView.ViewHolder {
        public final TextView startPointView;
        public final TextView endPointView;
        public final TextView middlePointView;

        public WayPointHolder(View itemView) {
            super(itemView);
            startPointView = itemView.findViewById(R.id.tvStartPointName);
            endPointView = itemView.findViewById(R.id.tvEndPointName);
            middlePointView = itemView.findViewById(R.id.tvMiddlePointName);
        }
    }
}
