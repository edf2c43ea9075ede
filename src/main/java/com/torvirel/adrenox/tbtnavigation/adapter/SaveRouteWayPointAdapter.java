/*
 * Shows the waypoints of a route as editable rows, with one layout for the first waypoint, one for
 * the last and one for every waypoint between. getItemViewType turns a position into a type code,
 * onCreateViewHolder picks the layout from that code, and onBindViewHolder fills whichever name
 * and address views that layout contains. Each name field gets a fresh watcher bound to its
 * position, which writes typed text back into the shared Waypoint list.
 */
package com.torvirel.adrenox.tbtnavigation.adapter;

import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.journeyplanner.models.Waypoint;

import java.util.List;

public class SaveRouteWayPointAdapter extends RecyclerView.Adapter<SaveRouteWayPointAdapter.WayPointHolder> {

    /**
     * Held by reference; the text watchers change the names of these Waypoint objects in place, so
     * the caller sees edits without reading the views.
     */
    public final List<Waypoint> wayPoints;

    public SaveRouteWayPointAdapter(List<Waypoint> wayPoints) {
        this.wayPoints = wayPoints;
    }


    @NonNull
    @Override
    public WayPointHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The codes come from getItemViewType: 1 for the first row, 3 for the last, 2 for the
        // rest; any other value throws.
        if (viewType == 1) {
            View v = AlertViewHelper.inflateLayout(parent, R.layout.item_saveroute_start_way_point, parent, false);
            return new WayPointHolder(v);
        } else if (viewType == 2) {
            View v = AlertViewHelper.inflateLayout(parent, R.layout.item_saveroute_way_point_middle, parent, false);
            return new WayPointHolder(v);
        } else if (viewType == 3) {
            View v = AlertViewHelper.inflateLayout(parent, R.layout.item_saveroute_end_way_point, parent, false);
            return new WayPointHolder(v);
        } else {
            throw new RuntimeException("The type has to be ");
        }
    }

    @Override
    public void onBindViewHolder(@NonNull WayPointHolder holder, int position) {
        // findViewById returns null for ids absent from the inflated layout, so each of the three
        // blocks runs only for rows whose layout has both of its views.
        if (holder.startPointName != null && holder.startAddress != null) {
            // The old watcher must come off before setText, or setText would fire it and write
            // this row's name into the waypoint at the holder's previous position.
            holder.startPointName.removeTextChangedListener(holder.startWatcher);
            holder.startPointName.setText(wayPoints.get(position).getName());
            holder.startAddress.setText(wayPoints.get(position).getAddress());

            // A new watcher holds the current position, since a recycled holder may now show a
            // different index.
            TextWatcher textWatcher = new StartPointTextWatcher(this, position);
            holder.startWatcher = textWatcher;
            holder.startPointName.addTextChangedListener(textWatcher);
        }

        if (holder.endPointName != null && holder.endAddress != null) {
            holder.endPointName.removeTextChangedListener(holder.endWatcher);
            holder.endPointName.setText(wayPoints.get(position).getName());
            holder.endAddress.setText(wayPoints.get(position).getAddress());

            EndPointTextWatcher endPointTextWatcher = new EndPointTextWatcher(this, position);
            holder.endWatcher = endPointTextWatcher;
            holder.endPointName.addTextChangedListener(endPointTextWatcher);
        }

        if (holder.middlePointName != null && holder.middleAddress != null) {
            holder.middlePointName.removeTextChangedListener(holder.middleWatcher);
            holder.middlePointName.setText(wayPoints.get(position).getName());
            holder.middleAddress.setText(wayPoints.get(position).getAddress());

            MiddlePointTextWatcher middleTextWatcher = new MiddlePointTextWatcher(this, position);
            holder.middleWatcher = middleTextWatcher;
            holder.middlePointName.addTextChangedListener(middleTextWatcher);
        }
    }

    @Override
    public int getItemCount() {
        return wayPoints.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is checked first, so with one waypoint the only row gets the start layout.
        // With three waypoints, positions 0, 1, 2 give types 1, 2, 3; with two, they give 1 and 3
        // and no middle row appears.
        if (position == 0) {
            return 1;
        } else if (position == wayPoints.size() - 1) {
            return 3;
        } else {
            return 2;
        }
    }

    /**
     * The three watcher fields hold whatever watcher is attached to each name field now, so the
     * next bind can detach it before attaching a new one.
     */
    public class WayPointHolder extends RecyclerView.ViewHolder {
        public final EditText startPointName;
        public final TextView startAddress;
        public final EditText endPointName;
        public final TextView endAddress;
        public final EditText middlePointName;
        public final TextView middleAddress;
        private TextWatcher startWatcher;
        private TextWatcher endWatcher;
        private TextWatcher middleWatcher;

        public WayPointHolder(View v) {
            super(v);

            ImageView addWayPointButton = v.findViewById(R.id.ivAddWayPoint);
            this.startPointName = v.findViewById(R.id.tvStartPointName);
            this.startAddress = v.findViewById(R.id.tvStartAddress);
            this.endPointName = v.findViewById(R.id.tvEndPointName);
            this.endAddress = v.findViewById(R.id.tvEndPointAddress);
            this.middlePointName = v.findViewById(R.id.tvMiddlePointName);
            this.middleAddress = v.findViewById(R.id.tvMiddleAddress);
            ImageView deleteWayPointButton = v.findViewById(R.id.ivMiddleWayPointDelete);
        }
    }
}
